/*
 * Shows a form for reporting a job: a captcha image decoded from base64, a reason picked from a
 * bottom sheet, free-text notes and the captcha answer. The job and captcha are read from the
 * shared jobViewModel in onCreate, so they must be set there before this fragment is created.
 * Submitting validates the fields, builds a JobReportDataModel and observes the view model's
 * report request. A progress bar stays visible until a response arrives, and a successful response
 * with data leaves the screen through onBackButtonPressed.
 */
package com.ixdefen.onseen.view.ui.fragment

import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager

import com.ixdefen.onseen.BaseFragment
import com.ixdefen.onseen.R
import com.ixdefen.onseen.databinding.FragmentJobReportBinding
import com.ixdefen.onseen.model.communication.Resource
import com.ixdefen.onseen.model.job.JobCaptchaDataModel
import com.ixdefen.onseen.model.job.JobDataModel
import com.ixdefen.onseen.model.job.JobReportDataModel
import com.ixdefen.onseen.model.local_storage.DataManager
import com.ixdefen.onseen.model.utils.Constant
import com.ixdefen.onseen.model.utils.UtilsGeneral

import kotlin.jvm.JvmStatic

class JobReportFragment : BaseFragment(), View.OnClickListener {
    private var jobDetail: JobDataModel? = null
    private var jobCaptcha: JobCaptchaDataModel? = null
    private lateinit var viewBinding: FragmentJobReportBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The options menu is enabled so that onPrepareOptionsMenu runs and clears every item,
        // leaving no menu entries while this screen is shown.
        setHasOptionsMenu(true)
        jobCaptcha = jobViewModel.jobCaptchaDataModel
        jobDetail = jobViewModel.jobDataModel
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        menu.clear()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        viewBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_job_report, container, false)
        init()
        return viewBinding.root
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.et_reason -> {
                activity?.let {
                    showReasonTypeSelection(it.supportFragmentManager)
                }
            }
            R.id.btn_cancel -> {
                onBackButtonPressed()
            }
            R.id.btn_report_job -> {
                val jobReportDataModel: JobReportDataModel? = parseInputForReportJob()
                jobReportDataModel?.let {
                    requestReportJob(it)
                }
            }
        }
    }

    private fun init() {
        // Convert the base64 string into an image

        val captchaString = jobCaptcha?.imageBase64
        val decodedByte: ByteArray = Base64.decode(captchaString, Base64.DEFAULT)
        // The base64 text is first turned into raw bytes, then BitmapFactory decodes those bytes
        // as an image for the captcha view.
        val captchaBitmap = BitmapFactory.decodeByteArray(decodedByte, 0, decodedByte.size)
        viewBinding.ivCaptchaCode.setImageBitmap(captchaBitmap)

        viewBinding.btnCancel.setOnClickListener(this)
        viewBinding.btnReportJob.setOnClickListener(this)
        // The reason field is filled from the picker opened on click, not by typing.
        viewBinding.etReason.setOnClickListener(this)
    }

    private fun showReasonTypeSelection(fragmentManager: FragmentManager) {
        val reasonTypes = DataManager.getJobReportTypes()
        // The current text is passed so the picker opens on the choice already made.
        val preSelectedItem = viewBinding.etReason.text.toString()
        val title = getString(R.string.select_reason)
        BottomViewDialogFragment(reasonTypes, title, preSelectedItem,
            object : BottomViewDialogFragment.OnBottomViewSelected {
                override fun selectItem(item: String) {
                    viewBinding.etReason.setText(item)
                }
            }).show(fragmentManager, "")
    }

    private fun parseInputForReportJob(): JobReportDataModel? {
        // When the job or captcha is missing, nothing is sent and no message is shown.
        if (jobDetail != null && jobCaptcha != null) {
            val selectedReason = viewBinding.etReason.text.toString()
            val comments = viewBinding.etNotes.text.toString()
            val captchaCode = viewBinding.etCaptchaCode.text.toString()

            //region Validation
            if (captchaCode.isEmpty()) {
                UtilsGeneral.showToast(requireContext(), "Please input the code.")
                return null
            }
            if (selectedReason.isEmpty()) {
                UtilsGeneral.showToast(requireContext(), "Please select the reason.")
                return null
            }
            if (comments.isEmpty()) {
                UtilsGeneral.showToast(requireContext(), "Please input your comment.")
                return null
            }
            //endregion

            return JobReportDataModel().apply {
                jobId = jobDetail!!.id
                // selectedReason is the picker's display text, so the enum it maps to depends on
                // the strings from DataManager.getJobReportTypes.
                enumType = UtilsGeneral.Companion.EnumJobReportType.fromString(selectedReason)
                // The local comments shadows the property inside apply, so this. is needed to
                // assign the model's field.
                this.comments = comments
                captchaToken = jobCaptcha?.captchaToken
                this.captchaAnswer = captchaCode

                jobTitle = jobDetail!!.title
                jobSummary = jobDetail!!.description
                dateJobPosted = jobDetail!!.datePosted
                jobCompanyName = jobDetail!!.employer
                jobCityName = jobDetail!!.modelLocation.city
                jobStateAbbr = "OH"
                jobPostingUrl = jobDetail!!.sourceLink
                jobWebSource = jobDetail!!.sourceLink
            }
        } else {
            return null
        }
    }

    private fun requestReportJob(reportDataModel: JobReportDataModel) {
        showOrHideProgressBar(true)
        // Observers left on reportJobObservable by an earlier submission are removed first, so
        // they don't react again when another report is sent.
        jobViewModel.reportJobObservable?.removeObservers(viewLifecycleOwner)
        // Observing with viewLifecycleOwner stops the callbacks once this fragment's view is
        // destroyed.
        jobViewModel.requestReportJob(reportDataModel)?.observe(viewLifecycleOwner) { response: Resource<String>? ->
            if (response != null) {
                when (response.status) {
                    UtilsGeneral.Companion.EnumResourceStatus.SUCCESS -> {
                        Log.d(Constant.TAG, "Success: requestReportJob")
                        // A success with null data shows no toast and keeps the user on this
                        // screen; the progress bar is still hidden below.
                        if (response.data != null) {
                            UtilsGeneral.showToast(
                                requireContext(),
                                "Job is reported successfully."
                            )
                            onBackButtonPressed()
                        }
                    }
                    UtilsGeneral.Companion.EnumResourceStatus.ERROR -> {
                        Log.d(Constant.TAG, "ERROR: requestReportJob " + response.message)
                        val isPopUpError = response.isPopUpError
                        // A null isPopUpError shows nothing, false shows a toast, and true shows
                        // an alert dialog.
                        if (isPopUpError != null) {
                            if (!isPopUpError)
                                UtilsGeneral.showToast(requireContext(), response.message)
                            else UtilsGeneral.showAlertDialog(
                                requireContext(), null, response.message
                            )
                        }
                    }
                    else -> {}
                }
                // This runs for every non-null response, whichever status branch handled it.
                showOrHideProgressBar(false)
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): JobReportFragment {
            val fragment =
                JobReportFragment()
            // The bundle stays empty because the job and captcha come from the view model, not
            // from arguments.
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
