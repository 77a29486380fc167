/*
 * Edits an event's notes in an AlertDialog, prefilled from the constructor, with save, delete and
 * close controls. Save passes non-empty text to updateNotes and delete calls deleteNotes. Neither
 * closes the dialog, so the caller decides whether to dismiss it or refresh it through setNotes.
 * init reads viewBinding, so it runs only after the layout is inflated.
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
import com.ixdefen.onseen.databinding.DialogFragmentAddEventNotesBinding
import com.ixdefen.onseen.model.utils.UtilsGeneral

class EventAddNotesDialogFragment(
    private val notes: String = "",
    private var listener: OnUpdateNotes? = null
) : DialogFragment(), View.OnClickListener {

    private lateinit var viewBinding: DialogFragmentAddEventNotesBinding

    /**
     * Both callbacks fire while the dialog is still showing.
     */
    interface OnUpdateNotes {
        fun updateNotes(notes: String)
        fun deleteNotes()
    }

    // The system recreates this dialog (rotation, process restore) through the no-argument
    // constructor, without its caller's data and listener, so the recreated dialog closes.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val alert = AlertDialog.Builder(requireContext())

        viewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.dialog_fragment_add_event_notes,
            null,
            false
        )

        alert.setView(viewBinding.root)
        init()
        return alert.create()
    }

    override fun onClick(v: View?) {
        // A null view gives a null id, which matches no branch and falls through to the close
        // check.
        when (v?.id) {
            R.id.btn_save -> {
                val value = viewBinding.etNotes.text.toString()
                // The check uses isEmpty, so text of only spaces is saved as is.
                if (value.isEmpty()) {
                    UtilsGeneral.showToast(requireContext(), "Please enter the notes.")
                    return
                }
                listener?.updateNotes(value)
            }

            R.id.btn_delete -> {
                // There is no confirmation step, and the text field keeps its contents.
                listener?.deleteNotes()
            }

            else -> Unit
        }
        // Only the close button dismisses the dialog here
        if (v?.id == R.id.iv_close) dismiss()
    }

    private fun init() {
        viewBinding.etNotes.setText(notes)
        viewBinding.ivClose.setOnClickListener(this)
        viewBinding.btnSave.setOnClickListener(this)
        viewBinding.btnDelete.setOnClickListener(this)
    }

    /**
     * Valid only after onCreateDialog has assigned viewBinding; an earlier call throws
     * UninitializedPropertyAccessException. It changes only the text field, not the constructor's
     * notes value.
     */
    fun setNotes(notes: String) {
        viewBinding.etNotes.setText(notes)
    }
}
