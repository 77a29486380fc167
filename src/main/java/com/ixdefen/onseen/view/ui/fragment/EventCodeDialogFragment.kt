/*
 * Asks for an event code and hands a non-empty code to the listener, closing the dialog on every
 * click except a join with an empty code. Unlike the other dialogs here, it does not dismiss
 * itself when recreated. listener is a public var, so a caller can set it again; while it is null,
 * a join only closes the dialog.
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
import com.ixdefen.onseen.databinding.DialogFragmentEventCodeBinding
import com.ixdefen.onseen.model.utils.UtilsGeneral

class EventCodeDialogFragment(
    var listener: OnSearchPrivateEvent? = null
) : DialogFragment(), View.OnClickListener {

    private lateinit var viewBinding: DialogFragmentEventCodeBinding

    interface OnSearchPrivateEvent {
        fun searchPrivateEvent(code: String)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val alert = AlertDialog.Builder(requireContext())

        viewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(requireContext()),
            R.layout.dialog_fragment_event_code,
            null,
            false
        )

        alert.setView(viewBinding.root)
        viewBinding.ivClose.setOnClickListener(this)
        viewBinding.btnJoin.setOnClickListener(this)
        return alert.create()
    }

    /**
     * The close icon, a null view and a successful join all reach dismiss. Only an empty code
     * returns early, with a toast.
     */
    override fun onClick(v: View?) {
        if (v != null) {
            if (v.id == R.id.btn_join) {
                val code = viewBinding.etCode.text.toString()
                if (code.isEmpty()) {
                    UtilsGeneral.showToast(requireContext(), getString(R.string.enter_event_code))
                    return
                }
                listener?.searchPrivateEvent(code)
            }
        }
        dismiss()
    }
}
