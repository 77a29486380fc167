/*
 * Shows one event schedule in a read-only dialog: its name, date, start and end times, address and
 * description. onCreateDialog inflates the data-binding layout and attaches its root to an
 * AlertDialog. It then wires the close, check-in and cancel views to this class's onClick and
 * fills the text fields from schedule.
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
import com.ixdefen.onseen.databinding.DialogFragmentEventScheduleCheckInBinding
import com.ixdefen.onseen.model.event.EventScheduleDataModel
import com.ixdefen.onseen.model.utils.UtilsDate
import com.ixdefen.onseen.model.utils.UtilsGeneral.Companion.EnumDateTimeFormat

/**
 * Both constructor arguments have defaults, so the class also has the no-argument constructor the
 * framework uses when it recreates the dialog.
 */
class EventScheduleCheckInDialogFragment(private val schedule: EventScheduleDataModel = EventScheduleDataModel(), private val listener: OnHandleCheckInOut? = null) : DialogFragment(), View.OnClickListener {

    interface OnHandleCheckInOut {
        fun checkIn()
        fun checkOut()
    }

    /**
     * Set in onCreateDialog; setupView and showScheduleDetail read it, so they must run after that
     * assignment or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: DialogFragmentEventScheduleCheckInBinding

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
        this.viewBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_fragment_event_schedule_check_in,null , false)

        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        builder.setView(viewBinding.root)
        // Runs after viewBinding is assigned and before create(), so the dialog opens with its
        // listeners and text in place.
        this.setupView()
        this.showScheduleDetail()

        return builder.create()
    }

    private fun setupView() {
        viewBinding.ivClose.setOnClickListener(this)
        viewBinding.btnCheckIn.setOnClickListener(this)
        viewBinding.btnCancel.setOnClickListener(this)
    }

    /**
     * The close, check-in and cancel views all arrive here, and every one of them just dismisses
     * the dialog.
     */
    override fun onClick(v: View?) {
        dismiss()
    }

    private fun showScheduleDetail() {
        viewBinding.tvTitle.text = schedule.name
        viewBinding.tvDate.text = UtilsDate.toString(schedule.dateStart, EnumDateTimeFormat.MMddyyyy.toString(), null)
        // Start and end go through the same hhmma pattern and are joined by "%s - %s" into one
        // range line.
        viewBinding.tvTime.text = String.format("%s - %s", UtilsDate.toString(schedule.dateStart, EnumDateTimeFormat.hhmma.toString(), null), UtilsDate.toString(schedule.dateEnd, EnumDateTimeFormat.hhmma.toString(), null))
        viewBinding.tvAddress.text = schedule.address
        viewBinding.tvDescription.text = schedule.description
    }
}
