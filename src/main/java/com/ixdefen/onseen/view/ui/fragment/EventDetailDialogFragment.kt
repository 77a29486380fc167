/*
 * Shows one event's name, start date, start-to-end time range, address and description in an
 * AlertDialog built around a data-bound layout. onCreateDialog inflates the binding, points both
 * close controls at this fragment's onClick, fills the views from the constructor's event and then
 * returns the dialog. showEventDetail reads the binding, so it has to run after inflation.
 */
package com.ixdefen.onseen.view.ui.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.ixdefen.onseen.R
import com.ixdefen.onseen.databinding.DialogFragmentEventDetailBinding
import com.ixdefen.onseen.model.event.EventDataModel
import com.ixdefen.onseen.model.utils.UtilsDate
import com.ixdefen.onseen.model.utils.UtilsGeneral

class EventDetailDialogFragment(val eventDetail: EventDataModel = EventDataModel()) :
    DialogFragment(), View.OnClickListener {
    /**
     * Assigned only in onCreateDialog, so reading it any earlier throws.
     */
    private lateinit var viewBinding: DialogFragmentEventDetailBinding


    // The system recreates this dialog (rotation, process restore) through the no-argument
    // constructor, without its caller's event, so the recreated dialog closes.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        val inflater = LayoutInflater.from(requireContext())
        // The view is inflated with no parent and is not attached, because the builder hosts it
        // through setView.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_event_detail, null, false)
        builder.setView(viewBinding.root)

        viewBinding.ivClose.setOnClickListener(this)
        viewBinding.btnClose.setOnClickListener(this)

        showEventDetail()

        return builder.create()
    }

    /**
     * ivClose and btnClose both land here, so v is ignored and any click closes the dialog.
     */
    override fun onClick(v: View?) {
        dismiss()
    }


    @SuppressLint("SetTextI18n")
    private fun showEventDetail() {
        viewBinding.tvTitle.text = eventDetail.eventName
        // The date is taken from dateStart only, so a multi-day event shows just its first day.
        viewBinding.tvDate.text = UtilsDate.toString(eventDetail.dateStart, UtilsGeneral.Companion.EnumDateTimeFormat.MMddyyyy.toString(), null)
        // Both ends are formatted with the same hhmma pattern and joined by " - ".
        viewBinding.tvTime.text = "${UtilsDate.toString(
            eventDetail.dateStart,
            UtilsGeneral.Companion.EnumDateTimeFormat.hhmma.toString(),
            null
        )} - ${
            UtilsDate.toString(
                eventDetail.dateEnd,
                UtilsGeneral.Companion.EnumDateTimeFormat.hhmma.toString(),
                null
            )
        }"

        viewBinding.tvAddress.text = eventDetail.address
        viewBinding.tvDescription.text = eventDetail.description
    }

}
