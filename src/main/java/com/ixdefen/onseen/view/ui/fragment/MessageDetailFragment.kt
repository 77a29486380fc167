/*
 * Shows an event's messages in a three-tab pager (all, posts, alerts) and fetches them through the
 * shared event view model. Fetches happen each time the view is created and on pull-to-refresh.
 * The binding is inflated once and kept, so pager and refresh setup run once, while the user
 * observer is registered again on every onCreateView. After a successful fetch, refreshMessageList
 * reads the current tab and sends the matching slice of eventDetail.arrayMessages to the pager
 * adapter. Selecting a tab changes the current tab and refreshes the list the same way.
 */
package com.ixdefen.onseen.view.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.ixdefen.onseen.BaseFragment
import com.ixdefen.onseen.R
import com.ixdefen.onseen.databinding.FragmentMessageDetailBinding
import com.ixdefen.onseen.model.event.EventDataModel
import com.ixdefen.onseen.model.user.UserDataModel
import com.ixdefen.onseen.model.utils.Constant
import com.ixdefen.onseen.model.utils.UtilsGeneral
import com.ixdefen.onseen.view.adapter.MessagePagerAdapter

class MessageDetailFragment : BaseFragment() {
    /**
     * ###################################
     *             Variables
     * ###################################
     */

    // Bindings
    private var viewBinding: FragmentMessageDetailBinding? = null

    // Models
    private var eventDetail: EventDataModel? = null
    private var currentUser: UserDataModel? = null
    private var pagerAdapter: MessagePagerAdapter? = null

    // Utils
    private var enumCurrentTab: UtilsGeneral.Companion.EnumMessageTabType = UtilsGeneral.Companion.EnumMessageTabType.ALL

    /**
     * ###################################
     *           Override Methods
     * ###################################
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Turns on menu callbacks so that onPrepareOptionsMenu can empty the menu while this
        // fragment is shown.
        setHasOptionsMenu(true)

        // The event is read once here, and every fetch and tab filter works from this object's
        // arrayMessages.
        eventDetail = eventViewModel.eventDataModel
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.clear()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding outlives view recreation, so init runs only on the first inflate and the
        // adapter and listeners are not attached twice.
        if (viewBinding == null){
            viewBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_message_detail,
                container,
                false
            )

            init()
        }

        // This sits outside the null check because viewLifecycleOwner is new for each created
        // view.
        subscribeObserver()
        return viewBinding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When eventDetail is null, no request is made and the progress bar is never shown.
        this.eventDetail?.let { requestGetEventMessages(it) }
    }

    /**
     * ###################################
     *             Core Methods
     * ###################################
     */
    private fun init(){
        setupViewPager()

        setupSwipeRefresh()
    }

    private fun subscribeObserver(){
        // Null emissions are ignored, so currentUser keeps its last non-null value.
        userViewModel.getUserObservable().observe(viewLifecycleOwner, {
            if (it != null){
                Log.d(
                    Constant.TAG,
                    "subscribeObserve()) => getUserObservable()"
                )

                this.currentUser = it
            }
        })
    }

    /**
     * ############################
     *   Setup User Interface
     * ############################
     */
    private fun setupViewPager(){
        // A tab's index in this array is the position later passed to EnumMessageTabType.fromInt,
        // so reordering the array changes which filter each tab gets.
        val tabs = arrayOf(
            getString(R.string.all),
            getString(R.string.posts),
            getString(R.string.alerts)
        )

        // Adapter
        pagerAdapter = MessagePagerAdapter(tabs)
        viewBinding!!.viewPager.adapter = pagerAdapter

        // Assign Tab Name
        TabLayoutMediator(viewBinding!!.tabLayout, viewBinding!!.viewPager) { tab, position ->
            tab.text = tabs[position]
            viewBinding!!.viewPager.setCurrentItem(tab.position, true)
        }.attach()

        // OnPageChange
        viewBinding!!.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

            }
        })

        // OnTabSelect
        viewBinding!!.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // A null tab is ignored; otherwise its position picks the filter.
                tab?.let { selectSlidingTab(it.position) }
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })
    }

    private fun setupSwipeRefresh(){
        viewBinding!!.swipeRefresh.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener{
            override fun onRefresh() {
                // The fetch runs only while the spinner is showing, and dismissSwipeRefresh clears
                // it once a result arrives.
                if (viewBinding!!.swipeRefresh.isRefreshing){
                    eventDetail?.let { requestGetEventMessages(it) }
                }
            }
        })
    }

    /**
     * ###################################
     *           Utility Methods
     * ###################################
     */
    private fun selectSlidingTab(position: Int){
        enumCurrentTab = UtilsGeneral.Companion.EnumMessageTabType.fromInt(position)

        this.refreshMessageList()
    }

    private fun refreshMessageList(){
        Log.d(Constant.TAG, "Current Tab: => $enumCurrentTab")

        // ALL passes the full list. POSTS keeps isAlert == false and ALERTS keeps isAlert == true,
        // so a message whose isAlert is null appears only under ALL. For example, messages with
        // true, false and null give ALL 3, POSTS 1 and ALERTS 1.
        when(this.enumCurrentTab){
            UtilsGeneral.Companion.EnumMessageTabType.ALL -> {
                this.eventDetail?.arrayMessages?.let {
                    pagerAdapter?.refreshAllMessages(it)
                }
            }

            UtilsGeneral.Companion.EnumMessageTabType.POSTS -> {
                this.eventDetail?.arrayMessages?.let {sourceMessages ->
                    val postMessages = sourceMessages
                        .filter { it.isAlert == false }

                    // The filtered result is copied into a mutable list because the adapter's
                    // refresh methods take that type.
                    pagerAdapter?.refreshPostMessages(postMessages.toMutableList())
                }
            }

            UtilsGeneral.Companion.EnumMessageTabType.ALERTS -> {
                this.eventDetail?.arrayMessages?.let {sourceMessages ->
                    val alertMessages = sourceMessages
                        .filter { it.isAlert == true }

                    pagerAdapter?.refreshAlertMessages(alertMessages.toMutableList())
                }
            }

            else -> {}
        }
    }

    /**
     * The guard leaves the spinner alone when no refresh gesture is in progress.
     */
    private fun dismissSwipeRefresh(){
        if (viewBinding!!.swipeRefresh.isRefreshing){
            viewBinding!!.swipeRefresh.isRefreshing = false
        }
    }

    /**
     * ###################################
     *             API Methods
     * ###################################
     */
    private fun requestGetEventMessages(event: EventDataModel){
        // The progress bar stays up until a non-null resource arrives. Observers on
        // getMessagesEventObservable are removed before the new request is observed.
        showOrHideProgressBar(true)

        // Remove Observer
        eventViewModel.getMessagesEventObservable.removeObservers(viewLifecycleOwner)

        // Api Request
        eventViewModel.requestGetEventMessages(event).observe(viewLifecycleOwner, {
            if (it != null) {
                when (it.status) {
                    UtilsGeneral.Companion.EnumResourceStatus.SUCCESS -> {
                        // The list shown comes from eventDetail, not from it.data, which only has
                        // to be non-null to trigger the redraw.
                        if (it.data != null) {
                            refreshMessageList()
                        }
                    }

                    // If isPopUpError is null nothing is shown. If it is false the message is
                    // shown as a toast, and if true it is shown in an alert dialog.
                    UtilsGeneral.Companion.EnumResourceStatus.ERROR -> {
                        Log.d(Constant.TAG, "ERROR: requestGetEventMessages ${it.message}")

                        // Show Error Messages
                        it.isPopUpError?.let { isShowPopUp ->
                            if (!isShowPopUp) {
                                UtilsGeneral.showToast(requireContext(), it.message)
                            } else {
                                UtilsGeneral.showAlertDialog(requireContext(), null, it.message)
                            }
                        }
                    }

                    else -> {}
                }

                // This runs for any non-null resource, so a status other than SUCCESS or ERROR
                // also hides the progress bar and stops the refresh spinner.
                showOrHideProgressBar(false)
                dismissSwipeRefresh()
            }
        })
    }

    companion object{
        @JvmStatic
        fun newInstance() = MessageDetailFragment().apply {
            // The bundle is empty because the fragment gets its event from the view model, not
            // from arguments.
            arguments = Bundle()
        }
    }
}
