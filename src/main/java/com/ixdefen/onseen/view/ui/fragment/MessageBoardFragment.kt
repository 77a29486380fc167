/*
 * Shows the user's events in two tabs, upcoming and past, and opens a message detail screen when
 * an event is chosen. The binding is inflated once and kept, so pager and swipe-refresh setup run
 * only the first time. Observers are registered again on every onCreateView against the new view
 * lifecycle. enumCurrentTab is set by tab selection and decides which list refreshEventList pulls
 * from eventViewModel into the pager adapter. That refresh runs on a tab change, on each my-events
 * emission and when a pull-to-refresh response arrives.
 */
package com.ixdefen.onseen.view.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ixdefen.onseen.BaseFragment
import com.ixdefen.onseen.R
import com.ixdefen.onseen.databinding.FragmentBoardMessageBinding
import com.ixdefen.onseen.model.event.EventDataModel
import com.ixdefen.onseen.model.user.UserDataModel
import com.ixdefen.onseen.model.utils.Constant
import com.ixdefen.onseen.model.utils.UtilsGeneral
import com.ixdefen.onseen.view.adapter.MessageBoardPagerAdapter

class MessageBoardFragment : BaseFragment() {
    /**
     * Kept in a field so a later onCreateView returns the same inflated views instead of building
     * the pager and adapter again.
     */
    private var viewBinding      : FragmentBoardMessageBinding? = null
    private var pagerAdapter     : MessageBoardPagerAdapter? = null
    /**
     * Starts at UPCOMING, matching the first tab title, until a tab selection changes it.
     */
    private var enumCurrentTab   : UtilsGeneral.Companion.EnumMessageBoardTabType = UtilsGeneral.Companion.EnumMessageBoardTabType.UPCOMING
    private var currentUser      : UserDataModel? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Together with onPrepareOptionsMenu clearing the menu, this means no options items are
        // shown while this fragment is active.
        setHasOptionsMenu(true)

    }


    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.clear()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // init runs only for a fresh binding. subscribeObserver runs every time, because LiveData
        // drops observers tied to viewLifecycleOwner when the previous view is destroyed.
        if (viewBinding == null)
        {
            viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_board_message, container, false)
            init()
        }

        subscribeObserver()
        return viewBinding!!.root
    }



    /** Fragment The UI initialization */
    private fun init() {
        setupViewPager()
        setupSwipeRefresh()
    }




    /** Bind subscribers & setup observables */
    private fun subscribeObserver() {
        // A null emission keeps the last known user rather than clearing currentUser.
        userViewModel.getUserObservable().observe(viewLifecycleOwner,
            { userDataModel ->
                if (userDataModel != null){
                    this.currentUser = userDataModel
                }
            })




        // The emitted list itself is not used. refreshEventList re-reads the upcoming or past list
        // from the view model for the current tab.
        eventViewModel.getMyEventsObservable().observe(viewLifecycleOwner,
            { myEventList ->
                Log.d(Constant.TAG, "subscribeObserver => getMyEventsObservable() = ${myEventList.size}")
                refreshEventList()
            })



    }




    /** Configure views pager with all tabs,  */
    private fun setupViewPager() {
        if (viewBinding == null)
            return

        // Titles are looked up by tab position, so position 0 is titled upcoming and position 1
        // past.
        val tabTitleArray: Array<String> = arrayOf(getString(R.string.upcoming_events), getString(R.string.past_events))
        pagerAdapter = MessageBoardPagerAdapter(eventViewModel, tabTitleArray, object : MessageBoardPagerAdapter.OnShowEventMessages{
            override fun showEventMessages(event: EventDataModel) {

                // MessageDetailFragment.newInstance takes no arguments, so the chosen event
                // travels through eventViewModel.eventDataModel, and it must be set before
                // showFragment.
                eventViewModel.eventDataModel = event
                showFragment(MessageDetailFragment.newInstance(), UtilsGeneral.Companion.EnumFragment.MESSAGE_DETAIL_FRAGMENT, true)
            }
        })

        viewBinding!!.viewPager.adapter = pagerAdapter

        TabLayoutMediator(viewBinding!!.tabLayout, viewBinding!!.viewPager,
            { tab: TabLayout.Tab, position: Int ->
                tab.text = tabTitleArray[position]
                viewBinding!!.viewPager.setCurrentItem(tab.position, true)
            }).attach()

        viewBinding!!.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        })

        // Tab selection is what updates enumCurrentTab and reloads the matching list.
        viewBinding!!.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    val position: Int = tab.position
                    selectSlidingTab(position)
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }




    /** Add pull to refresh  */
    private fun setupSwipeRefresh() {
        viewBinding!!.swipeRefresh.setOnRefreshListener {
            // The request is sent only while the refresh indicator is showing.
            if (viewBinding!!.swipeRefresh.isRefreshing) {
                requestGetMyEvents()
            }
        }
    }




    /** Select tab from View Pager  */
    private fun selectSlidingTab(position: Int) {
        // The tab position is mapped to the tab type, and the list for that tab is reloaded at
        // once.
        enumCurrentTab = UtilsGeneral.Companion.EnumMessageBoardTabType.fromInt(position)
        refreshEventList()
    }




    /** Load events with suitable data according to requested tab  */
    private fun refreshEventList() {
        when (enumCurrentTab) {
            UtilsGeneral.Companion.EnumMessageBoardTabType.UPCOMING -> {
                val upcomingEvents = eventViewModel.getMyUpcomingEvents()
                // The upcoming list is copied into a mutable list, while the past list is passed
                // to the adapter as it is.
                pagerAdapter?.refreshUpcomingEvents(upcomingEvents.toMutableList())
            }
            UtilsGeneral.Companion.EnumMessageBoardTabType.PAST -> {
                val pastEvents: ArrayList<EventDataModel> = eventViewModel.getMyPastEvents() as ArrayList<EventDataModel>
                pagerAdapter?.refreshPastEvents(pastEvents)
            }
        }
    }



    /** Dismiss SwipRefreshLayout if visible/on going  */
    private fun dismissSwipeRefresh() {
        if (viewBinding!!.swipeRefresh.isRefreshing)
            viewBinding!!.swipeRefresh.isRefreshing = false
    }




    /** Request the user's events again and refresh the list when they arrive  */
    private fun requestGetMyEvents() {
        showOrHideProgressBar(true)
        // Observers left from an earlier pull-to-refresh are removed first, so an older response
        // does not refresh the list or show a toast a second time.
        eventViewModel.myEventsResourceObservable?.removeObservers(viewLifecycleOwner)

        eventViewModel.requestGetMyEvents()?.observe(viewLifecycleOwner,
            { eventResource ->
                if (eventResource != null) {
                    refreshEventList()
                    // A failed request shows its error instead of the success text.
                    UtilsGeneral.showToast(requireContext(), if (eventResource.status == UtilsGeneral.Companion.EnumResourceStatus.SUCCESS)
                        getString(R.string.message_board_updated_success) else eventResource.message)
                }
                // The progress bar and the swipe indicator are cleared even when the resource is
                // null, so the screen never stays stuck in a loading state.
                showOrHideProgressBar(false)
                dismissSwipeRefresh()
            })
    }




    companion object {
        @JvmStatic
        fun newInstance(): MessageBoardFragment {
            // The arguments bundle is left empty because the screen takes all its data from the
            // shared view models.
            return MessageBoardFragment().apply {
                arguments = Bundle().apply {

                }
            }
        }
    }
}
