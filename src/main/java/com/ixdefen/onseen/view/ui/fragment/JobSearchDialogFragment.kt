/*
 * Shows job search filter fields pre-filled from the given filter object. Apply writes the fields
 * back into that same object, and Reset clears most of it; both then pass the object to the
 * listener and close the dialog. Tapping the country field asks the listener to choose a country,
 * which can be sent back through setSelectedCountry while the dialog stays open. In LOCAL mode the
 * location and country fields are disabled, and Reset keeps their values.
 */
package com.ixdefen.onseen.view.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.ixdefen.onseen.R
import com.ixdefen.onseen.databinding.DialogFragmentJobSearchBinding
import com.ixdefen.onseen.model.job.JobFilterOptionDataModel
import com.ixdefen.onseen.model.utils.UtilsGeneral.Companion.EnumJobsFilterType

class JobSearchDialogFragment(
    var filter: JobFilterOptionDataModel = JobFilterOptionDataModel(),
    var enumJobsFilterType: EnumJobsFilterType = EnumJobsFilterType.ALL,
    var listener: OnHandleJobSearchFilter? = null
) : DialogFragment(), View.OnClickListener {

    /**
     * Assigned only in onCreateDialog, so calling setSelectedCountry before the dialog is built
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: DialogFragmentJobSearchBinding


    interface OnHandleJobSearchFilter {

        fun onSelectCountry(country: String)

        fun onFilterResult(result: JobFilterOptionDataModel)

    }


    // The system recreates this dialog (rotation, process restore) through the no-argument
    // constructor, without its caller's data and listener, so the recreated dialog closes.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialogBuilder = AlertDialog.Builder(requireContext())
        val inflater = LayoutInflater.from(requireContext())
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_job_search, null, false)
        dialogBuilder.setView(viewBinding.root)
        init()
        // Runs after init, but the slider listener reacts only to user drags, so the label has to
        // be set by hand when the stored radius is restored.
        setPreviousSearchedFilter()

        return dialogBuilder.create()
    }


    private fun init() {
        viewBinding.slider.addOnChangeListener { slider, value, fromUser ->
            if (fromUser) {
                // The float is truncated, so a value of 12.7 shows as "12 mi".
                viewBinding.tvSearchRadius.text = String.format("%d mi", value.toInt())
            }
        }

        viewBinding.etCountry.setOnClickListener(this)
        viewBinding.ivClose.setOnClickListener(this)
        viewBinding.btnApply.setOnClickListener(this)
        viewBinding.btnResetFilter.setOnClickListener(this)
    }

    private fun setPreviousSearchedFilter() {

        // Only the fields' enabled state and their labels change here; the stored city and country
        // are still filled in below.
        if (enumJobsFilterType == EnumJobsFilterType.LOCAL) {

            viewBinding.etLocation.isEnabled = false
            viewBinding.etCountry.isEnabled = false

            viewBinding.tvLocation.alpha = 0.5f
            viewBinding.tvCountry.alpha = 0.5f

        }

        viewBinding.etKeywords.setText(filter.keyword)
        viewBinding.etLocation.setText(filter.city)
        viewBinding.etCountry.setText(filter.county)
        viewBinding.etEmployerName.setText(filter.employerName)

        // With a null radius, the slider and its label keep their layout defaults.
        filter.radius?.let {
            viewBinding.slider.value = it.toFloat()
            viewBinding.tvSearchRadius.text = String.format("%d mi", it)
        }

    }


    fun setSelectedCountry(country: String) {
        viewBinding.etCountry.setText(country)
    }

    override fun onClick(v: View?) {

        when (v?.id) {

            R.id.btn_apply -> {
                // Changes the caller's own filter object rather than a copy, so the caller sees
                // these values even without the callback.
                filter.pageIndex = 1
                filter.keyword = viewBinding.etKeywords.text.toString()
                filter.city = viewBinding.etLocation.text.toString()
                filter.county = viewBinding.etCountry.text.toString()
                filter.employerName = viewBinding.etEmployerName.text.toString()
                filter.radius = viewBinding.slider.value.toInt()

                listener?.onFilterResult(filter)
            }

            R.id.btn_reset_filter -> {
                filter.keyword = null
                filter.employerName = null
                filter.radius = 20
                filter.pageIndex = 1

                // In LOCAL mode, city and county stay as they were, matching the fields that were
                // disabled above.
                if (enumJobsFilterType != EnumJobsFilterType.LOCAL) {
                    filter.city = null
                    filter.county = null
                }

                listener?.onFilterResult(filter)
            }

            R.id.et_country -> {
                // With no listener set, tapping the country field does nothing.
                listener?.let {
                    val selectedCountry = viewBinding.etCountry.text.toString()
                    it.onSelectCountry(selectedCountry)
                }
            }

        }

        // Country selection keeps the dialog open
        if (v?.id != R.id.et_country) {
            dismiss()
        }
    }

}
