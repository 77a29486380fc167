/*
 * Shows the navigation drawer entries in a RecyclerView and keeps one row highlighted as the
 * selection. The highlight is tracked by position in selectedPosition. Binding reads it to pick
 * each row's background, and clicks move it. The context is captured from the first parent in
 * onCreateViewHolder and reused for drawables when binding.
 */
package com.ixdefen.onseen.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.NO_POSITION

import com.ixdefen.onseen.R
import com.ixdefen.onseen.databinding.SingleViewDrawerItemBinding
import com.ixdefen.onseen.model.nav_drawer.DrawerItem
import com.ixdefen.onseen.model.utils.UtilsGeneral.Companion.EnumNavDrawerType

class DrawerItemAdapter(val itemList: List<DrawerItem>, defaultItem: EnumNavDrawerType, val clickListener: OnClickDrawerItem) : RecyclerView.Adapter<DrawerItemAdapter.DrawerItemViewHolder>() {

    private var context: Context? = null

    /**
     * The enum's value is used directly as a row index, so it must match that item's position in
     * itemList. A value outside the list leaves no row highlighted at first.
     */
    private var selectedPosition = defaultItem.value

    interface OnClickDrawerItem {
        fun clickItem(item: DrawerItem)
        fun closeDrawer()
    }

    inner class DrawerItemViewHolder(val viewBinding: SingleViewDrawerItemBinding) : RecyclerView.ViewHolder(viewBinding.root), View.OnClickListener {
        init {
            viewBinding.containerMain.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            if (adapterPosition != NO_POSITION) {
                // The drawer closes on every valid tap, even on the already selected row, but
                // clickItem is only reported when the selection actually moves.
                clickListener.closeDrawer()
                if (adapterPosition != selectedPosition) {
                    // Redrawing the old position first clears its highlight. Then the new position
                    // is stored and redrawn with the selected background.
                    notifyItemChanged(selectedPosition)
                    selectedPosition = adapterPosition
                    notifyItemChanged(selectedPosition)
                    clickListener.clickItem(itemList[adapterPosition])
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DrawerItemViewHolder {
        if (context == null) context = parent.context
        val viewBinding = DataBindingUtil.inflate<SingleViewDrawerItemBinding>(LayoutInflater.from(context), R.layout.single_view_drawer_item, parent, false)
        return DrawerItemViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: DrawerItemViewHolder, position: Int) {
        if (context != null) {
            val item = itemList[position]

            holder.viewBinding.setItem(item)
            // Both branches set the background because recycled views keep whatever background was
            // set at their last bind.
            if (selectedPosition == position) holder.viewBinding.containerMain.background = ContextCompat.getDrawable(context!!, R.drawable.style_selected_drawer_item)
            else holder.viewBinding.containerMain.background = ContextCompat.getDrawable(context!!, R.drawable.style_bg_white)
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }
}
