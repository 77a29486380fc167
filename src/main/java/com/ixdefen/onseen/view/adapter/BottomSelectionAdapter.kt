/*
 * Shows a list of text options in which the row whose text equals itemSelected gets a visible
 * check icon and maroon text, while all other rows get gray text. A tap on a row's container
 * passes that row's string to the optional listener. The marked option is set at construction, and
 * a tap does not change it here.
 */
package com.ixdefen.onseen.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.ixdefen.onseen.R
import com.ixdefen.onseen.databinding.SingleViewBottomSelectionBinding

/**
 * Matching uses string equality, so every duplicate equal to itemSelected is marked, and none are
 * marked if no item matches.
 */
class BottomSelectionAdapter(private val itemList: List<String>,  private val itemSelected: String,
                              private var listener: OnItemSelected? = null)
    : RecyclerView.Adapter<BottomSelectionAdapter.BottomSelectionViewHolder>() {

    interface OnItemSelected {
        fun itemSelected(title: String)
    }

    /**
     * Set from the first parent and used to resolve text colours when binding.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BottomSelectionViewHolder {
        if (!::context.isInitialized) {
            context = parent.context
        }

        val viewBinding = DataBindingUtil.inflate<SingleViewBottomSelectionBinding>(
            LayoutInflater.from(context), R.layout.single_view_bottom_selection, parent, false)
        return BottomSelectionViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: BottomSelectionViewHolder, position: Int) {
        val item = itemList[position]
        val viewBinding = holder.viewBinding

        viewBinding.tvTitle.text = item

        // Both branches set visibility and colour because holders are recycled, so a reused row
        // would otherwise keep its earlier marking.
        if (item == itemSelected) {
            viewBinding.ivThick.visibility = View.VISIBLE
            viewBinding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.maroon))
        }
        else {
            viewBinding.ivThick.visibility = View.GONE
            viewBinding.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.gray_dark))
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    inner class BottomSelectionViewHolder(val viewBinding: SingleViewBottomSelectionBinding)
        : RecyclerView.ViewHolder(viewBinding.root) {

        /**
         * The listener is attached once per holder and reads the position at tap time, so it still
         * reports the correct item after recycling.
         */
        init {
            viewBinding.containerMain.setOnClickListener {
                // NO_POSITION appears while the holder is detached or an update is pending, and
                // the tap is ignored then.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    // With no listener, the tap does nothing.
                    listener?.itemSelected(itemList[adapterPosition])
                }
            }
        }
    }
}
