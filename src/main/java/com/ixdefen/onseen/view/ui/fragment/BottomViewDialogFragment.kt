/*
 * Shows a bottom sheet with a title, a list of string choices and a cancel action. The constructor
 * values feed a BottomSelectionAdapter that is built in onCreateView. Picking a row passes its
 * string to the optional listener and closes the sheet. Cancel closes the sheet with no callback.
 */
package com.ixdefen.onseen.view.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.ixdefen.onseen.R
import com.ixdefen.onseen.databinding.LayoutBottomSelectionBinding
import com.ixdefen.onseen.view.adapter.BottomSelectionAdapter

/**
 * The defaults let the framework create this with no arguments, but such an instance has an empty
 * list and no listener.
 */
class BottomViewDialogFragment(val data: List<String> = emptyList(),
                               val title: String = "",
                               val defaultItem: String = "",
                               val listener: OnBottomViewSelected? = null) : BottomSheetDialogFragment() {

    private lateinit var viewBinding: LayoutBottomSelectionBinding

    interface OnBottomViewSelected {
        fun selectItem(item: String)
    }

    // The system recreates this dialog (rotation, process restore) through the no-argument
    // constructor, without its caller's data and listener, so the recreated dialog closes.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated without a parent; the dialog attaches the returned root itself.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.layout_bottom_selection, null, false)
        init()
        return viewBinding.root
    }

    private fun init() {
        // defaultItem goes to the adapter together with the data, and the adapter decides how it
        // is shown.
        val adapter = BottomSelectionAdapter(data, defaultItem, object : BottomSelectionAdapter.OnItemSelected {
            override fun itemSelected(title: String) {
                // The listener is called before dismiss, so it receives the choice while the sheet
                // is still attached.
                listener?.selectItem(title)
                dismiss()
            }
        })
        viewBinding.tvTitle.text = title
        viewBinding.rvSelections.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        viewBinding.tvCancel.setOnClickListener {
            dismiss()
        }
    }

}
