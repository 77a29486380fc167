/*
 * Shows job search results in three interchangeable views (a swipeable card stack, a paged list
 * and a clustered map) and switches between three result sets: all jobs, saved jobs and local
 * jobs. Each result set has its own job list, total count and filter options, and enumFilterType
 * picks which of them the getters, setters and requests touch. Searches go through jobViewModel as
 * observed resources. A successful answer is stored only if its filter is still selected, and
 * refreshSearchResults then pushes it into both adapters, the map and the empty-state label.
 * Choosing saved or local jobs without a user records the choice and opens login, and the choice
 * is replayed when the user observable delivers a user. Changes to one job arrive through the job
 * detail observable and are merged into all three lists.
 */
package com.ixdefen.onseen.view.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.ixdefen.onseen.BaseFragment
import com.ixdefen.onseen.R
import com.ixdefen.onseen.databinding.FragmentJobsBinding
import com.ixdefen.onseen.model.MapClusterDataModel
import com.ixdefen.onseen.model.job.JobDataModel
import com.ixdefen.onseen.model.job.JobFilterOptionDataModel
import com.ixdefen.onseen.model.local_storage.DataManager
import com.ixdefen.onseen.model.user.UserDataModel
import com.ixdefen.onseen.model.utils.Constant
import com.ixdefen.onseen.model.utils.UtilsDate
import com.ixdefen.onseen.model.utils.UtilsGeneral
import com.ixdefen.onseen.model.utils.UtilsGeneral.Companion.EnumActionBeforeLogin
import com.ixdefen.onseen.model.utils.UtilsGeneral.Companion.EnumDateTimeFormat
import com.ixdefen.onseen.model.utils.UtilsGeneral.Companion.EnumFragment
import com.ixdefen.onseen.model.utils.UtilsGeneral.Companion.EnumJobViewMode
import com.ixdefen.onseen.model.utils.UtilsGeneral.Companion.EnumJobsFilterType
import com.ixdefen.onseen.model.utils.UtilsGeneral.Companion.EnumJobsSingleViewType
import com.ixdefen.onseen.model.utils.UtilsGeneral.Companion.EnumResourceStatus
import com.ixdefen.onseen.model.utils.UtilsString
import com.ixdefen.onseen.view.adapter.JobAdapter
import com.ixdefen.onseen.view.adapter.JobAdapter.OnShowJobDetail
import com.ixdefen.onseen.view.custom.AppClusterRenderer
import com.ixdefen.onseen.view.ui.fragment.BottomViewDialogFragment.OnBottomViewSelected
import com.ixdefen.onseen.view.ui.fragment.JobSearchDialogFragment.OnHandleJobSearchFilter
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.StackFrom
import kotlin.math.floor

/**
 * Acts as its own click, map-ready and cluster-tap listener. The binding is built once and
 * outlives view recreation, so the map view inside it is driven by the fragment's own lifecycle
 * callbacks below.
 */
class JobListFragment : BaseFragment(), View.OnClickListener, OnMapReadyCallback,
    ClusterManager.OnClusterClickListener<MapClusterDataModel>,
    ClusterManager.OnClusterItemClickListener<MapClusterDataModel> {
    /*--------------------------------------------
    =>                  Views
    ---------------------------------------------*/
    private var viewBinding: FragmentJobsBinding? = null

    /*--------------------------------------------
    =>                Variables
    ---------------------------------------------*/
    private var allJobList: ArrayList<JobDataModel> = arrayListOf()
    /**
     * Together with allJobList, holds one cached result list per filter type. Switching filters
     * shows the cached list instead of searching again, unless the list is empty.
     */
    private var localJobList: ArrayList<JobDataModel> = arrayListOf()
    private var savedJobList: ArrayList<JobDataModel> = arrayListOf()
    /**
     * Server totals per filter. The job count observable writes into whichever filter is selected
     * when the value arrives, and updateJobDetail overwrites the saved total with savedJobList's
     * size.
     */
    private var totalCountForAllJobs = 0
    private var totalCountForLocalJobs = 0
    private var totalCountForSavedJobs = 0

    /**
     * Selects which list, count and filter options every helper below reads and writes. It also
     * decides whether an arriving search answer is kept.
     */
    private var enumFilterType = EnumJobsFilterType.ALL
    private var enumViewMode = EnumJobViewMode.CARD
    /**
     * A filter the user picked before logging in. It is set in the popup menu and consumed once by
     * handleUserActionBeforeLogin.
     */
    private var enumLastAction = EnumActionBeforeLogin.NONE

    /**
     * One filter object per result set. The search dialog edits them, and paging changes their
     * pageIndex in place.
     */
    private var modelFilterOptionsForAllJobs = JobFilterOptionDataModel()
    private var modelFilterOptionsForLocalJobs = JobFilterOptionDataModel()
    private var modelFilterOptionsForSavedJobs = JobFilterOptionDataModel()

    /**
     * The card and list views each get their own adapter. Both are reloaded together in
     * refreshSearchResults.
     */
    private var jobCardAdapter: JobAdapter? = null
    private var jobListAdapter: JobAdapter? = null
    private var googleMap: GoogleMap? = null
    private var clusterManager: ClusterManager<MapClusterDataModel>? = null
    private var clusterRenderer: AppClusterRenderer? = null

    private var currentUser: UserDataModel? = null
    /**
     * The job shown in the map's marker panel. onClick opens its detail screen, and a null value
     * means no panel is shown.
     */
    private var jobDetail: JobDataModel? = null
    /**
     * Kept so the country picker, opened from inside the search dialog, can write its choice back
     * into that dialog.
     */
    private var searchDialogFragment: JobSearchDialogFragment? = null
    /**
     * Set on the first successful saved-jobs search. savedJobList can be filled by updateJobDetail
     * before any search runs, so a non-empty list alone does not mean it was loaded.
     */
    private var isSavedJobRequestCalledOnce = false
    /**
     * True from the moment a next-page request starts until its answer arrives. It stops the
     * scroll listener from firing the same page request again.
     */
    private var isPaging = false

    /*--------------------------------------------
    =>                LifeCycle
    ---------------------------------------------*/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, onPrepareOptionsMenu and onOptionsItemSelected are not invoked for
        // this fragment.
        setHasOptionsMenu(true)
    }

    /**
     * Only the search action is shown while this screen is active. The two event entries from the
     * shared menu are hidden.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.findItem(R.id.menu_search)?.isVisible = true
        menu.findItem(R.id.menu_my_events)?.isVisible = false
        menu.findItem(R.id.menu_private_events)?.isVisible = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The binding survives view recreation. Setup, map creation and the first search therefore
        // run only once, and a returning view shows the cached results without searching again.
        if (viewBinding == null) {
            viewBinding = DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_jobs,
                container,
                false
            )
            init()
            setupMap(savedInstanceState)
            requestSearchJobs()
        }
        // Runs on every view creation, because observers are tied to viewLifecycleOwner, which
        // changes each time the view is rebuilt.
        subscribeObserver()
        return viewBinding?.root
    }

    override fun onResume() {
        super.onResume()
        // MapView needs the host's lifecycle events forwarded by hand. Here they follow the
        // fragment rather than its view, matching the binding that outlives the view.
        viewBinding?.mapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        viewBinding?.mapView?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the one-time mapView.onCreate in setupMap, since the map view is only destroyed
        // together with the fragment.
        viewBinding?.mapView?.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        viewBinding?.mapView?.onLowMemory()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // Opens the filter dialog for the selected result set. The event is consumed only when
            // an activity is available.
            R.id.menu_search -> activity?.supportFragmentManager?.let {
                promptJobFilterSearch(it)
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Taps on the marker panel's title, employer, address or arrow open the detail screen
            // for the job last shown there. Nothing happens if the panel was cleared.
            R.id.tv_title, R.id.tv_employer_name, R.id.tv_address, R.id.iv_right_arrow -> {
                jobDetail?.let {
                    jobViewModel.jobDataModel = it
                    showFragment(
                        JobDetailFragment.newInstance(),
                        EnumFragment.JOB_DETAIL_FRAGMENT, true
                    )
                }
            }
            // Switching the view mode only changes visibility and button styling. The data is
            // unchanged, because all three views are fed from the same list.
            R.id.ib_view_mode_card, R.id.ib_view_mode_list, R.id.ib_view_mode_map -> {
                enumViewMode = when (v?.id) {
                    R.id.ib_view_mode_card -> EnumJobViewMode.CARD
                    R.id.ib_view_mode_list -> EnumJobViewMode.LIST
                    else -> EnumJobViewMode.MAP
                }
                selectViewMode()
            }
            R.id.tv_job_type -> promptJobTypePopUpMenu()
        }
    }
    /*--------------------------------------------
    =>                  Map View
    ---------------------------------------------*/
    override fun onMapReady(map: GoogleMap?) {
        googleMap = map
        // The same zoom is the threshold in onClusterClick and the single-job zoom in refreshMap.
        googleMap?.setMaxZoomPreference(Constant.MARKER_ZOOM_LEVEL)
        // The renderer needs a non-null map and cluster manager. Both exist only from this point,
        // so cluster setup cannot happen before onMapReady.
        clusterManager = ClusterManager(requireContext(), googleMap)
        clusterRenderer = AppClusterRenderer(requireContext(), googleMap!!, clusterManager!!)
        clusterManager?.renderer = clusterRenderer
        // Lets the cluster manager re-cluster markers whenever the camera stops after a zoom or
        // pan.
        googleMap?.setOnCameraIdleListener(clusterManager)
        clusterManager?.setOnClusterClickListener(this)
        clusterManager?.setOnClusterItemClickListener(this)
        // Markers are drawn once the map has loaded. refreshMap's bounds-based camera move relies
        // on the map having a size by then.
        googleMap?.setOnMapLoadedCallback { refreshMap() }
    }

    override fun onClusterClick(cluster: Cluster<MapClusterDataModel>?): Boolean {
        // Returns false, leaving the tap unhandled, when the camera position is unavailable.
        val zoomLevel = googleMap?.cameraPosition?.zoom ?: return false
        Log.d(Constant.TAG, "Zoom Level $zoomLevel")
        // The threshold equals the map's max zoom, so a cluster that still groups several jobs at
        // that zoom cannot be split further. Its jobs are listed in a dialog instead.
        if (zoomLevel >= Constant.MARKER_ZOOM_LEVEL) {
            val list = getJobListFromCluster(cluster)
            Log.d(Constant.TAG, "jobList ${list.size}")
            activity?.supportFragmentManager?.let { showClusterJobList(it, list) }
        } else {
            // Zooms toward the cluster to the next whole level over 300 ms. For example, a zoom of
            // 12.4 gives floor(13.4) = 13.
            googleMap?.animateCamera(
                CameraUpdateFactory
                    .newLatLngZoom(
                        cluster!!.position, floor(zoomLevel + 1).toFloat()
                    ), 300, null
            )
        }
        // Any open marker panel is closed on a cluster tap, whichever branch ran.
        showMarkerJobDetail(null)
        // Returning true marks the tap as handled by this listener.
        return true
    }

    override fun onClusterItemClick(item: MapClusterDataModel?): Boolean {
        // Returns false, leaving the tap unhandled, when the map is not ready.
        googleMap ?: return false
        item?.let {
            val job = it.jobDataModel
            // Fills and shows the marker panel for the tapped job before the camera moves.
            showMarkerJobDetail(job)
            job?.let { data ->
                data.modelLocation?.let {
                    // Centres on the job while keeping the zoom rounded down to a whole level. For
                    // example, 14.7 becomes 14, and a missing camera position gives 0.0.
                    val zoomLevel = googleMap?.cameraPosition?.zoom?.toDouble() ?: 0.0
                    val modelLatLng = LatLng(it.latitude, it.longitude)
                    googleMap?.animateCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            modelLatLng, floor(zoomLevel).toFloat()
                        )
                    )
                }
            }
        }
        // The tap is always reported as handled once the map exists, even when the item or its job
        // is null.
        return true
    }
    /*--------------------------------------------
    =>                Methods
    ---------------------------------------------*/
    private fun init() {
        // Everything here depends on the inflated binding. That is why onCreateView calls init
        // only after inflation.
        viewBinding?.let {
            currentUser = userViewModel.currentUser
            // Applies the default card mode's button styles and visibility, and the empty-state
            // label, before any data has arrived.
            selectViewMode()
            setupJobListView()
            setupJobCardView()

            // => OnClickListener
            it.ibViewModeCard.setOnClickListener(this)
            it.ibViewModeList.setOnClickListener(this)
            it.ibViewModeMap.setOnClickListener(this)
            it.tvJobType.setOnClickListener(this)
            // The marker panel's text and arrow views share onClick with the view-mode buttons.
            // onClick tells them apart by id.
            it.layoutMarkerJobDetail.tvTitle.setOnClickListener(this)
            it.layoutMarkerJobDetail.tvEmployerName.setOnClickListener(this)
            it.layoutMarkerJobDetail.tvAddress.setOnClickListener(this)
            it.layoutMarkerJobDetail.ivRightArrow.setOnClickListener(this)
        }
    }

    private fun setupMap(savedInstanceState: Bundle?) {
        // MapView must receive onCreate before getMapAsync. onMapReady then arrives asynchronously
        // and finishes the map setup.
        viewBinding?.mapView?.onCreate(savedInstanceState)
        viewBinding?.mapView?.getMapAsync(this)
    }

    private fun setupJobCardView() {
        jobCardAdapter = JobAdapter(
            EnumJobsSingleViewType.JOB_CARD,
            getJobList(),
            object : OnShowJobDetail {
                override fun showJobDetail(job: JobDataModel) {
                    jobViewModel.jobDataModel = job
                    showFragment(
                        JobDetailFragment.newInstance(),
                        EnumFragment.JOB_DETAIL_FRAGMENT, true
                    )
                }
            }
        )
        val layoutManager = CardStackLayoutManager(requireContext())
        // Draws at most two cards at a time, stacked from the bottom.
        layoutManager.setVisibleCount(2)
        layoutManager.setStackFrom(StackFrom.Bottom)
        viewBinding?.stackView?.layoutManager = layoutManager
        viewBinding?.stackView?.adapter = jobCardAdapter
    }

    private fun setupJobListView() {
        jobListAdapter = JobAdapter(
            EnumJobsSingleViewType.JOB_LIST,
            getJobList(),
            object : OnShowJobDetail {
                override fun showJobDetail(job: JobDataModel) {
                    jobViewModel.jobDataModel = job
                    showFragment(
                        JobDetailFragment.newInstance(),
                        EnumFragment.JOB_DETAIL_FRAGMENT, true
                    )
                }
            }
        )
        viewBinding?.rvJobList?.let {
            it.adapter = jobListAdapter
            it.layoutManager = LinearLayoutManager(it.context)
        }
        // Loads the next page when the list view is scrolled to its end. For example, with the
        // default page size of 50 and 50 jobs loaded, showing position 49 completely requests page
        // 2. The condition size >= pageSize stops paging once a short final page has been loaded.
        viewBinding?.rvJobList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
                val currentListSize = getJobList().size
                if (!isPaging) {
                    if (enumViewMode == EnumJobViewMode.LIST) {
                        if (currentListSize >= (getJobFilterOption().pageSize ?: 50)) {
                            if (layoutManager != null) {
                                if (layoutManager.findLastCompletelyVisibleItemPosition() == currentListSize - 1) {
                                    // => Paging
                                    isPaging = true
                                    increasePageIndex()
                                    requestSearchJobs()
                                }
                            }
                        }
                    }
                }
            }
        })
    }

    private fun subscribeObserver() {
        // A null user is ignored. A real user seeds the local filter's county and city when either
        // is still empty, then replays any filter picked before login.
        userViewModel.getUserObservable().observe(viewLifecycleOwner, {
            it ?: return@observe
            Log.d(Constant.TAG, "subscribeObserve()) => getUserObservable()")
            currentUser = it
            // The local filter keeps its own county and city once both are set. A new user only
            // replaces them when one of the two is missing.
            if (modelFilterOptionsForLocalJobs.county.isNullOrEmpty()
            ) {
                setValueForLocalJobFilter(it)
            } else if (modelFilterOptionsForLocalJobs.city.isNullOrEmpty()
            ) {
                setValueForLocalJobFilter(it)
            }
            handleUserActionBeforeLogin()
        })

        jobViewModel.getJobCountObservable().observe(
            viewLifecycleOwner, {
                // The count goes to the filter selected at arrival time. The value is reset to
                // null afterwards, so a later re-subscription does not apply the stale count again
                // through LiveData's replay of the last value.
                it ?: return@observe
                Log.d(Constant.TAG, "subscribeObserver() => getJobCountObservable() => $it")
                setTotalCounts(it.toInt())
                refreshJobsCount()
                jobViewModel.getJobCountObservable().value = null
            }
        )
        jobViewModel.getJobDetailObservable().observe(
            viewLifecycleOwner, {
                // Carries a job whose state changed elsewhere, such as its saved flag. Resetting
                // to null stops the same change from being merged again when the observer is
                // re-attached.
                it ?: return@observe
                Log.d(Constant.TAG, "subscribeObserver() => getSaveDeleteJobObservable() $enumFilterType")
                updateJobDetail(it)
                jobViewModel.getJobDetailObservable().value = null
            }
        )
    }

    /**
     * Switches to the remembered filter and searches it. The action is reset to NONE afterwards,
     * so it runs at most once per login.
     */
    private fun handleUserActionBeforeLogin() {
        when (enumLastAction) {
            EnumActionBeforeLogin.PRESSED_SAVED_JOBS -> {
                enumFilterType = EnumJobsFilterType.SAVED
                requestSearchJobs()
            }
            EnumActionBeforeLogin.PRESSED_LOCAL_JOBS -> {
                enumFilterType = EnumJobsFilterType.LOCAL
                requestSearchJobs()
            }
            else -> {}
        }
        enumLastAction = EnumActionBeforeLogin.NONE
    }

    /**
     * Copies the user's county and city into the local filter, overwriting both fields even if
     * only one was empty.
     */
    private fun setValueForLocalJobFilter(user: UserDataModel) {
        modelFilterOptionsForLocalJobs.county = user.county
        modelFilterOptionsForLocalJobs.city = user.city
    }

    /**
     * Exactly one of the card stack, list and map container is visible, and its button gets the
     * selected background and white tint. The empty-state label is updated from the selected
     * result set's list, not from the view mode.
     */
    private fun selectViewMode() {
        when (enumViewMode) {
            EnumJobViewMode.CARD -> {
                viewBinding?.let {
                    it.ibViewModeCard.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.style_view_mode_selected)
                    it.ibViewModeList.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.style_view_mode_not_selected)
                    it.ibViewModeMap.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.style_view_mode_not_selected)
                    it.ibViewModeCard.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white))
                    it.ibViewModeList.setColorFilter(ContextCompat.getColor(requireContext(), R.color.gray_dark))
                    it.ibViewModeMap.setColorFilter(ContextCompat.getColor(requireContext(), R.color.gray_dark))
                    it.stackView.visibility = View.VISIBLE
                    it.rvJobList.visibility = View.GONE
                    it.cardViewMap.visibility = View.GONE
                }
            }
            EnumJobViewMode.LIST -> {
                viewBinding?.let {
                    it.ibViewModeCard.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.style_view_mode_not_selected)
                    it.ibViewModeList.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.style_view_mode_selected)
                    it.ibViewModeMap.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.style_view_mode_not_selected)
                    it.ibViewModeCard.setColorFilter(ContextCompat.getColor(requireContext(), R.color.gray_dark))
                    it.ibViewModeList.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white))
                    it.ibViewModeMap.setColorFilter(ContextCompat.getColor(requireContext(), R.color.gray_dark))
                    it.stackView.visibility = View.GONE
                    it.rvJobList.visibility = View.VISIBLE
                    it.cardViewMap.visibility = View.GONE
                }
            }
            EnumJobViewMode.MAP -> {
                viewBinding?.let {
                    it.ibViewModeCard.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.style_view_mode_not_selected)
                    it.ibViewModeList.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.style_view_mode_not_selected)
                    it.ibViewModeMap.background =
                        ContextCompat.getDrawable(requireContext(), R.drawable.style_view_mode_selected)
                    it.ibViewModeCard.setColorFilter(ContextCompat.getColor(requireContext(), R.color.gray_dark))
                    it.ibViewModeList.setColorFilter(ContextCompat.getColor(requireContext(), R.color.gray_dark))
                    it.ibViewModeMap.setColorFilter(ContextCompat.getColor(requireContext(), R.color.white))
                    it.stackView.visibility = View.GONE
                    it.rvJobList.visibility = View.GONE
                    it.cardViewMap.visibility = View.VISIBLE
                }
            }
            else -> {}
        }
        // The empty-state label tracks the selected result set, so switching filters or receiving
        // results must call this again. refreshSearchResults does so.
        if (getJobList().isEmpty()) {
            viewBinding?.tvNoJobs?.visibility = View.VISIBLE
        } else {
            viewBinding?.tvNoJobs?.visibility = View.GONE
        }
    }

    private fun promptJobTypePopUpMenu() {
        viewBinding ?: return
        // Anchored to the job type label. Checked items and listeners are set before showing it.
        val popUpMenu = PopupMenu(requireContext(), viewBinding!!.tvJobType)
        popUpMenu.menuInflater.inflate(R.menu.job_type_menu, popUpMenu.menu)
        popUpMenu.setOnMenuItemClickListener {
            when (it?.itemId) {
                R.id.all_jobs -> {
                    // Picking the filter that is already selected does nothing and returns false.
                    if (enumFilterType == EnumJobsFilterType.ALL) return@setOnMenuItemClickListener false

                    enumFilterType = EnumJobsFilterType.ALL
                    // A cached all-jobs list is shown again instead of searching. An empty cache
                    // starts a new search.
                    return@setOnMenuItemClickListener if (getJobList().isNotEmpty()) {
                        refreshAllContents()
                        true
                    } else {
                        requestSearchJobs()
                        true
                    }
                }
                R.id.saved_jobs -> {
                    // Without a user, the choice is stored in enumLastAction and login opens
                    // instead. The user observer later switches to saved jobs and searches.
                    if (currentUser == null) {
                        enumLastAction = EnumActionBeforeLogin.PRESSED_SAVED_JOBS
                        if (currentUser == null) {
                            gotoLoginFragment()
                            return@setOnMenuItemClickListener false
                        }
                    }

                    if (enumFilterType == EnumJobsFilterType.SAVED) return@setOnMenuItemClickListener false

                    enumFilterType = EnumJobsFilterType.SAVED
                    // Cached saved jobs are reused only after a saved search has succeeded.
                    // Otherwise jobs added by updateJobDetail could pass for the full saved list.
                    return@setOnMenuItemClickListener if (getJobList().isNotEmpty() && isSavedJobRequestCalledOnce) {
                        refreshAllContents()
                        true
                    } else {
                        requestSearchJobs()
                        true
                    }
                }
                R.id.local_jobs -> {
                    if (currentUser == null) {
                        enumLastAction = EnumActionBeforeLogin.PRESSED_LOCAL_JOBS
                        if (currentUser == null) {
                            gotoLoginFragment()
                            return@setOnMenuItemClickListener false
                        }
                    }

                    if (enumFilterType == EnumJobsFilterType.LOCAL) return@setOnMenuItemClickListener false

                    enumFilterType = EnumJobsFilterType.LOCAL
                    // Like all jobs, a cached local list is shown again and an empty one triggers
                    // a search.
                    if (getJobList().isNotEmpty()) {
                        refreshAllContents()
                    } else {
                        requestSearchJobs()
                    }
                    return@setOnMenuItemClickListener true
                }
                else -> return@setOnMenuItemClickListener false
            }
        }
        // Checks item 1 for saved, item 2 for local, and item 0 otherwise, so the menu marks the
        // current filter.
        var selectedIndex = 0
        when {
            enumFilterType == EnumJobsFilterType.SAVED -> {
                selectedIndex = 1
            }
            enumFilterType == EnumJobsFilterType.LOCAL -> {
                selectedIndex = 2
            }
        }
        popUpMenu.menu.getItem(selectedIndex).isChecked = true
        popUpMenu.show()
    }

    private fun promptJobFilterSearch(fragmentManager: FragmentManager) {
        // The dialog receives the live filter object of the selected result set and the filter
        // type. A submitted result replaces that filter and searches again.
        searchDialogFragment = JobSearchDialogFragment(getJobFilterOption(), enumFilterType,
            object : OnHandleJobSearchFilter {
                override fun onFilterResult(result: JobFilterOptionDataModel) {
                    setJobFilterOption(result)
                    requestSearchJobs()
                }

                override fun onSelectCountry(country: String) {
                    // The country picker is opened beside the search dialog. Its choice flows back
                    // through searchDialogFragment.
                    showCountrySelection(fragmentManager, country)
                }
            })
        searchDialogFragment?.show(fragmentManager, "")
    }

    /**
     * Returns the stored object itself, not a copy. Changing its fields, such as pageIndex,
     * changes the selected result set's filter.
     */
    private fun getJobFilterOption(): JobFilterOptionDataModel {
        return when (enumFilterType) {
            EnumJobsFilterType.ALL -> modelFilterOptionsForAllJobs
            EnumJobsFilterType.SAVED -> modelFilterOptionsForSavedJobs
            EnumJobsFilterType.LOCAL -> modelFilterOptionsForLocalJobs
            else -> modelFilterOptionsForAllJobs
        }
    }

    /**
     * Replaces the selected result set's filter object. Any page index the new object carries is
     * used by the next search.
     */
    private fun setJobFilterOption(filter: JobFilterOptionDataModel) {
        when (enumFilterType) {
            EnumJobsFilterType.ALL -> modelFilterOptionsForAllJobs = filter
            EnumJobsFilterType.SAVED -> modelFilterOptionsForSavedJobs = filter
            EnumJobsFilterType.LOCAL -> modelFilterOptionsForLocalJobs = filter
            else -> modelFilterOptionsForAllJobs = filter
        }
    }

    /**
     * Returns the backing ArrayList of the selected result set typed as List. Adapters and the map
     * read it directly.
     */
    private fun getJobList(): List<JobDataModel> {
        var jobList = listOf<JobDataModel>()
        when (enumFilterType) {
            EnumJobsFilterType.ALL -> {
                jobList = allJobList
            }
            EnumJobsFilterType.SAVED -> {
                jobList = savedJobList
            }
            EnumJobsFilterType.LOCAL -> {
                jobList = localJobList
            }
            else -> {}
        }
        return jobList
    }

    /**
     * Page 1, or a missing page index, replaces the cached list; later pages are appended. For
     * example, pageIndex 2 adds 50 more jobs to the first 50. The selected filter decides the
     * target, so callers check the filter before calling.
     */
    private fun setJobList(jobList: ArrayList<JobDataModel>) {
        when (enumFilterType) {
            EnumJobsFilterType.ALL -> {
                if ((getJobFilterOption().pageIndex ?: 1) <= 1) {
                    allJobList.clear()
                    allJobList = jobList
                } else {
                    allJobList.addAll(jobList)
                }
            }
            EnumJobsFilterType.SAVED -> {
                if ((getJobFilterOption().pageIndex ?: 1) <= 1) {
                    savedJobList.clear()
                    savedJobList = jobList
                } else {
                    savedJobList.addAll(jobList)
                }
            }
            EnumJobsFilterType.LOCAL -> {
                if ((getJobFilterOption().pageIndex ?: 1) <= 1) {
                    localJobList.clear()
                    localJobList = jobList
                } else {
                    localJobList.addAll(jobList)
                }
            }
            else -> {}
        }
    }

    /**
     * Supplies the number shown in the job type label for the selected result set.
     */
    private fun getTotalCounts(): Int {
        return when (enumFilterType) {
            EnumJobsFilterType.ALL -> totalCountForAllJobs
            EnumJobsFilterType.SAVED -> totalCountForSavedJobs
            EnumJobsFilterType.LOCAL -> totalCountForLocalJobs
            else -> totalCountForAllJobs
        }
    }

    /**
     * Writes the count into the selected result set's total. The else branch drops the count.
     */
    private fun setTotalCounts(count: Int) {
        when (enumFilterType) {
            EnumJobsFilterType.ALL -> totalCountForAllJobs = count
            EnumJobsFilterType.SAVED -> totalCountForSavedJobs = count
            EnumJobsFilterType.LOCAL -> totalCountForLocalJobs = count
            else -> {}
        }
    }

    /**
     * Advances only an existing page index. When pageIndex is null nothing changes, and setJobList
     * then treats the answer as page 1 and replaces the list.
     */
    private fun increasePageIndex() {
        when (enumFilterType) {
            EnumJobsFilterType.ALL -> {
                modelFilterOptionsForAllJobs.pageIndex?.let {
                    modelFilterOptionsForAllJobs.pageIndex = it.plus(1)
                }
            }
            EnumJobsFilterType.SAVED -> {
                modelFilterOptionsForSavedJobs.pageIndex?.let {
                    modelFilterOptionsForSavedJobs.pageIndex = it.plus(1)
                }
            }
            EnumJobsFilterType.LOCAL -> {
                modelFilterOptionsForLocalJobs.pageIndex?.let {
                    modelFilterOptionsForLocalJobs.pageIndex = it.plus(1)
                }
            }
            else -> {}
        }
    }

    /**
     * Rolls back a failed page request, but never below 1. A failed page 2 request, for example,
     * returns to page 1.
     */
    private fun decrementPageIndex() {
        when (enumFilterType) {
            EnumJobsFilterType.ALL -> {
                modelFilterOptionsForAllJobs.pageIndex?.let {
                    if (it > 1) modelFilterOptionsForAllJobs.pageIndex = it.minus(1)
                }
            }
            EnumJobsFilterType.SAVED -> {
                modelFilterOptionsForSavedJobs.pageIndex?.let {
                    if (it > 1) modelFilterOptionsForSavedJobs.pageIndex = it.minus(1)
                }
            }
            EnumJobsFilterType.LOCAL -> {
                modelFilterOptionsForLocalJobs.pageIndex?.let {
                    if (it > 1) modelFilterOptionsForLocalJobs.pageIndex = it.minus(1)
                }
            }
            else -> {}
        }
    }

    /**
     * The job is stored before the binding check, so onClick can use it even while the panel is
     * not being drawn.
     */
    private fun showMarkerJobDetail(jobDetail: JobDataModel?) {
        this.jobDetail = jobDetail
        viewBinding ?: return
        // A null job hides the panel. Cluster taps and map refreshes pass null to clear it.
        if (jobDetail == null) {
            viewBinding?.layoutMarkerJobDetail?.containerJobDetail?.visibility = View.GONE
            return
        }
        viewBinding?.layoutMarkerJobDetail?.containerJobDetail?.visibility = View.VISIBLE
        viewBinding?.layoutMarkerJobDetail?.let {
            // A missing refresh date leaves the date text empty. Otherwise it is formatted with
            // the MMMdyyyy pattern.
            it.tvDate.text = jobDetail.dateRefreshed?.let { date ->
                UtilsDate.toString(date, EnumDateTimeFormat.MMMdyyyy.toString(), null)
            }
            it.tvTitle.text = jobDetail.title
            it.tvEmployerName.text = jobDetail.employer
            it.tvAddress.text = jobDetail.modelLocation.address

            // The heart shows the job's saved flag as it was when the panel was filled. It does
            // not update on its own.
            if (jobDetail.isJobSaved) {
                it.ivAddFavorite.setImageResource(R.drawable.ic_heart_fill_brown)
            } else {
                it.ivAddFavorite.setImageResource(R.drawable.ic_heart_empty_gray)
            }
        }
    }

    /**
     * Collects the jobs behind a cluster's markers, skipping null items and items without a job.
     */
    private fun getJobListFromCluster(cluster: Cluster<MapClusterDataModel>?): ArrayList<JobDataModel> {
        val list = arrayListOf<JobDataModel>()
        cluster?.items?.forEach {
            it?.jobDataModel?.let { jobDataModel ->
                list.add(jobDataModel)
            }
        }
        return list
    }

    /**
     * Rebuilds all markers from the selected result set and closes the marker panel. It waits for
     * the map, because onMapLoaded calls it again once the map is ready.
     */
    private fun refreshMap() {
        val items = getJobList()
        // An empty list still clears the earlier filter's markers.
        if (googleMap == null) return
        // Markers from the previous data are removed first, so markers never build up across
        // refreshes.
        clusterManager?.clearItems()
        showMarkerJobDetail(null)
        items.forEach {
            clusterManager?.addItem(MapClusterDataModel(it))
        }
        try {
            // One job is centred at MARKER_ZOOM_LEVEL, because bounds around a single point would
            // not give a usable zoom. Two or more jobs are fitted into bounds instead.
            if (items.isNotEmpty()) {
                items.let { itemList ->
                    if (itemList.size == 1) {
                        val modelLatLng = LatLng(
                            itemList[0].modelLocation.latitude,
                            itemList[0].modelLocation.longitude
                        )
                        googleMap?.moveCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                modelLatLng,
                                Constant.MARKER_ZOOM_LEVEL
                            )
                        )
                        // The early return skips the final cluster call, so clustering runs here
                        // for the single-job case.
                        clusterManager?.cluster()
                        return
                    } else {
                        // Builds the smallest box that holds every job's location. The camera then
                        // fits it with 100 px padding.
                        val builder = LatLngBounds.Builder()
                        itemList.forEach {
                            val modelLatLng = LatLng(
                                it.modelLocation.latitude,
                                it.modelLocation.longitude
                            )
                            builder.include(modelLatLng)
                        }
                        val bounds = builder.build()
                        // A bounds-based camera update needs the map to have its size. Any
                        // exception from these camera moves is caught, and clustering below still
                        // runs.
                        val cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, 100)
                        googleMap?.moveCamera(cameraUpdate)
                    }
                }
            }
        } catch (exception: Exception) {
        }
        // Draws the added items. Without this call, markers added since the last camera idle would
        // not be shown.
        clusterManager?.cluster()
    }

    /**
     * Updates the job type label's count first, then the views.
     */
    private fun refreshAllContents() {
        refreshJobsCount()
        refreshSearchResults()
    }

    /**
     * The raw count is passed through UtilsString.beautifyNumber before being put into the label
     * for the selected filter.
     */
    private fun refreshJobsCount() {
        val count = UtilsString.beautifyNumber(getTotalCounts().toString())
        Log.d(Constant.TAG, "Beautify Jobs Counts => $count")
        when (enumFilterType) {
            EnumJobsFilterType.ALL -> {
                viewBinding?.tvJobType?.text = String.format("All jobs (%s)", count)
            }
            EnumJobsFilterType.SAVED -> {
                viewBinding?.tvJobType?.text = String.format("Saved jobs (%s)", count)
            }
            EnumJobsFilterType.LOCAL -> {
                viewBinding?.tvJobType?.text = String.format("Local jobs (%s)", count)
            }
            else -> {}
        }
    }

    /**
     * Both adapters get the same list regardless of the visible mode, so switching modes later
     * needs no reload. The map and the visibility state follow.
     */
    private fun refreshSearchResults() {
        jobCardAdapter?.setData(getJobList())
        jobListAdapter?.setData(getJobList())
        refreshMap()
        selectViewMode()
    }

    /**
     * Sends the request for the selected result set's filter. The two account-based sets differ
     * only in the request and observable they use.
     */
    private fun requestSearchJobs() {
        when (enumFilterType) {
            EnumJobsFilterType.ALL -> {
                requestSearchAllJobs()
            }
            EnumJobsFilterType.SAVED -> {
                requestSearchSavedJobs()
            }
            EnumJobsFilterType.LOCAL -> {
                requestSearchLocalJobs()
            }
            else -> {}
        }
    }

    /**
     * Loads the country names from a JSON file through DataManager, then shows them in a bottom
     * sheet with the last selection marked.
     */
    private fun showCountrySelection(fragmentManager: FragmentManager, lastSelected: String) {
        val list = DataManager.getCountryFromJsonFile(requireContext())
        val title = getString(R.string.select_country)
        val frag = BottomViewDialogFragment(list, title, lastSelected,
            object : OnBottomViewSelected {
                override fun selectItem(item: String) {
                    // The pick is sent to the search dialog, not stored here. It only takes effect
                    // when the dialog submits its filter.
                    searchDialogFragment?.setSelectedCountry(item)
                }
            })
        frag.show(fragmentManager, "")
    }

    /**
     * Lists a cluster's jobs in a dialog. Picking one opens the same detail screen as the
     * adapters.
     */
    private fun showClusterJobList(fragmentManager: FragmentManager, jobList: ArrayList<JobDataModel>) {
        val frag = JobListDialogFragment(jobList, object : JobListDialogFragment.OnShowJobDetail {
            override fun showJobDetail(job: JobDataModel) {
                jobViewModel.jobDataModel = job
                showFragment(JobDetailFragment.newInstance(), EnumFragment.JOB_DETAIL_FRAGMENT, true)
            }
        })
        frag.show(fragmentManager, "")
    }

    /**
     * The saved list is updated first. A saved job not yet in it is appended and the count follows
     * the list's size. An existing entry is replaced if still saved, or removed if not.
     */
    private fun updateJobDetail(job: JobDataModel) {
        // => First update the saved list
        val savedMatches = savedJobList.filter { it.id == job.id }
        if (savedMatches.isEmpty()) {
            // An unsaved job that isn't in the list stays out of it.
            if (job.isJobSaved) savedJobList.add(job)
            totalCountForSavedJobs = savedJobList.size
        } else {
            // Removing an entry is followed by a break, so the shifted indexes after removeAt are
            // never read.
            for (i in 0 until savedJobList.size) {
                val data = savedJobList[i]
                if (job.id == data.id) {
                    if (job.isJobSaved) {
                        savedJobList[i] = job
                    } else {
                        savedJobList.removeAt(i)
                    }
                    // => Update the count for saved jobs
                    totalCountForSavedJobs = savedJobList.size
                    break
                }
            }
        }

        // => Update all job list
        val allFilterResult = allJobList.filter { it.id == job.id }
        // The all and local lists only replace a matching entry in place. The job keeps its
        // position, and these lists never gain or lose entries here.
        if (allFilterResult.isNotEmpty()) {
            for (i in 0 until allJobList.size) {
                val data = allJobList[i]
                if (job.id == data.id) {
                    allJobList[i] = job
                    break
                }
            }
        }

        // => Update local job list
        val localFilterResult = localJobList.filter { it.id == job.id }
        if (localFilterResult.isNotEmpty()) {
            for (i in 0 until localJobList.size) {
                val data = localJobList[i]
                if (job.id == data.id) {
                    localJobList[i] = job
                    break
                }
            }
        }
        Log.d(Constant.TAG, "Content is refreshed!")
        // Redraws the selected result set. The saved total set above shows up in the label only
        // while saved jobs are selected.
        refreshAllContents()
    }

    /**
     * Matches by id against savedJobList, whatever the job's own saved flag says.
     */
    private fun isJobSaved(job: JobDataModel): Boolean {
        val savedMatches = savedJobList.filter { it.id == job.id }
        return savedMatches.isNotEmpty()
    }

    /**
     * Marks loaded all and local jobs as saved when their id appears in savedJobList. It only ever
     * sets the flag to true, never clears it.
     */
    private fun refreshAlreadyLoadedJobsWithSavedStatus() {
        for (i in 0 until allJobList.size) {
            val data = allJobList[i]
            if (isJobSaved(data)) {
                data.isJobSaved = true
                allJobList[i] = data
            }
        }

        for (i in 0 until localJobList.size) {
            val data = localJobList[i]
            if (isJobSaved(data)) {
                data.isJobSaved = true
                localJobList[i] = data
            }
        }
    }

    /***************************************************************
     * => Handle Job Search
     ***************************************************************/
    private fun requestSearchAllJobs() {
        // Removes this fragment's earlier observers before observing the new request, so repeated
        // searches do not deliver answers twice.
        showOrHideProgressBar(true)
        jobViewModel.jobListObservable?.removeObservers(viewLifecycleOwner)
        jobViewModel.requestSearchJobs(modelFilterOptionsForAllJobs)
            ?.observe(viewLifecycleOwner, {
                if (it != null) {
                    when (it.status) {
                        EnumResourceStatus.SUCCESS -> {
                            showOrHideProgressBar(false)
                            Log.d(Constant.TAG, "Success: requestSearchAllJobs")
                            // Stored only while all jobs are still shown, so a late answer does
                            // not fill another filter's list.
                            if (it.data != null && enumFilterType == EnumJobsFilterType.ALL) {
                                // The cast relies on the resource's data being an ArrayList of
                                // jobs. setJobList keeps the instance as the new list on page 1.
                                setJobList(it.data as ArrayList<JobDataModel>)
                                refreshSearchResults()
                            }
                            // Paging ends with any success, whether or not the answer was kept.
                            if (isPaging) {
                                isPaging = false
                            }
                        }
                        EnumResourceStatus.ERROR -> {
                            Log.d(Constant.TAG, "ERROR: requestSearchAllJobs ${it.message}")
                            // A null isPopUpError shows nothing. false shows a toast, and true
                            // shows an alert dialog with the message.
                            it.isPopUpError?.let { popUpError ->
                                if (!popUpError) {
                                    UtilsGeneral.showToast(requireContext(), it.message)
                                } else {
                                    UtilsGeneral.showAlertDialog(requireContext(), null, it.message)
                                }
                            }
                            // A failed next-page request rolls its page index back, so the next
                            // scroll to the end asks for the same page again.
                            if (isPaging) {
                                isPaging = false
                                decrementPageIndex()
                            }
                        }
                        else -> {}
                    }
                    // The progress bar is hidden after every non-null resource, whatever its
                    // status.
                    showOrHideProgressBar(false)
                }
            })
    }

    /**
     * Uses its own observable and the saved filter. Otherwise it mirrors requestSearchAllJobs.
     */
    private fun requestSearchSavedJobs() {
        showOrHideProgressBar(true)
        jobViewModel.saveJobListObservable?.removeObservers(viewLifecycleOwner)
        jobViewModel.requestSearchSavedJobs(modelFilterOptionsForSavedJobs)
            ?.observe(viewLifecycleOwner, {
                if (it != null) {
                    when (it.status) {
                        EnumResourceStatus.SUCCESS -> {
                            Log.d(Constant.TAG, "Success: requestSearchSavedJobs")
                            // Set on any success, even when the saved filter is no longer selected
                            // and the answer is dropped.
                            isSavedJobRequestCalledOnce = true
                            if (it.data != null && enumFilterType == EnumJobsFilterType.SAVED) {
                                setJobList(it.data as ArrayList<JobDataModel>)
                                refreshSearchResults()
                                // After the first page of saved jobs, other lists' saved flags are
                                // aligned with it. Later pages do not trigger this.
                                if (modelFilterOptionsForSavedJobs.pageIndex == 1) {
                                    refreshAlreadyLoadedJobsWithSavedStatus()
                                }
                            }
                            if (isPaging) {
                                isPaging = false
                            }
                        }
                        EnumResourceStatus.ERROR -> {
                            Log.d(Constant.TAG, "ERROR requestSearchSavedJobs:  ${it.message}")
                            it.isPopUpError?.let { popUpError ->
                                if (!popUpError) {
                                    UtilsGeneral.showToast(requireContext(), it.message)
                                } else {
                                    UtilsGeneral.showAlertDialog(requireContext(), null, it.message)
                                }
                            }
                            if (isPaging) {
                                isPaging = false
                                decrementPageIndex()
                            }
                        }
                        else -> {}
                    }
                    showOrHideProgressBar(false)
                }
            })
    }
    /**
     * Uses the same request and observable as all jobs, with the local filter. Starting either
     * search detaches this fragment from the other's pending answer, and the filter check guards
     * which list is filled.
     */
    private fun requestSearchLocalJobs() {
        showOrHideProgressBar(true)
        jobViewModel.jobListObservable?.removeObservers(viewLifecycleOwner)
        jobViewModel.requestSearchJobs(modelFilterOptionsForLocalJobs)
            ?.observe(viewLifecycleOwner, {
                if (it != null) {
                    when (it.status) {
                        EnumResourceStatus.SUCCESS -> {
                            Log.d(Constant.TAG, "Success: requestSearchLocalJobs")
                            if (it.data != null && enumFilterType == EnumJobsFilterType.LOCAL) {
                                setJobList(it.data as ArrayList<JobDataModel>)
                                refreshSearchResults()
                            }
                            if (isPaging) {
                                isPaging = false
                            }
                        }
                        EnumResourceStatus.ERROR -> {
                            Log.d(Constant.TAG, "ERROR: requestSearchLocalJobs ${it.message}")
                            it.isPopUpError?.let { popUpError ->
                                if (!popUpError) {
                                    UtilsGeneral.showToast(requireContext(), it.message)
                                } else {
                                    UtilsGeneral.showAlertDialog(requireContext(), null, it.message)
                                }
                            }
                            if (isPaging) {
                                isPaging = false
                                decrementPageIndex()
                            }
                        }
                        else -> {}
                    }
                    showOrHideProgressBar(false)
                }
            })
    }
    /**
     * Creates the fragment with an empty arguments bundle. It reads no arguments.
     */
    companion object {
        @JvmStatic
        fun newInstance() = JobListFragment().apply {
            arguments = Bundle().apply {
            }
        }
    }
}
