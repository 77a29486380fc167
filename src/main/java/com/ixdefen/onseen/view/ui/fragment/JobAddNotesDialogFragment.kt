/*
 * Edits a job's notes and status in a dialog and reports the result through OnHandleJobNotes. The
 * caller passes the starting notes, status and listener to the constructor, and onCreateDialog
 * builds the view, wires the clicks and fills the fields from them. Tapping the status field asks
 * the listener to choose a status, and the choice is expected back through setEnumJobStatus while
 * the dialog stays open. Save validates and reports, delete reports empty notes, and close only
 * dismisses.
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
import com.ixdefen.onseen.databinding.DialogFragmentJobNotesBinding
import com.ixdefen.onseen.model.utils.UtilsGeneral
import com.ixdefen.onseen.model.utils.UtilsGeneral.Companion.EnumMonsterJobStatus

class JobAddNotesDialogFragment(
    private var notes: String? = null,
    private var enumStatus: EnumMonsterJobStatus = EnumMonsterJobStatus.SAVED,
    private var listener: OnHandleJobNotes? = null
) :
    DialogFragment(), View.OnClickListener {
    /**
     * Assigned in onCreateDialog; calling setEnumJobStatus before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewBinding: DialogFragmentJobNotesBinding

    // The system recreates this dialog (rotation, process restore) through the no-argument
    // constructor, without its caller's data and listener, so the recreated dialog closes.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        val inflater = LayoutInflater.from(requireContext())

        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.dialog_fragment_job_notes, null, false
        )

        builder.setView(viewBinding.root)

        init()
        setPreviousData()

        return builder.create()
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.et_job_status -> {
                listener?.selectJobStatus(enumStatus)
            }
            R.id.btn_save -> {
                // The status is read back from the field's text and converted by fromString, so it
                // relies on the text having been set from an enum value.
                val enteredNotes = viewBinding.etNotes.text.toString()
                val jobStatus = viewBinding.etJobStatus.text.toString()

                // Notes are checked before status; either failure shows a toast and returns early,
                // so the dialog stays open.
                if (enteredNotes.isEmpty()) {
                    UtilsGeneral.showToast(requireContext(), "Please enter job notes.")
                    return
                } else if (jobStatus.isEmpty()) {
                    UtilsGeneral.showToast(requireContext(), "Please select job status.")
                    return
                } else {
                    notes = enteredNotes
                    enumStatus = EnumMonsterJobStatus.fromString(jobStatus)
                    listener?.updateNotes(notes ?: "", enumStatus)
                }
            }
            R.id.btn_delete -> {
                // Deleting reports empty notes together with the current status.
                listener?.updateNotes("", enumStatus)
            }
        }
        // Picking a status keeps the dialog open
        if (view?.id != R.id.et_job_status) {
            // Reached after close, delete and a successful save.
            dismiss()
        }
    }

    private fun init() {
        viewBinding.ivClose.setOnClickListener(this)
        viewBinding.etJobStatus.setOnClickListener(this)
        viewBinding.btnSave.setOnClickListener(this)
        viewBinding.btnDelete.setOnClickListener(this)
    }

    private fun setPreviousData() {
        // Null or empty notes leave the notes field as the layout defines it.
        if (!notes.isNullOrEmpty()) {
            viewBinding.etNotes.setText(notes)
        }
        viewBinding.etJobStatus.setText(enumStatus.value)
    }

    /**
     * Updates both the stored status and the shown text, so a later save reads the newly picked
     * value.
     */
    fun setEnumJobStatus(enumStatus: EnumMonsterJobStatus) {
        this.enumStatus = enumStatus
        viewBinding.etJobStatus.setText(enumStatus.value)
    }

    interface OnHandleJobNotes {
        fun updateNotes(notes: String, enumJobStatus: EnumMonsterJobStatus)
        fun selectJobStatus(enumJobStatus: EnumMonsterJobStatus)
    }
}
