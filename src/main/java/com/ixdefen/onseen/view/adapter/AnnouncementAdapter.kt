/*
 * Shows announcements in one of two row layouts, list or card, and the layout is fixed for the
 * whole adapter by enumType. onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder picks its branch by the holder's class. It formats dateCreatedOn through
 * UtilsDate with two format patterns and waits for a layout pass before setting the description,
 * because the line limit depends on the view's measured height. setData swaps in a new list and
 * redraws every row.
 */
package com.ixdefen.onseen.view.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewTreeObserver

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.ixdefen.onseen.R
import com.ixdefen.onseen.databinding.SingleViewAnnouncementCardBinding
import com.ixdefen.onseen.databinding.SingleViewAnnouncementListBinding
import com.ixdefen.onseen.model.announcement.AnnouncementDataModel
import com.ixdefen.onseen.model.utils.UtilsDate
import com.ixdefen.onseen.model.utils.UtilsGeneral

/**
 * enumType is read only in onCreateViewHolder: ANNOUNCEMENT_LIST gives list rows, and any other
 * value gives card rows.
 */
class AnnouncementAdapter(private val enumType: UtilsGeneral.Companion.EnumAnnouncementsSingleViewType,
                            private var announcementList: List<AnnouncementDataModel>)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Taken from the first parent seen and reused for all later inflations and lookups.
     */
    private lateinit var context: Context


    /**
     * Replaces the list reference as a whole, with no diffing, so notifyDataSetChanged rebinds
     * every visible row.
     */
    fun setData(announcementList: List<AnnouncementDataModel>) {
        this.announcementList = announcementList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (!::context.isInitialized) {
            context = parent.context
        }

        // viewType is ignored, so every holder this adapter creates is of the same class.
        return if (enumType == UtilsGeneral.Companion.EnumAnnouncementsSingleViewType.ANNOUNCEMENT_LIST) {
            val viewBinding = DataBindingUtil.inflate<SingleViewAnnouncementListBinding>(LayoutInflater.from(context),
                R.layout.single_view_announcement_list, parent, false)
            return AnnouncementListViewHolder(viewBinding)
        } else {
            val viewBinding = DataBindingUtil.inflate<SingleViewAnnouncementCardBinding>(LayoutInflater.from(context),
                R.layout.single_view_announcement_card, parent, false)
            AnnouncementCardViewHolder(viewBinding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // position comes from RecyclerView and stays below getItemCount, so indexing the current
        // list is in range.
        val model = announcementList[position]

        if (holder is AnnouncementCardViewHolder) {

            val viewBinding = holder.viewBinding
            // In the card layout the date goes into tvTitle, and only the time goes into tvDate.
            viewBinding.tvTitle.text = UtilsDate.toString(model.dateCreatedOn,
                UtilsGeneral.Companion.EnumDateTimeFormat.MMMdyyyy.toString(), null)
            viewBinding.tvDate.text = UtilsDate.toString(model.dateCreatedOn,
                UtilsGeneral.Companion.EnumDateTimeFormat.hhmma.toString(), null)

            // Once laid out, fit as many lines as the view's height allows and ellipsize the rest
            viewBinding.tvDescription.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // Removing the listener first makes it run once per bind; left attached, it
                    // would fire on every later layout pass and reset the text each time.
                    viewBinding.tvDescription.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val containerHeight = viewBinding.tvDescription.height
                    val lineHeight = holder.viewBinding.tvDescription.lineHeight
                    // Integer division keeps only whole lines: a 130px view with 40px lines gives
                    // 3 lines, and a view shorter than one line gives 0.
                    val maxLines = containerHeight / lineHeight
                    viewBinding.tvDescription.apply {
                        text = model.description
                        this.maxLines = maxLines
                        ellipsize = TextUtils.TruncateAt.END
                    }
                }
            })
        }
        else if (holder is AnnouncementListViewHolder) {
            val viewBinding = holder.viewBinding
            val mthDate = UtilsDate.toString(model.dateCreatedOn, UtilsGeneral.Companion.EnumDateTimeFormat.MMMdyyyy.toString(), null)
            val time = UtilsDate.toString(model.dateCreatedOn, UtilsGeneral.Companion.EnumDateTimeFormat.hhmma.toString(), null)

            // The list layout joins both parts into one field, formatted as "<date> - <time>".
            viewBinding.tvDate.text = String.format("%s - %s", mthDate, time)

            // Once laid out, fit as many lines as the view's height allows and ellipsize the rest
            viewBinding.tvDescription.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    viewBinding.tvDescription.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val containerHeight = viewBinding.tvDescription.height
                    val lineHeight = holder.viewBinding.tvDescription.lineHeight
                    val maxLines = containerHeight / lineHeight
                    viewBinding.tvDescription.apply {
                        text = model.description
                        this.maxLines = maxLines
                        ellipsize = TextUtils.TruncateAt.END
                    }
                }
            })
        }
    }

    /**
     * Counts the list most recently passed to the constructor or to setData.
     */
    override fun getItemCount(): Int {
        return announcementList.size
    }

    /**
     * Holds the card binding so onBindViewHolder can reach its views without looking them up.
     */
    inner class AnnouncementCardViewHolder(val viewBinding: SingleViewAnnouncementCardBinding)
        : RecyclerView.ViewHolder(viewBinding.root)

    /**
     * Holds the list binding, and its class is what routes binding to the list branch.
     */
    inner class AnnouncementListViewHolder(val viewBinding: SingleViewAnnouncementListBinding)
        : RecyclerView.ViewHolder(viewBinding.root)
}
