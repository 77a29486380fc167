package com.ixdefen.onseen.view.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.ixdefen.onseen.R
import com.ixdefen.onseen.databinding.DialogFragmentEventSearchBinding
import com.ixdefen.onseen.model.event.EventFilterOptionDataModel

/**
 * The filter is changed in place and handed back as the same object. With a null listener, apply
 * and reset still dismiss but report nothing.
 */
class EventSearchDialogFragment(var filter: EventFilterOptionDataModel = EventFilterOptionDataModel(), var listener: OnHandleEventSearchFilter? = null) : DialogFragment(), View.OnClickListener {

    private lateinit var viewBinding: DialogFragmentEventSearchBinding

    interface OnHandleEventSearchFilter {
        fun onSelectCountry(country: String)
        fun onFilterResult(result: EventFilterOptionDataModel)
    }

    // The system recreates this dialog (rotation, process restore) through the no-argument
    // constructor, without its caller's data and listener, so the recreated dialog closes.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        // Get the layout inflater
        val inflater: LayoutInflater = LayoutInflater.from(requireContext())
        this.viewBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_event_search, null, false)
        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        builder.setView(viewBinding.root)

        this.init()
        // Must run after the binding is inflated. It refills both fields from the filter, so
        // reopening shows the last search.
        this.setPreviousSearchedFilter()

        return builder.create()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btn_apply -> {
                // Text fields give "" when empty, while reset stores null, so callers may see
                // either for "no keyword".
                this.filter.keyword = viewBinding.etKeywords.text.toString()
                this.filter.county = viewBinding.etCountry.text.toString()
                this.listener?.onFilterResult(this.filter)
            }
            R.id.btn_reset_filter -> {
                this.filter.keyword = null
                this.filter.county = null
                this.listener?.onFilterResult(this.filter)
            }
            // Only this branch keeps the dialog open. The chosen country comes back through
            // setSelectedCountry.
            R.id.et_country -> {
                val country = viewBinding.etCountry.text.toString()
                listener?.onSelectCountry(country)
            }
        }
        // the country field stays open so the caller can pick a country
        if (view?.id != R.id.et_country) {
            dismiss()
        }
    }

    private fun init() {
        viewBinding.etCountry.setOnClickListener(this)
        // ivClose has no branch in onClick, so it dismisses without calling the listener.
        viewBinding.ivClose.setOnClickListener(this)
        viewBinding.btnApply.setOnClickListener(this)
        viewBinding.btnResetFilter.setOnClickListener(this)
    }

    private fun setPreviousSearchedFilter() {
        viewBinding.etKeywords.setText(this.filter.keyword)
        viewBinding.etCountry.setText(this.filter.county)
    }

    /**
     * Valid only after onCreateDialog has set viewBinding. An earlier call throws
     * UninitializedPropertyAccessException.
     */
    fun setSelectedCountry(country: String) {
        viewBinding.etCountry.setText(country)
    }
}
