/*
 * Shows one job taken from the shared JobViewModel: its text fields, a map marker for its
 * location, and buttons to save or unsave it, apply, report it and add notes. onCreate takes the
 * job, and onCreateView inflates the binding once, fills the views, wires the click listener and
 * starts the MapView, whose lifecycle events the fragment forwards. Every server action follows
 * the same order: show the progress bar, drop observers left from the previous request, ask the
 * view model, observe the returned LiveData, and on success update jobDetail in place and redraw.
 * Save and report presses made while logged out are stored in enumLastAction and replayed once the
 * user observable emits a user.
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
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.ixdefen.onseen.BaseFragment
import com.ixdefen.onseen.R
import com.ixdefen.onseen.databinding.FragmentJobDetailBinding
import com.ixdefen.onseen.model.job.JobDataModel
import com.ixdefen.onseen.model.job.JobLocationDataModel
import com.ixdefen.onseen.model.local_storage.DataManager
import com.ixdefen.onseen.model.user.UserDataModel
import com.ixdefen.onseen.model.utils.Constant
import com.ixdefen.onseen.model.utils.UtilsDate
import com.ixdefen.onseen.model.utils.UtilsGeneral
import com.ixdefen.onseen.viewmodel.JobViewModel

class JobDetailFragment : BaseFragment(), View.OnClickListener {

    /**
     * Kept after the view is destroyed, so onCreateView inflates only on the first call; later
     * calls reuse the same views and map, and init and setupMap run once per fragment instance.
     */
    private var viewBinding: FragmentJobDetailBinding? = null
    /**
     * The same object is read by the map callback, the notes dialog callbacks and the request
     * handlers, which mutate it in place (isJobSaved, monsterNotes, enumMonsterStatus).
     */
    private var jobDetail: JobDataModel? = null
    private var currentUser: UserDataModel? = null
    /**
     * Records which button sent the user to login; handleUserActionBeforeLogin replays it and
     * resets it to NONE.
     */
    private var enumLastAction: UtilsGeneral.Companion.EnumActionBeforeLogin = UtilsGeneral.Companion.EnumActionBeforeLogin.NONE
    /**
     * Held so the status picker can push the chosen status back into the notes dialog that is
     * already open.
     */
    private var addNotesDialogFragment: JobAddNotesDialogFragment? = null
    /**
     * Null until onMapReady runs, so showMarkerPosition adds nothing before the map is ready.
     */
    private var googleMap: GoogleMap? = null

    companion object {
        @JvmStatic
        fun newInstance(): JobDetailFragment {
            // The bundle stays empty because the job is read from jobViewModel, not from
            // arguments.
            val fragment = JobDetailFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so onPrepareOptionsMenu is called, which clears the menu and leaves this screen
        // with no option items.
        this.setHasOptionsMenu(true)
        // Only the reference is taken here; if the view model later points at another job, this
        // fragment keeps showing the one it read at creation.
        this.jobDetail = jobViewModel.jobDataModel
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.clear()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // binding
        if (viewBinding == null){
            // attachToRoot is false because the fragment manager attaches the returned root
            // itself.
            viewBinding = DataBindingUtil.inflate<FragmentJobDetailBinding>(inflater, R.layout.fragment_job_detail, container, false)

            init()
            setupMap(savedInstanceState)
        }

        // Runs on every onCreateView, because observers are tied to the view lifecycle owner and
        // are removed each time the view is destroyed.
        this.subscribeObserver()
        return viewBinding?.root
    }

    override fun onResume() {
        super.onResume()
        // MapView needs its host to forward lifecycle calls; onDestroy rather than onDestroyView
        // is used here, in step with a binding that outlives the view.
        this.viewBinding?.mapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        this.viewBinding?.mapView?.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        this.viewBinding?.mapView?.onDestroy()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        this.viewBinding?.mapView?.onLowMemory()
    }

    override fun onClick(v: View?) {

        when (v?.id){

            // layout item: tv_add_note
            R.id.tv_add_note->{
                // The shown notes and status are the dialog's starting values; the status falls
                // back to SAVED when the job or its status is missing.
                val jobNotes = this.viewBinding?.tvNotes?.text.toString()
                val enumStatus = this.jobDetail?.enumMonsterStatus ?: UtilsGeneral.Companion.EnumMonsterJobStatus.SAVED

                activity?.supportFragmentManager?.let {
                    showAddNotesDialog(it, jobNotes, enumStatus)
                }
            }

            // layout item: btn_apply_job
            R.id.btn_apply_job->{
                this.applyForJob()
            }

            // layout item: btn_report_job
            R.id.btn_report_job->{
                // A logged-out press goes to login; the user observer later calls performClick on
                // this button, so the branch runs again with currentUser set.
                if (this.currentUser == null) {
                    this.enumLastAction = UtilsGeneral.Companion.EnumActionBeforeLogin.PRESSED_REPORT_JOB_BUTTON
                    this.gotoLoginFragment()
                    return
                }

                // Reporting first fetches a captcha; JobReportFragment opens only after that
                // request succeeds.
                this.jobDetail.let {
                    if (it != null) {
                        this.requestGetJobCaptcha(it)
                    }
                }
            }

            // layout item: btn_save_job
            R.id.btn_save_job->{
                if (this.currentUser == null) {
                    this.enumLastAction = UtilsGeneral.Companion.EnumActionBeforeLogin.PRESSED_SAVE_JOB_BUTTON
                    this.gotoLoginFragment()
                    return
                }


                this.jobDetail.let {
                    if (it != null) {

                        // isJobSaved chooses the request: a saved job is deleted, an unsaved one
                        // is saved.
                        if (it.isJobSaved){
                            this.requestDeleteSavedJob(it)
                        }

                        else{
                            this.requestSaveJob(it)
                        }
                    }
                }
            }


        }
    }

    private fun init(){
        // Throws when the fragment is not attached to an activity.
        val activity = this.activity ?: throw Exception("Invalid Activity")
        // Scoped to the activity, so fragments of the same activity that use this factory get the
        // same JobViewModel instance.
        this.jobViewModel = ViewModelProvider(activity, providerFactory).get(JobViewModel::class.java)

        // display job detail
        val job = this.jobDetail
        // With no job, the views keep the layout's own contents.
        if (job != null){
            this.showJobDetail(job)
        }

        // layout item: btn_save_job
        viewBinding?.btnSaveJob?.setOnClickListener(this)

        // layout item: btn_apply_job
        viewBinding?.btnApplyJob?.setOnClickListener(this)

        // layout item: btn_report_job
        viewBinding?.btnReportJob?.setOnClickListener(this)

        // layout item: tv_add_note
        viewBinding?.tvAddNote?.setOnClickListener(this)
    }

    private fun setupMap(savedInstanceState: Bundle?){
        // The saved state goes to MapView.onCreate before getMapAsync; the map arrives later
        // through the callback.
        viewBinding?.mapView?.onCreate(savedInstanceState)
        viewBinding?.mapView?.getMapAsync(object : OnMapReadyCallback {

            override fun onMapReady(map: GoogleMap) {
                googleMap = map

                // The location is read when the map is ready, not when setupMap is called.
                val location = jobDetail?.modelLocation
                if (location != null){
                    showMarkerPosition(location)
                }
            }

        })
    }

    private fun subscribeObserver(){

        // Requests: User
        this.userViewModel.getUserObservable().observe(getViewLifecycleOwner()) { userDataModel ->
            if (userDataModel != null) {

                Log.d(Constant.TAG, "subscribeObserve()) => getUserObservable()")

                this.currentUser = userDataModel
                this.handleUserActionBeforeLogin()
            }
        }
    }

    //// UI related methods ( JobDetailFragment class )

    private fun showJobDetail(job: JobDataModel){

        val binding = this.viewBinding
        if (binding == null) return

        val dateRefreshed = job.dateRefreshed
        // The date uses the pattern named by MMMdyyyy; a missing date leaves the text empty.
        binding.tvDate.text = if (dateRefreshed != null) UtilsDate.toString(dateRefreshed, UtilsGeneral.Companion.EnumDateTimeFormat.MMMdyyyy.toString(), null) else null
        binding.tvTitle.text = job.title
        binding.tvDescription.text = job.description
        binding.tvEmployerName.text = job.employer
        binding.tvAddress.text = job.modelLocation.address
        binding.tvJobFunction.text = job.function
        binding.tvOccupation.text = job.occupation
        // For example, types ["Full-time", "Contract"] give "Full-time, Contract".
        binding.tvJobType.text = job.arrayJobTypes.joinToString(separator = ", ")
        binding.tvNotes.text = job.monsterNotes

        // display workKeys
        val strWorkKeys = StringBuilder()
        for (workKey in job.arrayWorkKeys){
            // Each key adds one "label: value" line ending in a newline, so the text ends with a
            // trailing newline, and an empty list gives empty text.
            strWorkKeys.append(String.format("%s: %s\n", workKey.label, workKey.value))
        }

        binding.tvWorkKeys.text = strWorkKeys.toString()

        // Sets the save button label and the visibility of the notes views from isJobSaved, and
        // rewrites tvNotes when notes exist.
        this.refreshJobSavedStatus()
    }

    private fun showMarkerPosition(location: JobLocationDataModel){
        // A blue pin marks a location whose probability is CORRECT; every other probability gets a
        // brown pin.
        val drawableMarker = if (location.enumProbability == UtilsGeneral.Companion.EnumLocationProbability.CORRECT) R.drawable.ic_map_pin_blue else R.drawable.ic_map_pin_brown
        val latitude = location.latitude
        val longitude = location.longitude
        val latLng = LatLng(latitude, longitude)

        this.googleMap?.addMarker(MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(drawableMarker)))
        // The camera moves to the pin at the fixed MARKER_ZOOM_LEVEL.
        this.googleMap?.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, Constant.MARKER_ZOOM_LEVEL))
    }

    private fun refreshJobSavedStatus(){
        val binding = this.viewBinding
        if (binding == null) return

        // With no job, the button label and note views keep their current state.
        if (this.jobDetail != null){
            // update tv_add_note / tv_notes / save button
            if (this.jobDetail!!.isJobSaved){

                binding.btnSaveJob.setText(getString(R.string.remove_job))
                binding.tvAddNote.visibility = View.VISIBLE
                // Notes are hidden first and shown again only when non-empty, so a saved job with
                // null or "" notes shows only the add-note link.
                binding.tvNotes.visibility = View.GONE

                // display notes
                if (this.jobDetail != null){

                    val notes = this.jobDetail!!.monsterNotes
                    if (notes != null){

                        if ((notes.isNotEmpty())){
                            binding.tvNotes.text = notes
                            binding.tvNotes.visibility = View.VISIBLE
                        }
                    }
                }
            }

            else{

                binding.btnSaveJob.setText(getString(R.string.save_job))
                // An unsaved job shows neither the add-note link nor the notes.
                binding.tvAddNote.visibility = View.GONE
                binding.tvNotes.visibility = View.GONE

            }
        }
    }

    private fun handleUserActionBeforeLogin(){

        // performClick runs onClick again for the stored button; by then currentUser is set, so
        // the request is sent instead of opening login again.
        when (this.enumLastAction){

            // save-job-button
            UtilsGeneral.Companion.EnumActionBeforeLogin.PRESSED_SAVE_JOB_BUTTON->{
                viewBinding?.btnSaveJob?.performClick()
            }

            // report-job-button
            UtilsGeneral.Companion.EnumActionBeforeLogin.PRESSED_REPORT_JOB_BUTTON->{
                viewBinding?.btnReportJob?.performClick()
            }

            else ->{
                // nothing
            }
        }

        // Reset so that later user emissions do not repeat the same click.
        this.enumLastAction = UtilsGeneral.Companion.EnumActionBeforeLogin.NONE
    }

    private fun applyForJob(){

        // Does nothing without a job; otherwise sourceLink opens with ACTION_VIEW.
        val job = this.jobDetail ?: return
        val jobLink = job.sourceLink

        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(jobLink))

        // startActivity throws ActivityNotFoundException when no installed app handles the URI.
        startActivity(intent)
    }

    private fun showAddNotesDialog(fragmentManager: FragmentManager, jobNotes: String, enumStatus: UtilsGeneral.Companion.EnumMonsterJobStatus){

        // updateNotes writes the notes and status into jobDetail before sending the whole job, so
        // on success refreshJobSavedStatus redraws the notes from that same object.
        this.addNotesDialogFragment = JobAddNotesDialogFragment(jobNotes, enumStatus, object : JobAddNotesDialogFragment.OnHandleJobNotes{

            // -> JobAddNotesDialogFragment: Interface method
            override fun updateNotes(notes: String, enumJobStatus: UtilsGeneral.Companion.EnumMonsterJobStatus) {

                jobDetail?.monsterNotes = notes
                jobDetail?.enumMonsterStatus = enumJobStatus

                jobDetail?.let {
                    requestUpdateMonsterNotesForJob(it)
                }
            }

            // -> JobAddNotesDialogFragment: Interface method
            override fun selectJobStatus(enumJobStatus: UtilsGeneral.Companion.EnumMonsterJobStatus) {

                // update job status
                showJobStatusDropDownSelection(fragmentManager, enumJobStatus)
            }

        })

        this.addNotesDialogFragment?.show(fragmentManager, "")
    }

    private fun showJobStatusDropDownSelection(fragmentManager: FragmentManager, enumJobStatus: UtilsGeneral.Companion.EnumMonsterJobStatus){

        // The picker lists the statuses from DataManager, with the current status value marked as
        // checked.
        val arrayStatus = DataManager.getJobNoteStatus()
        val dialogTitle = getString(R.string.select_job_status)
        val checkedItem = enumJobStatus.value
        val onBottomViewSelected = object : BottomViewDialogFragment.OnBottomViewSelected{

            override fun selectItem(item: String) {
                // The chosen label is turned back into an enum and goes only to the open notes
                // dialog; jobDetail changes only when that dialog calls updateNotes.
                val enumStatusHint = UtilsGeneral.Companion.EnumMonsterJobStatus.fromString(item)
                addNotesDialogFragment?.setEnumJobStatus(enumStatusHint)
            }

        }

        // arrayStatus
        val bottomViewDialogFragment = BottomViewDialogFragment(arrayStatus, dialogTitle, checkedItem, onBottomViewSelected)
        bottomViewDialogFragment.show(fragmentManager, "")

    }

    private fun requestSaveJob(job: JobDataModel){

        this.showOrHideProgressBar(true)

        // request: save job
        this.jobViewModel.saveJobObservable?.removeObservers(this.viewLifecycleOwner)
        val observableSaveJob = this.jobViewModel.requestSaveJob(job)

        observableSaveJob?.observe(this.viewLifecycleOwner) { jobDataModelResource ->

            if (jobDataModelResource != null) {
                when (jobDataModelResource.status) {
                    UtilsGeneral.Companion.EnumResourceStatus.SUCCESS -> {

                        Log.d(Constant.TAG, "Success: requestSaveJob")

                        // A success with null data changes nothing on screen.
                        if (jobDataModelResource.data != null) {
                            this.viewBinding?.btnSaveJob?.setText(getString(R.string.remove_job))
                            // Marked saved locally, so the next press sends a delete and
                            // refreshJobSavedStatus shows the add-note link.
                            this.jobDetail?.isJobSaved = true
                            this.refreshJobSavedStatus()
                        }
                    }

                    UtilsGeneral.Companion.EnumResourceStatus.ERROR -> {
                        Log.d(Constant.TAG, "ERROR: requestSearchLocalJobs " + jobDataModelResource.message)
                        // isPopUpError picks the message form: false shows a toast, true shows an
                        // alert, and null shows nothing.
                        if (jobDataModelResource.isPopUpError != null) {
                            if (!(jobDataModelResource.isPopUpError)) {
                                UtilsGeneral.showToast(requireContext(), jobDataModelResource.message)
                            } else {
                                UtilsGeneral.showAlertDialog(requireContext(), null, jobDataModelResource.message)
                            }
                        }
                    }
                }
                // Hidden after every non-null resource, whatever its status, so a status other
                // than SUCCESS or ERROR also hides the progress bar.
                this.showOrHideProgressBar(false)
            }
        }
    }

    private fun requestDeleteSavedJob(job: JobDataModel){

        this.showOrHideProgressBar(true)

        // request: delete saved job
        this.jobViewModel.deleteJobObservable?.removeObservers(this.viewLifecycleOwner)
        val observableDeleteJob = this.jobViewModel.requestDeleteSavedJob(job)

        observableDeleteJob?.observe(this.viewLifecycleOwner) { jobDataModelResource ->

            if (jobDataModelResource != null) {
                when (jobDataModelResource.status) {
                    UtilsGeneral.Companion.EnumResourceStatus.SUCCESS -> {

                        Log.d(Constant.TAG, "Success: requestDeleteSavedJob")

                        if (jobDataModelResource.data != null) {
                            this.viewBinding?.btnSaveJob?.setText(getString(R.string.save_job))
                            // Marked unsaved locally, so refreshJobSavedStatus hides the add-note
                            // link and the notes.
                            this.jobDetail?.isJobSaved = false
                            this.refreshJobSavedStatus()
                        }
                    }

                    UtilsGeneral.Companion.EnumResourceStatus.ERROR -> {
                        Log.d(Constant.TAG, "ERROR: requestSearchLocalJobs " + jobDataModelResource.message)
                        if (jobDataModelResource.isPopUpError != null) {
                            if (!(jobDataModelResource.isPopUpError)) {
                                UtilsGeneral.showToast(requireContext(), jobDataModelResource.message)
                            } else {
                                UtilsGeneral.showAlertDialog(requireContext(), null, jobDataModelResource.message)
                            }
                        }
                    }
                }
                this.showOrHideProgressBar(false)
            }
        }
    }

    private fun requestGetJobCaptcha(job: JobDataModel){

        this.showOrHideProgressBar(true)

        // request: job captcha
        this.jobViewModel.jobCaptchaObservable?.removeObservers(this.viewLifecycleOwner)
        val observableJobCaptcha = this.jobViewModel.requestGetJobCaptcha(job)

        observableJobCaptcha?.observe(this.viewLifecycleOwner) { jobCaptchaDataModelResource ->

            if (jobCaptchaDataModelResource != null) {
                when (jobCaptchaDataModelResource.status) {
                    UtilsGeneral.Companion.EnumResourceStatus.SUCCESS -> {

                        Log.d(Constant.TAG, "Success: requestDeleteSavedJob")

                        // The captcha data is only checked for non-null here before the report
                        // screen is pushed.
                        if (jobCaptchaDataModelResource.data != null) {

                            // controller job report fragment
                            this.showFragment(JobReportFragment.newInstance(), UtilsGeneral.Companion.EnumFragment.JOB_REPORT_FRAGMENT, true)
                        }
                    }

                    UtilsGeneral.Companion.EnumResourceStatus.ERROR -> {
                        Log.d(Constant.TAG, "ERROR: requestSearchLocalJobs " + jobCaptchaDataModelResource.message)
                        if (jobCaptchaDataModelResource.isPopUpError != null) {
                            if (!(jobCaptchaDataModelResource.isPopUpError)) {
                                UtilsGeneral.showToast(requireContext(), jobCaptchaDataModelResource.message)
                            } else {
                                UtilsGeneral.showAlertDialog(requireContext(), null, jobCaptchaDataModelResource.message)
                            }
                        }
                    }
                }
                this.showOrHideProgressBar(false)
            }
        }
    }

    private fun requestUpdateMonsterNotesForJob(job: JobDataModel){

        // show progressbar
        this.showOrHideProgressBar(true)
        // Unlike the other observables, addJobNotesObservable is used without a null check.
        this.jobViewModel.addJobNotesObservable.removeObservers(this.viewLifecycleOwner)
        val jobDataModelObservable = this.jobViewModel.requestUpdateMonsterNotesForJob(job)

        jobDataModelObservable.observe(this.viewLifecycleOwner, { jobDataModelResource ->

            if (jobDataModelResource != null){
                when(jobDataModelResource.status){
                    UtilsGeneral.Companion.EnumResourceStatus.SUCCESS -> {

                        Log.d(Constant.TAG, "Success: requestUpdateMonsterNotesForJob")

                        if (jobDataModelResource.data != null){
                            // jobDetail already holds the new notes from updateNotes, so this
                            // redraws them and shows tvNotes when they are non-empty.
                            refreshJobSavedStatus()
                        }
                    }

                    UtilsGeneral.Companion.EnumResourceStatus.ERROR -> {
                        Log.d(Constant.TAG, "ERROR: requestUpdateMonsterNotesForJob " + jobDataModelResource.message)
                        if (jobDataModelResource.isPopUpError != null){
                            // Same mapping as in the other handlers, with the branches in the
                            // opposite order: true shows an alert, false a toast.
                            if (jobDataModelResource.isPopUpError){
                                UtilsGeneral.showAlertDialog(requireContext(), null, jobDataModelResource.message)
                            }
                            else{
                                UtilsGeneral.showToast(requireContext(), jobDataModelResource.message)
                            }
                        }
                    }

                }

                // hide progressbar
                showOrHideProgressBar(false)
            }

        })
    }
}
