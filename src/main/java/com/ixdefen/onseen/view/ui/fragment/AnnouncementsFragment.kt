/*
 * Lists announcements in a RecyclerView, with a text shown in place of the list when it is empty.
 * The view first fills from announcementViewModel's cached allAnnouncements. A swipe-to-refresh
 * gesture calls requestGetAnnouncements, which observes the view model's request result. On
 * success it refreshes the list, and on error it reports by toast or dialog. For any non-null
 * result it then hides the progress bar and the refresh spinner.
 */
package com.ixdefen.onseen.view.ui.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.ixdefen.onseen.BaseFragment
import com.ixdefen.onseen.R
import com.ixdefen.onseen.databinding.FragmentAnnouncementsBinding
import com.ixdefen.onseen.model.announcement.AnnouncementDataModel
import com.ixdefen.onseen.model.utils.Constant
import com.ixdefen.onseen.model.utils.UtilsGeneral
import com.ixdefen.onseen.view.adapter.AnnouncementAdapter

class AnnouncementsFragment : BaseFragment() {
	private lateinit var viewBinding: FragmentAnnouncementsBinding
	private var announcementAdapter: AnnouncementAdapter? = null

	companion object {
		@JvmStatic
		fun newInstance() =
			AnnouncementsFragment().apply {
				arguments = Bundle()
			}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Turns the options menu on only so that onPrepareOptionsMenu can clear it, which leaves
		// this screen with no menu items.
		setHasOptionsMenu(true)
	}

	override fun onPrepareOptionsMenu(menu: Menu) {
		menu.clear()
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_announcements, container, false)
		init()

		// Cached announcements are shown at once.
		refreshAnnouncementsPanel(announcementViewModel.allAnnouncements)
		return viewBinding.root
	}

	private fun init() {
		// The adapter starts with an empty list, and refreshAnnouncementsPanel later fills it
		// through setData.
		announcementAdapter = AnnouncementAdapter(UtilsGeneral.Companion.EnumAnnouncementsSingleViewType.ANNOUNCEMENT_LIST, ArrayList())
		viewBinding.rvAnnouncements.apply {
			layoutManager = LinearLayoutManager(requireContext())
			adapter = announcementAdapter
		}
		viewBinding.swipeRefresh.setOnRefreshListener {
			// Only requests while the refresh spinner is actually showing.
			if (viewBinding.swipeRefresh.isRefreshing) {
				requestGetAnnouncements()
			}
		}
	}

	/**
	 * An empty list hides the RecyclerView and shows the no-announcement text. In both cases the
	 * adapter gets the list, so an empty result also clears the old rows.
	 */
	private fun refreshAnnouncementsPanel(list: List<AnnouncementDataModel>) {
		if (list.isNotEmpty()) {
			viewBinding.tvNoAnnouncement.visibility = View.GONE
			viewBinding.rvAnnouncements.visibility = View.VISIBLE
		} else {
			viewBinding.tvNoAnnouncement.visibility = View.VISIBLE
			viewBinding.rvAnnouncements.visibility = View.GONE
		}
		announcementAdapter?.setData(list)
	}

	private fun requestGetAnnouncements() {
		showOrHideProgressBar(true)

		// Detaches this view's observers from the cached announcement LiveData before a new
		// request, so that source no longer drives the panel.
		announcementViewModel.allAnnouncementsObservable?.removeObservers(viewLifecycleOwner)

		// Each refresh adds an observer to the LiveData that requestGetAnnouncements returns. It
		// is tied to viewLifecycleOwner, so it stops when the view is destroyed.
		announcementViewModel.requestGetAnnouncements().observe(viewLifecycleOwner) { resource ->
			if (resource != null) {
				when (resource.status) {
					UtilsGeneral.Companion.EnumResourceStatus.SUCCESS -> {
						Log.d(Constant.TAG, "Success: requestGetAppSetup")
						// A success with null data keeps the rows already shown.
						val list = resource.data
						list?.let {
							refreshAnnouncementsPanel(it)
						}
					}

					UtilsGeneral.Companion.EnumResourceStatus.ERROR -> {
						Log.d(Constant.TAG, "ERROR: requestGetAppSetup => " + resource.message)
						// isPopUpError picks the channel: false gives a toast, true gives an alert
						// dialog, and null shows nothing.
						resource.isPopUpError?.let {
							if (!it) {
								UtilsGeneral.showToast(requireContext(), resource.message)
							} else {
								UtilsGeneral.showAlertDialog(requireContext(), null, resource.message)
							}
						}
					}
					else -> {}
				}
				// Reached for every non-null emission whatever its status, including statuses that
				// take the empty else branch.
				showOrHideProgressBar(false)
				if (viewBinding.swipeRefresh.isRefreshing) {
					viewBinding.swipeRefresh.isRefreshing = false
				}
			}
		}
	}
}
