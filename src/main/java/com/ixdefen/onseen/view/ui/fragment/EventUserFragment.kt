/*
 * Shows the user's events on two pager tabs, upcoming and past, with pull-to-refresh. The binding
 * is inflated once and reused whenever the view is recreated, so init runs only on the first
 * inflate, while observers are registered again on each onCreateView against the new
 * viewLifecycleOwner. Data flows one way: an update from eventViewModel, a tab change or a
 * finished refresh request calls refreshEventList. That method picks the list matching
 * enumCurrentTab and pushes it into pagerAdapter. Tapping an event stores it on the shared view
 * model and then opens the detail fragment.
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
import com.ixdefen.onseen.databinding.FragmentEventUserBinding
import com.ixdefen.onseen.model.event.EventDataModel
import com.ixdefen.onseen.model.user.UserDataModel
import com.ixdefen.onseen.model.utils.Constant
import com.ixdefen.onseen.model.utils.UtilsGeneral
import com.ixdefen.onseen.model.utils.UtilsGeneral.Companion.EnumFragment
import com.ixdefen.onseen.model.utils.UtilsGeneral.Companion.EnumMessageBoardTabType
import com.ixdefen.onseen.view.adapter.EventUserPagerAdapter

class EventUserFragment : BaseFragment() {
    /**
     * Keeps the last non-null user; a null emission leaves the previous value in place.
     */
    private var currentUser: UserDataModel? = null
    /**
     * Outlives onDestroyView, because the fragment instance keeps the field, and onCreateView
     * reuses it instead of inflating again.
     */
    private var viewBinding: FragmentEventUserBinding? = null

    /**
     * Changed only by selectSlidingTab; refreshEventList reads it to choose which list to load.
     */
    private var enumCurrentTab = EnumMessageBoardTabType.UPCOMING
    private var pagerAdapter: EventUserPagerAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // Empties the menu every time it is prepared, so no options items show while this fragment
        // is visible.
        menu.clear()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (viewBinding == null) {
            viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_event_user, container, false)
            init()
        }
        // Called on every onCreateView, because observers bound to viewLifecycleOwner are dropped
        // when the view is destroyed.
        subscribeObserver()

        return viewBinding!!.root
    }

    private fun init() {
        setupViewPager()
        setupSwipeRefresh()
    }


    private fun subscribeObserver() {
        this.userViewModel.getUserObservable().observe(viewLifecycleOwner) { if (it != null) currentUser = it }
        this.eventViewModel.getMyEventsObservable().observe(viewLifecycleOwner) {
            Log.d(Constant.TAG, "subscribeObserver => getMyEventsObservable() = ${it.size}")
            this.refreshEventList()
        }
    }

    private fun setupViewPager() {
        val binding = viewBinding ?: return
        val tabTitles = arrayOf(getString(R.string.upcoming_events), getString(R.string.past_events))
        // The selected event is placed on the shared view model before the detail fragment, which
        // is created without arguments, is shown.
        pagerAdapter = EventUserPagerAdapter(this.eventViewModel, tabTitles, object : EventUserPagerAdapter.OnShowEventDetail {
            override fun showEventDetail(event: EventDataModel) {
                eventViewModel.eventDataModel = event
                showFragment(EventDetailFragment.newInstance(), EnumFragment.EVENT_DETAIL_FRAGMENT, true)
            }
        })

        binding.viewPager.adapter = pagerAdapter
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = tabTitles[position]
            binding.viewPager.setCurrentItem(tab.position, true)
        }.attach()
        // Page changes are not handled here; the TabLayoutMediator selects the matching tab, and
        // the tab listener below refreshes the list.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        })
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    selectSlidingTab(it.position)
                }
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })
    }

    private fun setupSwipeRefresh() {
        viewBinding!!.swipeRefresh.setOnRefreshListener {
            // Only a refresh that is actually in progress starts a request.
            if (viewBinding!!.swipeRefresh.isRefreshing) {
                requestGetMyEvents()
            }
        }
    }

    private fun selectSlidingTab(index: Int) {
        // Maps the tab position to the enum; refreshEventList ignores any value other than
        // UPCOMING or PAST.
        this.enumCurrentTab = EnumMessageBoardTabType.fromInt(index)
        this.refreshEventList()
    }

    private fun refreshEventList() {
        when (this.enumCurrentTab) {
            EnumMessageBoardTabType.UPCOMING -> {
                val events = this.eventViewModel.getMyUpcomingEvents()
                pagerAdapter?.refreshUpcomingEvents(events)
            }
            EnumMessageBoardTabType.PAST -> {
                val events = this.eventViewModel.getMyPastEvents()
                pagerAdapter?.refreshPastEvents(events)
            }
            else -> {}
        }
    }

    private fun dismissSwipeRefresh() {
        // The !! assumes a view exists; this is called only from an observer bound to
        // viewLifecycleOwner.
        val binding = viewBinding!!
        // update ui and dismiss progress indicator
        if (binding.swipeRefresh.isRefreshing) {
            binding.swipeRefresh.isRefreshing = false
        }
    }

    private fun requestGetMyEvents() {
        showOrHideProgressBar(true)
        // Removes observers from the previous request's LiveData, so repeated swipes do not stack
        // several callbacks.
        eventViewModel.myEventsResourceObservable?.removeObservers(viewLifecycleOwner)
        eventViewModel.requestGetMyEvents()
            ?.observe(viewLifecycleOwner) {
                // A null result skips the refresh and the toast, but the progress bar and the
                // swipe spinner are still cleared.
                if (it != null) {
                    this.refreshEventList()
                    // A failed request shows its error instead of the success text.
                    UtilsGeneral.showToast(requireContext(), if (it.status == UtilsGeneral.Companion.EnumResourceStatus.SUCCESS)
                        getString(R.string.message_board_updated_success) else it.message)
                }
                showOrHideProgressBar(false)
                dismissSwipeRefresh()
            }
    }

    companion object {
        @JvmStatic
        fun newInstance(): EventUserFragment {
            val fragment = EventUserFragment()
            // Attaches an empty arguments bundle; nothing is passed in.
            fragment.arguments = Bundle()
            return fragment
        }
    }
}
