/*
 * Shows the home screen: a panel with the app hashtag and website taken from app setup data, and a
 * swipeable card stack of announcements that are not archived. The view binding is kept after the
 * view is destroyed, so only the first onCreateView inflates the layout, wires the clicks, builds
 * the card stack and fires the app setup and announcements requests. The unarchived-announcements
 * observer is registered on every onCreateView and feeds both announcementList and the adapter.
 * Swiping a card away archives the announcement at that card's position, and the announcements
 * request itself only reports errors and drives the progress bar.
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
import com.ixdefen.onseen.BaseFragment
import com.ixdefen.onseen.R
import com.ixdefen.onseen.databinding.FragmentHomeBinding
import com.ixdefen.onseen.model.announcement.AnnouncementDataModel
import com.ixdefen.onseen.model.app_setup.AppSetupDataModel
import com.ixdefen.onseen.model.local_storage.AnnouncementArchive
import com.ixdefen.onseen.model.user.UserDataModel
import com.ixdefen.onseen.model.utils.Constant
import com.ixdefen.onseen.model.utils.UtilsGeneral
import com.ixdefen.onseen.model.utils.UtilsGeneral.Companion.EnumAnnouncementsSingleViewType
import com.ixdefen.onseen.model.utils.UtilsGeneral.Companion.EnumFragment
import com.ixdefen.onseen.model.utils.UtilsGeneral.Companion.EnumResourceStatus
import com.ixdefen.onseen.view.adapter.AnnouncementAdapter
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackListener
import com.yuyakaido.android.cardstackview.Direction
import com.yuyakaido.android.cardstackview.StackFrom

class HomeFragment : BaseFragment(), View.OnClickListener {

    companion object {
        /**
         * Arguments are an empty Bundle; the fragment takes no parameters.
         */
        fun newInstance(): HomeFragment {
            val args = Bundle()
            val fragment = HomeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Stays set across view destruction, so a later onCreateView reuses the same layout and skips
     * init and both requests.
     */
    private var viewBinding: FragmentHomeBinding? = null
    private var currentUser: UserDataModel? = null
    private var appSetup: AppSetupDataModel? = null
    /**
     * Mirrors the adapter's data; onCardDisappeared indexes it by card position, so both must come
     * from the same list.
     */
    private var announcementList: List<AnnouncementDataModel> = ArrayList()
    private var announcementAdapter: AnnouncementAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so onPrepareOptionsMenu runs, and that clears every menu item while this fragment
        // is shown.
        setHasOptionsMenu(true)
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.clear()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // True only on the first view creation; later calls, such as returning from the back
        // stack, reuse the existing binding.
        if (viewBinding == null) {
            viewBinding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)

            init()
            requestGetAppSetup()
            requestGetAnnouncements()
        }
        // Outside the null check because each new view gets a new viewLifecycleOwner, and the
        // previous observer ended with the previous view.
        subscribeObserver()

        return viewBinding?.root
    }

    private fun subscribeObserver() {
        // Each emission replaces announcementList before refreshing, which keeps the swipe
        // positions in line with the cards.
        announcementViewModel.getUnarchivedAnnouncementsObservable().observe(viewLifecycleOwner) {
            announcementList = it
            refreshAnnouncementsPanel(announcementList)
            Log.d(Constant.TAG, "subscribeObserver: " + announcementList.size)
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.tv_next -> {
                showFragment(
                    AnnouncementsFragment.newInstance(),
                    EnumFragment.ANNOUNCEMENT_LIST_FRAGMENT, true
                )
            }
            R.id.card_view_website -> {
                gotoWebsite()
            }
            R.id.btn_contacts -> {
                // Uses the activity's fragment manager; nothing opens when currentUser is null.
                activity?.supportFragmentManager?.showContactUsDialog()
            }
        }
    }

    private fun init() {
        // Read once here, so the contact dialog uses the user captured at first view creation.
        currentUser = userViewModel.currentUser
        viewBinding!!.apply {
            tvNext.setOnClickListener(this@HomeFragment)
            cardViewWebsite.setOnClickListener(this@HomeFragment)
            btnContacts.setOnClickListener(this@HomeFragment)
        }

        setupCardStackView()
    }

    private fun setupCardStackView() {
        viewBinding!!.apply {
            // Starts with an empty list; refreshAnnouncementsPanel supplies the data later.
            announcementAdapter =
                AnnouncementAdapter(EnumAnnouncementsSingleViewType.ANNOUNCEMENT_CARD, ArrayList())

            val manager = CardStackLayoutManager(requireContext(), object : CardStackListener {
                override fun onCardDragging(direction: Direction?, ratio: Float) {}

                override fun onCardSwiped(direction: Direction?) {}

                override fun onCardRewound() {}

                override fun onCardCanceled() {}

                override fun onCardAppeared(view: View, position: Int) {}

                // A card leaving the stack archives its announcement
                override fun onCardDisappeared(view: View, position: Int) {
                    val announcementArchive = AnnouncementArchive()
                    // Position is the adapter position, so if the third card disappears,
                    // announcementList[2].id is archived.
                    announcementArchive.archiveId = announcementList[position].id

                    announcementViewModel.addArchive(announcementArchive)
                }
            })

            // Two cards show at once, stacked from the bottom, each lower card offset by a
            // translation interval of 8.
            manager.setVisibleCount(2)
            manager.setStackFrom(StackFrom.Bottom)
            manager.setTranslationInterval(8.0f)

            stackView.layoutManager = manager
            stackView.adapter = announcementAdapter
        }
    }

    private fun refreshAppSetupPanel() {
        viewBinding!!.apply {
            // The hashtag gets a leading hash sign, so a hashtag of abc is shown as #abc.
            tvAppHashtag.text = String.format("#%s", appSetup?.hashtag)
            tvWebsite.text = appSetup?.website
        }
    }

    private fun refreshAnnouncementsPanel(announcements: List<AnnouncementDataModel>) {
        viewBinding!!.apply {
            // An empty list hides the stack and shows the no-announcement text; the adapter still
            // receives the list in both cases.
            if (announcements.isNotEmpty()) {
                tvNoAnnouncement.visibility = View.GONE
                stackView.visibility = View.VISIBLE
            } else {
                tvNoAnnouncement.visibility = View.VISIBLE
                stackView.visibility = View.GONE
            }
            announcementAdapter?.setData(announcements)
        }
    }

    private fun gotoWebsite() {
        var website = appSetup?.website
        if (website != null) {
            if (!website.startsWith("http://") && !website.startsWith("https://"))
                website = "https://$website"
            // Opens the address with whatever app handles ACTION_VIEW; nothing happens while
            // appSetup or its website is null.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(website)))
        }
    }

    private fun FragmentManager.showContactUsDialog() {
        if (currentUser != null) {
            // The non-null assertion holds because of the check above; the dialog's submitted text
            // is passed on to requestSendContactUs.
            ContactUsDialogFragment(currentUser!!, object :
                ContactUsDialogFragment.OnSubmitDetail {
                override fun submitDetail(data: String) {
                    requestSendContactUs(data)
                }
            }).show(this, "")
        }
    }

    private fun requestGetAppSetup() {
        // Drops observers on the previously held observable, so repeated calls do not stack up
        // handlers before the new LiveData is observed.
        appSetupViewModel.appSetupObservable?.removeObservers(viewLifecycleOwner)

        appSetupViewModel.requestGetAppSetup().observe(
            viewLifecycleOwner
        ) { resource ->
            if (resource != null) {
                when (resource.status) {
                    EnumResourceStatus.SUCCESS -> {
                        Log.d(Constant.TAG, "Success: requestGetAppSetup")

                        val appSetup = resource.data

                        if (appSetup != null) {
                            // Only non-null data replaces the cached setup, which gotoWebsite also
                            // reads.
                            this.appSetup = appSetup
                            refreshAppSetupPanel()
                        }
                    }

                    EnumResourceStatus.ERROR -> {
                        Log.d(Constant.TAG, "ERROR: requestGetAppSetup => " + resource.message)
                        // When isPopUpError is null nothing is shown, false shows a toast and true
                        // shows an alert dialog.
                        resource.isPopUpError?.let {
                            if (!it)
                                UtilsGeneral.showToast(requireContext(), resource.message)
                            else
                                UtilsGeneral.showAlertDialog(requireContext(), null, resource.message)
                        }
                    }
                    else -> {
                    }
                }
            }

        }
    }

    private fun requestSendContactUs(description: String) {
        // The progress bar stays up until the first non-null resource arrives.
        showOrHideProgressBar(true)
        appSetupViewModel.contactUsObservable?.removeObservers(viewLifecycleOwner)
        appSetupViewModel.requestSendContactUs(description).observe(
            viewLifecycleOwner
        ) { resource ->
            if (resource != null) {
                when (resource.status) {
                    EnumResourceStatus.SUCCESS -> {
                        Log.d(Constant.TAG, "Success: requestSendContactUs")

                        val response = resource.data

                        // The success toast appears only when the response data is non-null.
                        if (response != null) {
                            UtilsGeneral.showToast(
                                requireContext(),
                                getString(R.string.request_sent_successfully)
                            )
                        }
                    }
                    EnumResourceStatus.ERROR -> {
                        Log.d(Constant.TAG, "ERROR: requestSendContactUs => " + resource.message)
                        resource.isPopUpError?.let {
                            if (!it)
                                UtilsGeneral.showToast(requireContext(), resource.message)
                            else
                                UtilsGeneral.showAlertDialog(requireContext(), null, resource.message)
                        }
                    }
                    else -> {
                    }
                }
                // Runs after every status, including the unhandled ones in the else branch, so any
                // non-null resource hides the progress bar.
                showOrHideProgressBar(false)
            }
        }
    }

    private fun requestGetAnnouncements() {
        showOrHideProgressBar(true)
        announcementViewModel.allAnnouncementsObservable?.removeObservers(viewLifecycleOwner)
        announcementViewModel.requestGetAnnouncements().observe(
            viewLifecycleOwner
        ) { resource ->
            if (resource != null) {
                when (resource.status) {
                    // Success only logs; the cards are filled through the unarchived-announcements
                    // observer, not from this resource.
                    EnumResourceStatus.SUCCESS -> {
                        Log.d(Constant.TAG, "Success: requestGetAnnouncements")
                    }
                    EnumResourceStatus.ERROR -> {
                        Log.d(
                            Constant.TAG,
                            "ERROR: requestGetAnnouncements => " + resource.message
                        )
                        resource.isPopUpError?.let {
                            if (!it)
                                UtilsGeneral.showToast(requireContext(), resource.message)
                            else
                                UtilsGeneral.showAlertDialog(requireContext(), null, resource.message)
                        }
                    }
                    else -> {
                    }
                }
                // As in requestSendContactUs, any non-null resource hides the progress bar,
                // whatever its status.
                showOrHideProgressBar(false)
            }
        }
    }

}
