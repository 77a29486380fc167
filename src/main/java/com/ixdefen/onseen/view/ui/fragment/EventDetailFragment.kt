/*
 * Shows one event from the event view model: its name and remaining seats, a four-page tab pager,
 * a register button and a swipe-to-refresh layout. Actions that need a signed-in user are writing
 * notes, registering, and opening any page but the first. Each of these is recorded in
 * enumLastAction before login opens. When the user observable later emits a user, the recorded
 * action is replayed once and the marker is reset. Event data loads as a chain (schedules, then
 * places, then messages), and each step starts only from the previous step's success. Each request
 * removes this screen's observers from its view model observable before observing the new result,
 * and routes errors to a toast or an alert dialog.
 */
package com.ixdefen.onseen.view.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ixdefen.onseen.BaseFragment
import com.ixdefen.onseen.R
import com.ixdefen.onseen.databinding.FragmentEventDetailBinding
import com.ixdefen.onseen.model.event.EventDataModel
import com.ixdefen.onseen.model.event.EventScheduleDataModel
import com.ixdefen.onseen.model.user.UserDataModel
import com.ixdefen.onseen.model.utils.Constant
import com.ixdefen.onseen.model.utils.UtilsDate
import com.ixdefen.onseen.model.utils.UtilsGeneral
import com.ixdefen.onseen.view.adapter.EventDetailPagerAdapter

class EventDetailFragment: BaseFragment() {
    /**
     * Kept across view recreations. onCreateView inflates and runs init only while this is null,
     * so listeners and the adapter are set up once per fragment instance.
     */
    private var viewBinding: FragmentEventDetailBinding?= null
    // Handle Sliding Tab Here
    private var enumCurrentTab = UtilsGeneral.Companion.EnumEventDetailsTabType.ABOUT
    /**
     * Created in setupViewPager. Every later use goes through a safe call, so refreshes before the
     * pager exists do nothing.
     */
    private var viewPagerAdapter: EventDetailPagerAdapter?= null
    /**
     * Taken from the view model in onCreate, not from fragment arguments. When it is null, the
     * header, the fetch chain, the notes requests and the mail action are skipped, and the call
     * action shows its toast.
     */
    private var eventDetail: EventDataModel?= null

    /**
     * Only ever assigned from a non-null emission of the user observable, so once set it stays set
     * for this fragment. Null means the login gate is taken.
     */
    private var currentUser: UserDataModel? = null // To handle button and Click
    /**
     * Holds the single action tried while signed out. A later gated action overwrites an earlier
     * one, and handleUserActionBeforeLogin replays it and sets it back to NONE.
     */
    private var enumLastAction = UtilsGeneral.Companion.EnumActionBeforeLogin.NONE;

    // Hold dialog for updating notes
    private var addNotesDialogFragment: EventAddNotesDialogFragment? = null

    companion object {
        /**
         * The bundle stays empty because the event comes from the shared event view model read in
         * onCreate. That model must already hold the event when this fragment is created.
         */
        fun newInstance(): EventDetailFragment {
            val args = Bundle()

            val fragment = EventDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Taking part in the options menu lets onPrepareOptionsMenu clear it, so this screen shows
        // no menu items.
        setHasOptionsMenu(true)
        // Read only here, so a later change to the view model's eventDataModel reference does not
        // reach this fragment.
        this.eventDetail = eventViewModel.eventDataModel
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.clear()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // When the fragment returns from the back stack the old binding is reused, so init is
        // skipped and no listener is added twice.
        if (this.viewBinding ==  null) {
            this.viewBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_event_detail,
                container,
                false
            )

            // Call init function here
            init()
        }

        // Runs on every view creation because the observers are bound to viewLifecycleOwner, which
        // is new for each view.
        this.subscribeObserver()

        return this.viewBinding?.root
    }

    /**
     * Runs once per binding: it fills the header, builds the pager and tabs, and wires swipe
     * refresh and the register button. All four steps need the binding that onCreateView has just
     * inflated.
     */
    private fun init() {
        // Refresh event detail
        eventDetail?.let {
            this.showEventDetail(it)
        }

        // Setup view pager with tab
        this.setupViewPager()

        // Setup swipe to refresh
        this.setupSwipeRefresh()

        // setup click handle
        viewBinding?.btnRegister?.setOnClickListener {
            this.registerEvent()
        }
    }

    private fun subscribeObserver() {
        // Each non-null user leads to exactly one load. When nothing is pending, the full chain
        // runs here. Otherwise the replay in handleUserActionBeforeLogin loads instead, because
        // every replayed case requests schedules itself.
        userViewModel.getUserObservable().observe(viewLifecycleOwner, {
            if (it != null) {
                Log.d(Constant.TAG, "subscribeObserve()) => getUserObservable()")
                this.currentUser = it

                if (enumLastAction == UtilsGeneral.Companion.EnumActionBeforeLogin.NONE) {
                    // Loads schedules, then places, then messages
                    eventDetail?.let {
                        // Shows loading and continues on to places and messages.
                        this.requestGetEventSchedules(it, true, true)
                    }
                }

                // Runs after the NONE check, so a pending action replaces the default load rather
                // than adding a second one.
                this.handleUserActionBeforeLogin()
            }
        })

        // Fires whenever the followed-events list changes, keeping the register button label in
        // step with it.
        eventViewModel.getMyEventsObservable().observe(viewLifecycleOwner, {
            Log.d(Constant.TAG, "subscribeObserver => getMyEventsObservable() = " + it.size)
            this.refreshButtons()
        })
    }

    private fun showEventDetail(event: EventDataModel) {
        viewBinding?.run {

            this.tvEventName.text = event.eventName
            // Example: seatsLeft of 12 shows "Seat Remaining: 12". A null value is printed by %s
            // as "null".
            this.tvRemainingSeats.text = String.format("Seat Remaining: %s", event.seatsLeft)
        }
    }

    private fun setupViewPager() {
        if (viewBinding == null) return

        viewBinding!!.apply {
            // This order fixes the page positions that EnumEventDetailsTabType.fromInt and the
            // value checks in selectSlidingTab compare against.
            val tabTitles = arrayOf(
                getString(R.string.about),
                getString(R.string.schedules),
                getString(R.string.map),
                getString(R.string.messages)
            )
            // The adapter gets the current event now and again on each refreshEventDetail. Its two
            // callback objects send About-page and Map-page actions back to this fragment.
            this@EventDetailFragment.viewPagerAdapter =  EventDetailPagerAdapter(
                tabTitles,
                this@EventDetailFragment.eventDetail,
                object: EventDetailPagerAdapter.OnHandleAboutTabAction {
                    override fun contactEvent() {
                        this@EventDetailFragment.makeCall()
                    }

                    override fun addNotes() {
                        // Require login before writing notes
                        if (currentUser == null) {
                            // Signed out: recording this action makes the notes dialog open by
                            // itself once the user has logged in.
                            enumLastAction = UtilsGeneral.Companion.EnumActionBeforeLogin.PRESSED_WRITE_EVENT_NOTES

                            this@EventDetailFragment.gotoLoginFragment()
                            return
                        }

                        this@EventDetailFragment.showAddEventNotesDialog()
                    }

                    override fun sendInvitation() {
                        this@EventDetailFragment.showMailComposer()
                    }
                },
                object: EventDetailPagerAdapter.OnHandleMapTabAction{
                    override fun showEventDetail(event: EventDataModel) {
                        // A detached fragment has no activity, so no dialog is shown then.
                        val activity = this@EventDetailFragment.activity
                        if (activity != null) {
                            val supportFragmentManager = activity.supportFragmentManager
                            supportFragmentManager?.let {
                                this@EventDetailFragment.showEventDetailDialog(it, event)
                            }
                        }
                    }

                    override fun showEventSchedule(schedule: EventScheduleDataModel?) {
                        val activity = this@EventDetailFragment.activity
                        if (activity != null) {
                            val supportFragmentManager = activity.supportFragmentManager
                            supportFragmentManager?.let {
                                this@EventDetailFragment.showScheduleCheckInDetailDialog(it, schedule!!)
                            }
                        }
                    }
                })
            this.viewPager.adapter = this@EventDetailFragment.viewPagerAdapter
            // Swiping between pages is off, so pages change through the tab strip, where
            // onTabSelected applies the login gate.
            this.viewPager.isUserInputEnabled = false

            // Links tab strip and pager so that selecting a tab moves the pager. Each tab is
            // labelled from tabTitles by its position.
            TabLayoutMediator(
                this.tabLayout, this.viewPager
            ) { tab: TabLayout.Tab, position: Int ->
                tab.text = tabTitles[position]

                this.viewPager.setCurrentItem(tab.position, true)
            }.attach()

            // Positions follow the title order in tabTitles: 0 about, 1 schedules, 2 map, 3
            // messages. Swipe-to-refresh availability is updated from the new tab.
            this.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    this@EventDetailFragment.enumCurrentTab =
                        UtilsGeneral.Companion.EnumEventDetailsTabType.fromInt(
                            position
                        )
                    this@EventDetailFragment.enableDisableSwipeRefresh()
                }
            })

            // Sets enumCurrentTab itself before selectSlidingTab runs, because refreshEventDetail
            // picks what to reload from it. This way it does not depend on the page callback above
            // having run first.
            this.tabLayout.addOnTabSelectedListener(object:  TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.position?.let {
                        this@EventDetailFragment.enumCurrentTab =
                            UtilsGeneral.Companion.EnumEventDetailsTabType.fromInt(
                                it
                            )
                        // The about page needs no login and no reload. Every other page goes
                        // through the login gate.
                        if (it != UtilsGeneral.Companion.EnumEventDetailsTabType.ABOUT.value) {
                            this@EventDetailFragment.selectSlidingTab(it)
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                override fun onTabReselected(tab: TabLayout.Tab?) {}
            })

        }
    }

    // Show event detail when click place marker
    private fun showEventDetailDialog(fragmentManager: FragmentManager, eventDataModel: EventDataModel) {
        // The dialog gets the event passed by the map page, not this fragment's eventDetail.
        val dialog = EventDetailDialogFragment(eventDataModel)
        dialog.show(fragmentManager, "")
    }

    // Show schedule check-in detail when click schedule marker
    private fun showScheduleCheckInDetailDialog(fragmentManager: FragmentManager, schedule: EventScheduleDataModel) {
        // Opened with the schedule that the map page reports.
        val dialog = EventScheduleCheckInDialogFragment(schedule, object: EventScheduleCheckInDialogFragment.OnHandleCheckInOut {
            override fun checkIn() {
                // TODO: Handle Check In
            }

            override fun checkOut() {
                // TODO: Handle Check Out
            }
        })
        dialog.show(fragmentManager, "")
    }

    private fun setupSwipeRefresh() {
        viewBinding!!.apply {
            this.swipeRefresh.setOnRefreshListener {
                // Only a user pull reaches this listener. The spinner is cleared by
                // dismissSwipeRefresh when the schedules or messages answer arrives.
                if (this.swipeRefresh.isRefreshing) {
                    this@EventDetailFragment.refreshEventDataBySwipe()
                }
            }
        }
    }

    /**
     * Called for non-about tabs. When signed out, the tab stays selected, the matching action is
     * recorded and login opens; after login the replay loads data with the progress bar. When
     * signed in, only the current page is refreshed from the event already held.
     */
    private fun selectSlidingTab(position: Int) {
        if (this.currentUser == null) {
            if (position == UtilsGeneral.Companion.EnumEventDetailsTabType.SCHEDULES.value) {
                enumLastAction = UtilsGeneral.Companion.EnumActionBeforeLogin.PRESSED_SCHEDULE_TAB
            }
            if (position == UtilsGeneral.Companion.EnumEventDetailsTabType.MAP.value) {
                enumLastAction = UtilsGeneral.Companion.EnumActionBeforeLogin.PRESSED_MAP_TAB
            }
            if (position == UtilsGeneral.Companion.EnumEventDetailsTabType.MESSAGES.value) {
                enumLastAction = UtilsGeneral.Companion.EnumActionBeforeLogin.PRESSED_MESSAGES_TAB
            }

            this.gotoLoginFragment()
            return
        }

        this.refreshEventDetail()
    }

    private fun handleUserActionBeforeLogin() {
        // Each case re-runs what the user tried. The notes dialog opens directly. Registration is
        // replayed by clicking the button, so registerEvent runs again, now with currentUser set.
        // Tab presses just load data for the chosen page. Notes and registration load without the
        // progress bar because a dialog is already on screen.
        when (enumLastAction) {
            UtilsGeneral.Companion.EnumActionBeforeLogin.PRESSED_WRITE_EVENT_NOTES -> {
                // Handle Write Notes
                this.showAddEventNotesDialog()

                // Update Data in back ground
                eventDetail?.let {
                    this.requestGetEventSchedules(it, isShowLoading = false, isGetOtherDetail = true)
                }
            }
            UtilsGeneral.Companion.EnumActionBeforeLogin.PRESSED_REGISTER_EVENTS -> {
                // Handle Registration
                viewBinding?.btnRegister?.performClick()

                // Update Data in back ground
                eventDetail?.let {
                    this.requestGetEventSchedules(it, isShowLoading = false, isGetOtherDetail = true)
                }
            }
            UtilsGeneral.Companion.EnumActionBeforeLogin.PRESSED_SCHEDULE_TAB,
                UtilsGeneral.Companion.EnumActionBeforeLogin.PRESSED_MAP_TAB,
                UtilsGeneral.Companion.EnumActionBeforeLogin.PRESSED_MESSAGES_TAB -> {
                // Update Data
                eventDetail?.let {
                    this.requestGetEventSchedules(it, isShowLoading = true, isGetOtherDetail = true)
                }
            }
            else -> {}
        }

        // Reset enum before login
        enumLastAction = UtilsGeneral.Companion.EnumActionBeforeLogin.NONE
    }

    /** Pass event detail to the pager and refresh the current tab */
    private fun refreshEventDetail() {
        // Called after every successful fetch step, so a full chain refreshes the current page
        // three times, once per step. The about page gets only this update call.
        this.viewPagerAdapter?.updateEventDetail(this.eventDetail)

        when (enumCurrentTab) {
            UtilsGeneral.Companion.EnumEventDetailsTabType.SCHEDULES -> {
                this.viewPagerAdapter?.refreshEventSchedulesData()
            }
            UtilsGeneral.Companion.EnumEventDetailsTabType.MAP -> {
                this.viewPagerAdapter?.refreshEventPlacesData()
            }
            UtilsGeneral.Companion.EnumEventDetailsTabType.MESSAGES -> {
               this.viewPagerAdapter?.refreshEventMessageData()
            }
            else -> {}
        }
    }

    private fun refreshButtons() {
        if (this.viewBinding == null) return

        Log.d(Constant.TAG, "refreshButtons() => " + this.eventDetail?.id)
        // Example: if the followed list holds this event's id, the button reads the unregister
        // string, otherwise the register string. A null id is passed to isFollowedEvent as it is.
        if (eventViewModel.isFollowedEvent(this.eventDetail?.id))
            this.viewBinding?.btnRegister?.text = getString(R.string.unregister_event)
        else
            this.viewBinding?.btnRegister?.text = getString(R.string.register_event)
    }

    /** Perform swipe to refresh */
    private fun refreshEventDataBySwipe() {
        // A swipe on schedules reloads schedules only, without going on to places or messages. A
        // swipe on messages reloads messages only. Other pages have swipe disabled, so they land
        // in the empty branch.
        Log.d(Constant.TAG, "refreshEventDataBySwipe " + enumCurrentTab.value)

        when (enumCurrentTab) {
            UtilsGeneral.Companion.EnumEventDetailsTabType.SCHEDULES -> {
                eventDetail?.let {
                    this.requestGetEventSchedules(it, true, false)
                }
            }
            UtilsGeneral.Companion.EnumEventDetailsTabType.MESSAGES -> {
                eventDetail?.let {
                    this.requestGetEventMessages(it, true)
                }
            }
            else -> {}
        }
    }

    /** Disable swipe to refresh in tab map and about */
    private fun enableDisableSwipeRefresh() {
        // Map and about have no swipe action in refreshEventDataBySwipe and no request there would
        // clear the spinner, so a pull must not start on those pages.
        when (enumCurrentTab) {
            UtilsGeneral.Companion.EnumEventDetailsTabType.SCHEDULES,
                UtilsGeneral.Companion.EnumEventDetailsTabType.MESSAGES-> {
                viewBinding!!.swipeRefresh.isEnabled = true
            }
            UtilsGeneral.Companion.EnumEventDetailsTabType.MAP,
                UtilsGeneral.Companion.EnumEventDetailsTabType.ABOUT -> {
                viewBinding!!.swipeRefresh.isEnabled = false
            }
            else -> {}
        }
    }

    private fun dismissSwipeRefresh() {
        // Also reached at the end of background loads where no pull happened; the check makes it
        // do nothing then.
        if (viewBinding!!.swipeRefresh.isRefreshing) {
            viewBinding!!.swipeRefresh.isRefreshing = false
        }
    }

    /** Handle Event registration */
    private fun registerEvent() {
        // Handle registration
        if (this.currentUser == null) {
            // Signed out: the press is recorded, and after login handleUserActionBeforeLogin
            // clicks the button again, which comes back here with a user.
            enumLastAction = UtilsGeneral.Companion.EnumActionBeforeLogin.PRESSED_REGISTER_EVENTS

            this.gotoLoginFragment()
            return
        }

        // Do Registration
        if (eventViewModel.isFollowedEvent(this.eventDetail?.id))
            // The prompt follows the current state: a followed event offers to unregister, any
            // other to register. Only the positive button sends a request, and that request checks
            // the state again.
            UtilsGeneral.promptDialogWithTitle(requireContext(), "Confirmation","Are you sure you want to unregister this event?", object : UtilsGeneral.OnClickDialogButton {
                override fun clickPositiveButton() {
                    eventDetail?.let { this@EventDetailFragment.requestUnFollowEvent(it) }
                }

                override fun clickNegativeButton() {
                }

            })
        else
            UtilsGeneral.promptDialogWithTitle(requireContext(), "Confirmation","Are you sure you want to register this event?", object : UtilsGeneral.OnClickDialogButton {
                override fun clickPositiveButton() {
                    eventDetail?.let { this@EventDetailFragment.requestFollowEvent(it) }
                }

                override fun clickNegativeButton() {
                }

            })
    }

    /** Notes for event */
    private fun showAddEventNotesDialog() {
        // Fills the dialog with the event's saved notes, or with empty text when there are none.
        // The dialog is kept in addNotesDialogFragment so that a successful save or delete can
        // dismiss it.
        val notes: String = this.eventDetail?.notes ?: ""
        Log.d(Constant.TAG, "showAddEventNotesDialog() => " + notes)
        val activity = this.activity
        if (activity != null) {
            val supportFragmentManager = activity.supportFragmentManager
            supportFragmentManager?.let {
                this.addNotesDialogFragment =  EventAddNotesDialogFragment(notes, object : EventAddNotesDialogFragment.OnUpdateNotes{
                    override fun updateNotes(notes: String) {
                        // Saving and deleting both act on this fragment's current eventDetail, not
                        // on the notes text the dialog started with.
                        this@EventDetailFragment.eventDetail?.let { this@EventDetailFragment.requestUpdateEventNotes(it, notes) }
                    }

                    override fun deleteNotes() {
                        this@EventDetailFragment.eventDetail?.let { this@EventDetailFragment.requestDeleteEventNotes(it) }
                    }

                })
                this.addNotesDialogFragment!!.show(supportFragmentManager, "")
            }
        }
    }

    /** Make phone contact */
    private fun makeCall() {
        val phoneNumber = this.eventDetail?.contactPhone
        // A null or an empty number shows the toast instead of opening the dialer.
        if (phoneNumber.isNullOrEmpty()) {
            UtilsGeneral.showToast(requireContext(), getString(R.string.phone_note_available))
            return
        }

        // ACTION_DIAL opens the dialer with the number filled in. The user still places the call,
        // so no call permission is needed.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phoneNumber")
        startActivity(intent)
    }

    /** Send Invitation */
    private fun showMailComposer() {
        // The body gives the start and the end each as a date text and a time text, then the
        // address and the description, in the form "Start: <date> @ <time>, End: <date> @ <time>,
        // Address: ..., Description: ...".
        if (this.eventDetail == null) return

        val body: String = String.format(
            "Start: %s @ %s, End: %s @ %s, Address: %s, Description: %s",
            UtilsDate.toString(
                this.eventDetail!!.dateStart,
                UtilsGeneral.Companion.EnumDateTimeFormat.EEEEMMMMdyyyy.toString(),
                null
            ),
            UtilsDate.toString(
                this.eventDetail!!.dateStart,
                UtilsGeneral.Companion.EnumDateTimeFormat.hhmma.toString(),
                null
            ),
            UtilsDate.toString(
                this.eventDetail!!.dateEnd,
                UtilsGeneral.Companion.EnumDateTimeFormat.EEEEMMMMdyyyy.toString(),
                null
            ),
            UtilsDate.toString(
                this.eventDetail?.dateEnd,
                UtilsGeneral.Companion.EnumDateTimeFormat.hhmma.toString(),
                null
            ),
            this.eventDetail!!.address,
            this.eventDetail!!.description
        )

        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/html"
        // The empty recipient list leaves the To field for the user to fill.
        intent.putExtra(
            Intent.EXTRA_EMAIL,
            arrayOf<String>()
        )
        intent.putExtra(
            Intent.EXTRA_SUBJECT,
            this.eventDetail?.eventName
        )
        intent.putExtra(Intent.EXTRA_TEXT, body)
        // Limits the send intent to the Gmail app. When that app is absent, startActivity throws,
        // the catch below logs it, and no screen opens.
        intent.setPackage("com.google.android.gm")

        try {
            startActivity(intent)
        } catch (e: Exception) {
            Log.d(Constant.TAG, e.message.toString())
        }
    }

    // region - Call API
    /** Make post request to follow (register) event */
    private fun requestFollowEvent(event: EventDataModel) {
        // Check event already followed
        if (eventViewModel.isFollowedEvent(this.eventDetail?.id)) {
            // Checked again when the request is sent, so a change in the followed list between the
            // prompt and the tap ends in a toast instead of a second follow.
            UtilsGeneral.showToast(requireContext(), "You already registered this event.")
            return
        }

        this.showOrHideProgressBar(true)
        // Removes this screen's observers from the view model's follow observable before observing
        // the result returned for this request.
        eventViewModel.followEventObservable.removeObservers(viewLifecycleOwner)
        eventViewModel.requestFollowEvent(event).observe(viewLifecycleOwner, Observer {
            if (it != null) {
                when(it.status) {
                    UtilsGeneral.Companion.EnumResourceStatus.SUCCESS -> {
                        Log.d(Constant.TAG, "Success: requestFollowEvent")

                        // Only a success that carries data relabels the button.
                        if (it.data != null) {
                            this.refreshButtons()
                        }

                    }
                    UtilsGeneral.Companion.EnumResourceStatus.ERROR -> {
                        Log.d(Constant.TAG, "ERROR: requestUpdateEventNotes " + (it.message))
                        // isPopUpError picks how the error is shown: false gives a toast, true
                        // gives an alert dialog, and null gives nothing beyond the log.
                        it.isPopUpError?.let { isPopUpError ->
                            if (!isPopUpError)
                                UtilsGeneral.showToast(requireContext(), it.message)
                            else
                                UtilsGeneral.showAlertDialog(requireContext(), null, it.message)
                        }
                    }
                    else -> {

                    }
                }

                // Runs for every non-null emission whatever its status, so the bar is hidden after
                // the first result delivered.
                this.showOrHideProgressBar(false)
            }
        })
    }

    /** Make post request to unfollow (un-register) event */
    private fun requestUnFollowEvent(event: EventDataModel) {
        // Check event already followed
        if (!eventViewModel.isFollowedEvent(this.eventDetail?.id)) {
            // Mirrors the follow check: unfollowing an event that is not followed only shows a
            // toast.
            UtilsGeneral.showToast(requireContext(), "You have not registered this event.")
            return
        }

        this.showOrHideProgressBar(true)

        // Removes observers left on the unfollow observable before the new request is observed.
        eventViewModel.unFollowEventObservable.removeObservers(viewLifecycleOwner)
        eventViewModel.requestUnFollowEvent(event).observe(viewLifecycleOwner, Observer {
            if (it != null) {
                when(it.status) {
                    UtilsGeneral.Companion.EnumResourceStatus.SUCCESS -> {
                        Log.d(Constant.TAG, "Success: requestUnFollowEvent")

                        if (it.data != null) {
                            this.refreshButtons()
                        }
                    }
                    UtilsGeneral.Companion.EnumResourceStatus.ERROR -> {
                        Log.d(Constant.TAG, "ERROR: requestUnFollowEvent " + (it.message))
                        it.isPopUpError?.let { isPopUpError ->
                            if (!isPopUpError)
                                UtilsGeneral.showToast(requireContext(), it.message)
                            else
                                UtilsGeneral.showAlertDialog(requireContext(), null, it.message)
                        }
                    }
                    else -> {

                    }
                }

                this.showOrHideProgressBar(false)
            }
        })
    }

    /** Make post request to save notes */
    private fun requestUpdateEventNotes(eventDetail: EventDataModel, notes: String) {
        // Unlike follow and unfollow, there is no state check here. The dialog's callbacks decide
        // between update and delete.
        this.showOrHideProgressBar(true)

        eventViewModel.updateEventNotesObservable.removeObservers(viewLifecycleOwner)
        eventViewModel.requestUpdateEventNotes(eventDetail, notes).observe(viewLifecycleOwner, Observer {
            if (it != null) {
                when(it.status) {
                    // The notes dialog is dismissed only on success. On error this code leaves it
                    // open, so the typed text stays there.
                    UtilsGeneral.Companion.EnumResourceStatus.SUCCESS -> {
                        Log.d(Constant.TAG, "Success: requestUpdateEventNotes")

                        // Dismiss dialog
                        this.addNotesDialogFragment?.dismiss()
                    }
                    UtilsGeneral.Companion.EnumResourceStatus.ERROR -> {
                        Log.d(Constant.TAG, "ERROR: requestUpdateEventNotes " + (it.message))
                        // false gives a toast, true gives an alert dialog, and null shows only the
                        // log line.
                        it.isPopUpError?.let { isPopUpError ->
                            if (!isPopUpError)
                                UtilsGeneral.showToast(requireContext(), it.message)
                            else
                                UtilsGeneral.showAlertDialog(requireContext(), null, it.message)
                        }
                    }
                    else -> {

                    }
                }

                this.showOrHideProgressBar(false)
            }
        })
    }

    /** Make post request to delete notes */
    private fun requestDeleteEventNotes(eventDetail: EventDataModel) {
        // Same flow as the update: the notes dialog is dismissed only on a successful delete.
        this.showOrHideProgressBar(true)

        eventViewModel.deleteEventNotesObservable.removeObservers(viewLifecycleOwner)
        eventViewModel.requestDeleteEventNotes(eventDetail).observe(viewLifecycleOwner,
            Observer {
                if (it != null) {
                    when (it.status) {
                        UtilsGeneral.Companion.EnumResourceStatus.SUCCESS -> {
                            Log.d(Constant.TAG, "Success: requestDeleteEventNotes")

                            // Dismiss dialog
                            this.addNotesDialogFragment?.dismiss()
                        }
                        UtilsGeneral.Companion.EnumResourceStatus.ERROR -> {
                            Log.d(Constant.TAG, "ERROR: requestDeleteEventNotes " + (it.message))
                            it.isPopUpError?.let { isPopUpError ->
                                if (!isPopUpError)
                                    UtilsGeneral.showToast(requireContext(), it.message)
                                else
                                    UtilsGeneral.showAlertDialog(requireContext(), null, it.message)
                            }
                        }
                        else -> {

                        }
                    }

                    this.showOrHideProgressBar(false)
                }
            })
    }

    /** Make get request to get schedules detail */
    private fun requestGetEventSchedules(event: EventDataModel, isShowLoading: Boolean, isGetOtherDetail: Boolean) {
        // First step of the load chain. The flag is passed straight through, so a quiet load sends
        // false here.
        this.showOrHideProgressBar(isShowLoading)

        // Removes this screen's observers from the schedules observable before the new request is
        // observed.
        eventViewModel.getScheduleEventObservable.removeObservers(viewLifecycleOwner)
        eventViewModel.requestGetEventSchedules(event).observe(viewLifecycleOwner, Observer {
            if (it != null) {
                when(it.status) {
                    UtilsGeneral.Companion.EnumResourceStatus.SUCCESS -> {
                        it.data?.let {
                            Log.d(Constant.TAG, "Success: requestGetEventSchedules => " + it.arraySchedules.size)

                            // Refresh all tabs
                            this.refreshEventDetail()

                            // Only a chain started with isGetOtherDetail moves on. The same
                            // loading flag is handed down, so a quiet load stays quiet at every
                            // step. An error, or a success without data, ends the chain here.
                            // Example: after login with nothing pending, schedules success
                            // refreshes the page and starts places, places success starts
                            // messages, and the messages answer hides the bar and clears the
                            // spinner.
                            if (isGetOtherDetail) {
                                // Call next API here
                                this.requestGetEventPlaces(event, isShowLoading, isGetOtherDetail)
                            }
                        }
                    }
                    UtilsGeneral.Companion.EnumResourceStatus.ERROR -> {
                        Log.d(Constant.TAG, "ERROR: requestGetEventSchedules " + (it.message))

                        it.isPopUpError?.let { isPopUpError ->
                            if (!isPopUpError)
                                UtilsGeneral.showToast(requireContext(), it.message)
                            else
                                UtilsGeneral.showAlertDialog(requireContext(), null, it.message)
                        }

                        this.showOrHideProgressBar(false)
                    }
                    else -> {

                    }
                }

                if (isShowLoading)
                    this.showOrHideProgressBar(false)

                // Ends any pull spinner once the schedules answer arrives, whether it succeeded or
                // failed.
                this.dismissSwipeRefresh()
            }
        })
    }

    /** Make get request to get places detail */
    private fun requestGetEventPlaces(event: EventDataModel, isShowLoading: Boolean, isGetOtherDetail: Boolean) {
        // Second step, reached only from a schedules success. It leaves the swipe spinner alone
        // because the schedules answer has already cleared it.
        this.showOrHideProgressBar(isShowLoading)

        eventViewModel.getPlacesEventObservable.removeObservers(viewLifecycleOwner)
        eventViewModel.requestGetEventPlaces(event).observe(viewLifecycleOwner, Observer {
            if (it != null) {
                when(it.status) {
                    UtilsGeneral.Companion.EnumResourceStatus.SUCCESS -> {
                        it.data?.let {
                            Log.d(Constant.TAG, "Success: requestGetEventPlaces => " + this.eventDetail?.arrayPlaces?.size)

                            // Refresh all tabs
                            this.refreshEventDetail()

                            // Messages takes no chain flag; it is always the last step.
                            if (isGetOtherDetail) {
                                // Call next API here
                                this.requestGetEventMessages(event, isShowLoading)
                            }
                        }
                    }
                    UtilsGeneral.Companion.EnumResourceStatus.ERROR -> {
                        Log.d(Constant.TAG, "ERROR: requestGetEventPlaces " + (it.message))

                        it.isPopUpError?.let { isPopUpError ->
                            if (!isPopUpError)
                                UtilsGeneral.showToast(requireContext(), it.message)
                            else
                                UtilsGeneral.showAlertDialog(requireContext(), null, it.message)
                        }

                        this.showOrHideProgressBar(false)
                    }
                    else -> {

                    }
                }

                if (isShowLoading)
                    this.showOrHideProgressBar(false)
            }
        })
    }

    /** Make get request to get messages detail */
    private fun requestGetEventMessages(event: EventDataModel, isShowLoading: Boolean) {
        // Last chain step. A swipe on the messages page also calls it on its own.
        this.showOrHideProgressBar(isShowLoading)

        eventViewModel.getMessagesEventObservable.removeObservers(viewLifecycleOwner)
        eventViewModel.requestGetEventMessages(event).observe(viewLifecycleOwner, Observer {
            if (it != null) {
                when(it.status) {
                    UtilsGeneral.Companion.EnumResourceStatus.SUCCESS -> {
                        it.data?.let {
                            // Refresh all tabs
                            this.refreshEventDetail()
                        }
                    }
                    UtilsGeneral.Companion.EnumResourceStatus.ERROR -> {
                        Log.d(Constant.TAG, "ERROR: requestGetEventMessages " + (it.message))

                        it.isPopUpError?.let { isPopUpError ->
                            if (!isPopUpError)
                                UtilsGeneral.showToast(requireContext(), it.message)
                            else
                                UtilsGeneral.showAlertDialog(requireContext(), null, it.message)
                        }
                    }
                    else -> {

                    }
                }

                // Hidden for every non-null result regardless of isShowLoading, and then the pull
                // spinner is cleared.
                this.showOrHideProgressBar(false)

                this.dismissSwipeRefresh()
            }
        })
    }
    // endregion

}
