/*
 * Shows a horizontal month calendar and a list of public events for the selected day, narrowed by
 * a keyword and search options. Public events arrive from eventViewModel as LiveData and are
 * cached in eventList. Each change of date, keyword or filter re-filters that cache locally
 * through reloadData. Swipe-to-refresh asks the view model to fetch all events and then
 * re-subscribes to public events. The binding outlives the view, so init runs once while observers
 * are re-attached for each view lifecycle.
 */
package com.ixdefen.onseen.view.ui.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixdefen.onseen.BaseFragment
import com.ixdefen.onseen.R
import com.ixdefen.onseen.databinding.FragmentEventsBinding
import com.ixdefen.onseen.model.event.EventDataModel
import com.ixdefen.onseen.model.event.EventFilterOptionDataModel
import com.ixdefen.onseen.model.local_storage.DataManager
import com.ixdefen.onseen.model.user.UserDataModel
import com.ixdefen.onseen.model.utils.Constant
import com.ixdefen.onseen.model.utils.UtilsDate
import com.ixdefen.onseen.model.utils.UtilsGeneral.Companion.EnumActionBeforeLogin
import com.ixdefen.onseen.model.utils.UtilsGeneral.Companion.EnumDateTimeFormat
import com.ixdefen.onseen.model.utils.UtilsGeneral.Companion.EnumEventsSingleViewType
import com.ixdefen.onseen.model.utils.UtilsGeneral.Companion.EnumFragment
import com.ixdefen.onseen.model.utils.UtilsGeneral.Companion.EnumResourceStatus
import com.ixdefen.onseen.model.utils.UtilsGeneral.Companion.showAlertDialog
import com.ixdefen.onseen.model.utils.UtilsGeneral.Companion.showToast
import com.ixdefen.onseen.view.adapter.CalendarAdapter
import com.ixdefen.onseen.view.adapter.EventAdapter
import java.util.Date

class EventListFragment : BaseFragment(), View.OnClickListener {
    /**
     * Kept after the view is destroyed so the inflated layout, its adapters and its listeners are
     * reused when onCreateView runs again.
     */
    private var viewBinding: FragmentEventsBinding? = null
    /**
     * The day whose events are listed; it also decides which month the calendar strip holds and
     * where it scrolls.
     */
    private var dateSelected = Date()
    /**
     * Unfiltered public events from the last observed emission; reloadData filters from this and
     * the calendar adapter receives it whole.
     */
    private var eventList: List<EventDataModel> = ArrayList()
    private var eventAdapter: EventAdapter? = null
    private var calendarAdapter: CalendarAdapter? = null
    private var calendarAdpLayoutManager: LinearLayoutManager? = null
    private var currentUser: UserDataModel? = null
    /**
     * Records which action needed a login so handleUserActionBeforeLogin can finish it once a user
     * is observed.
     */
    private var enumLastAction = EnumActionBeforeLogin.NONE
    /**
     * Its keyword is written from the search field, and the whole object is replaced when the
     * search dialog reports a result.
     */
    private var filter = EventFilterOptionDataModel()
    /**
     * Held so a country picked in the bottom sheet can be pushed back into the still-open search
     * dialog.
     */
    private var searchDialogFragment: EventSearchDialogFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed for onPrepareOptionsMenu and onOptionsItemSelected to be called for this
        // fragment.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflation and wiring happen only once, because a reused binding already carries its
        // adapters and listeners.
        if (viewBinding == null){
            viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_events, container, false)
            init()
        }
        // Runs on every view creation because the observer is bound to viewLifecycleOwner, which
        // is new for each view.
        subscribeObserver()
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Draws from the cached list at once, then getPublicEvents redraws when the observed data
        // arrives.
        refreshAllUI()
        getPublicEvents()
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(R.id.menu_search)?.isVisible = false
        menu.findItem(R.id.menu_my_events)?.isVisible = true
        menu.findItem(R.id.menu_private_events)?.isVisible = true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_my_events -> {
                // Without a user, the intent is recorded and login is opened; the user observer
                // later opens user events through handleUserActionBeforeLogin.
                if (currentUser == null){
                    enumLastAction = EnumActionBeforeLogin.PRESSED_MY_EVENTS_TAB
                    gotoLoginFragment()
                    return false
                } else
                    showFragment(EventUserFragment.newInstance(), EnumFragment.EVENT_USER_FRAGMENT, true)
                return true
            }
            R.id.menu_private_events -> {
                // If there is no activity, the block is skipped and the call falls through to
                // super.
                activity?.let {
                    promptPrivateEventDialog(it.supportFragmentManager)
                    return true
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onClick(v: View?) {
        when(v?.id){
            // The month and year labels both open the same date picker.
            R.id.tv_month, R.id.tv_year -> {
                activity?.let { promptDatePickerDialog(it.supportFragmentManager) }
            }
            R.id.iv_filter -> {
                activity?.let { promptEventSearchDialog(it.supportFragmentManager) }
            }
        }
    }

    private fun init(){
        val binding = viewBinding ?: return
        setupCalendarAdapter()
        setupEventAdapter()
        // Only afterTextChanged acts: each edit stores the full text as the keyword and re-filters
        // the cached list without a network request.
        binding.etSearch.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(text: Editable?) {
                filter.keyword = text.toString()
                reloadData()
            }
        })
        binding.tvMonth.setOnClickListener(this)
        binding.tvYear.setOnClickListener(this)
        binding.ivFilter.setOnClickListener(this)
    }

    private fun subscribeObserver(){
        // A null value leaves currentUser unchanged; a non-null one may trigger a pending
        // pre-login action.
        userViewModel.getUserObservable().observe(viewLifecycleOwner, {
            if (it != null){
                currentUser = it
                handleUserActionBeforeLogin()
            }
        })
    }

    private fun setupCalendarAdapter(){
        val binding = viewBinding ?: return
        val allDateList: List<Date> = UtilsDate.getSelectedMonthAllDates(dateSelected)
        // Zero-based index into the month's dates, so a day value of 15 gives position 14.
        val scrollPosition = UtilsDate.getDayFromDate(dateSelected) - 1

        calendarAdapter = CalendarAdapter(allDateList, eventList, scrollPosition, object : CalendarAdapter.OnSelectDate{
            // Tapping a day only re-filters the list, since the strip already shows that month.
            override fun selectDate(date: Date) {
                dateSelected = date
                reloadData()
            }
        })
        calendarAdpLayoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        binding.rvCalendar.apply {
            layoutManager = calendarAdpLayoutManager
            adapter = calendarAdapter
        }
        calendarAdpLayoutManager?.scrollToPosition(scrollPosition)
    }

    private fun setupEventAdapter(){
        eventAdapter = EventAdapter(eventViewModel, EnumEventsSingleViewType.ALL_EVENTS, eventList, object : EventAdapter.OnClickEvent  {
            override fun showEventDetail(event: EventDataModel) {
                gotoEventDetailFragment(event)
            }

            override fun showEventMessages(event: EventDataModel) { }
        })
        viewBinding?.rvEvents?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = eventAdapter
        }
        // Pull to refresh starts the network fetch; the spinner is turned off in
        // requestGetAllEvents once a result arrives.
        viewBinding!!.swipeRefresh.setOnRefreshListener {
            if (viewBinding!!.swipeRefresh.isRefreshing) {
                requestGetAllEvents()
            }
        }
    }

    private fun handleUserActionBeforeLogin(){
        // Only PRESSED_MY_EVENTS_TAB has a follow-up; any other value is just reset.
        when(enumLastAction){
            EnumActionBeforeLogin.PRESSED_MY_EVENTS_TAB -> {
                showFragment(EventUserFragment.newInstance(), EnumFragment.EVENT_USER_FRAGMENT, true)
            }
            else -> {}
        }
        // Reset so later user emissions, such as when the observer is re-attached on view
        // recreation, do not reopen user events.
        enumLastAction = EnumActionBeforeLogin.NONE
    }

    private fun gotoEventDetailFragment(event: EventDataModel){
        // The detail screen reads the chosen event from the shared view model, so it must be set
        // before the fragment is shown.
        eventViewModel.eventDataModel = event
        showFragment(EventDetailFragment.newInstance(), EnumFragment.EVENT_DETAIL_FRAGMENT, true)
    }

    private fun promptPrivateEventDialog(fragmentManager: FragmentManager){
        val dialog = EventCodeDialogFragment(object : EventCodeDialogFragment.OnSearchPrivateEvent {
            override fun searchPrivateEvent(code: String) {
                getPrivateEventByCode(code)
            }

        })
        dialog.show(fragmentManager, "")
    }

    private fun promptDatePickerDialog(fragmentManager: FragmentManager){
        val dialog = DatePickerDialogFragment(dateSelected, object : DatePickerDialogFragment.OnDateSelected{
            override fun dateSelected(date: Date) {
                // A picked date may lie in another month, so the header and calendar strip are
                // rebuilt as well as the list.
                dateSelected = date
                refreshAllUI()
            }

        })
        dialog.show(fragmentManager, "")
    }

    private fun promptEventSearchDialog(fragmentManager: FragmentManager){
        // The dialog starts from the current filter, and its result replaces that filter wholesale
        // before re-filtering.
        searchDialogFragment = EventSearchDialogFragment(filter, object : EventSearchDialogFragment.OnHandleEventSearchFilter{
            override fun onFilterResult(filterData: EventFilterOptionDataModel) {
                filter = filterData
                reloadData()
            }

            override fun onSelectCountry(lastSelected: String) {
                showCountrySelection(fragmentManager, lastSelected)
            }
        })
        searchDialogFragment!!.show(fragmentManager, "")
    }

    private fun refreshAllUI(){
        // Order: filtered list first, then header labels, then the calendar strip and its scroll
        // position.
        reloadData()
        refreshCalendar()
        refreshCalendarAdapter()
    }

    private fun reloadData(){
        // Keeps only events whose start falls on the same date as dateSelected and which pass
        // testWithFilter; with ten cached events and two on the selected day, at most two are
        // shown.
        val filteredList = eventList.filter { UtilsDate.isSameDate(it.dateStart, dateSelected) && it.testWithFilter(filter)}
        eventAdapter?.setData(filteredList)
        Log.d(Constant.TAG, "reloadData() => Events Filtered: ${filteredList.size}")
    }

    private fun refreshCalendar(){
        val binding = viewBinding ?: return
        val monthFormat = EnumDateTimeFormat.MM.toString()
        val yearFormat = EnumDateTimeFormat.YYYY.toString()
        // The month text is followed by a comma, with the year shown in its own label.
        binding.tvMonth.text = String.format("%s,", UtilsDate.toString(dateSelected, monthFormat, null))
        binding.tvYear.text = UtilsDate.toString(dateSelected, yearFormat, null)
    }

    private fun refreshCalendarAdapter(){
        val allDateList: List<Date> = UtilsDate.getSelectedMonthAllDates(dateSelected)
        val scrollPosition = UtilsDate.getDayFromDate(dateSelected) - 1
        // The strip is given the full unfiltered event list, not the list filtered for one day.
        calendarAdapter?.setData(allDateList, eventList, scrollPosition)
        calendarAdpLayoutManager?.scrollToPosition(scrollPosition)
    }

    private fun getPublicEvents() {
        // Earlier observers are removed first, so repeated calls after each refresh do not stack
        // observers that each call refreshAllUI.
        eventViewModel.publicEventsObservable?.removeObservers(viewLifecycleOwner)
        eventViewModel.getPublicEvents()?.observe(viewLifecycleOwner, {
            if (it != null) {
                eventList = it
                refreshAllUI()
            }
        })
    }

    private fun getPrivateEventByCode(code: String){
        eventViewModel.privateEventObservable?.removeObservers(viewLifecycleOwner)
        // A null result means no event matched the code, shown as a toast; a match opens its
        // detail screen.
        eventViewModel.getPrivateEventByCode(code)?.observe(viewLifecycleOwner, {
            if (it != null){
                gotoEventDetailFragment(it)
            } else {
                showToast(requireContext(), getString(R.string.no_private_event_found))
            }
        })
    }

    private fun showCountrySelection(fragmentManager: FragmentManager, lastSelected: String){
        // The country list is read from the bundled JSON file each time the picker opens.
        val listCountry = DataManager.getCountryFromJsonFile(requireContext())
        val dialog = BottomViewDialogFragment(listCountry, getString(R.string.select_country), lastSelected, object : BottomViewDialogFragment.OnBottomViewSelected{
            override fun selectItem(item: String) {
                // The choice goes to the search dialog rather than to filter; filter changes only
                // when that dialog reports its result.
                searchDialogFragment?.setSelectedCountry(item)
            }
        })
        dialog.show(fragmentManager, "")
    }

    private fun requestGetAllEvents() {
        showOrHideProgressBar(true)
        eventViewModel.allEventsObservable?.removeObservers(viewLifecycleOwner)
        // On SUCCESS with data, public events are reloaded through getPublicEvents rather than by
        // reading it.data here.
        eventViewModel.requestGetAllEvents()?.observe(viewLifecycleOwner, {
            if (it != null) {
                when (it.status) {
                    EnumResourceStatus.SUCCESS -> {
                        Log.d(Constant.TAG, "Success: requestGetPublicEvents")
                        if (it.data != null) {
                            getPublicEvents()
                            showToast(requireContext(), getString(R.string.event_list_updated_successfully))
                        }
                    }
                    EnumResourceStatus.ERROR -> {
                        Log.d(Constant.TAG, "ERROR: requestGetPublicEvents => ${it.message}")
                        // A true flag shows an alert dialog and a false one shows a toast; a null
                        // flag shows nothing to the user.
                        val isPopUp = it.isPopUpError
                        if (isPopUp != null) {
                            if (!isPopUp) {
                                showToast(requireContext(), it.message)
                            } else {
                                showAlertDialog(requireContext(), null, it.message)
                            }
                        }
                    }
                    else -> {}
                }
                // Progress and the swipe spinner stop for every non-null emission, whatever its
                // status.
                showOrHideProgressBar(false)
                if (viewBinding!!.swipeRefresh.isRefreshing) {
                    viewBinding!!.swipeRefresh.isRefreshing = false
                }
            }
        })
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            EventListFragment().apply {
                // The arguments are an empty bundle, as this fragment takes no parameters.
                arguments = Bundle()
            }
    }
}
