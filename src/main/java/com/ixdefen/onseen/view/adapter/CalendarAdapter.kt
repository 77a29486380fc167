package com.ixdefen.onseen.view.adapter

import android.content.Context
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.M
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.NO_POSITION

import com.ixdefen.onseen.R
import com.ixdefen.onseen.databinding.SingleViewCalendarBinding
import com.ixdefen.onseen.model.event.EventDataModel
import com.ixdefen.onseen.model.utils.UtilsDate
import com.ixdefen.onseen.model.utils.UtilsGeneral.Companion.EnumDateTimeFormat

import java.util.Date
import java.util.Locale

/**
 * selectedDatePos is an index into dateList, not a date. The default 0 highlights the first date.
 * A value outside the list matches no row, so nothing shows as selected.
 */
class CalendarAdapter(private var dateList: List<Date>, private var eventList: List<EventDataModel>, private var selectedDatePos: Int = 0, private val listener: OnSelectDate) :
    RecyclerView.Adapter<CalendarAdapter.CalendarViewHolder>() {

    private var context: Context? = null

    // Function to set the new data for the recycler view
    fun setData(dateList: List<Date>, eventList: List<EventDataModel>, selectedDatePos: Int) {
        // selectedDatePos is not checked against the new list. An index past its end leaves no row
        // selected.
        this.dateList = dateList
        this.eventList = eventList
        this.selectedDatePos = selectedDatePos
        notifyDataSetChanged()
    }

    // Interface to pass the selected date to the listener
    interface OnSelectDate {
        fun selectDate(date: Date)
    }

    // Class to handle the recycler view views and click event
    inner class CalendarViewHolder(val viewBinding: SingleViewCalendarBinding): RecyclerView.ViewHolder(viewBinding.root), View.OnClickListener {
        init {
            viewBinding.containerMain.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // Taps on a holder that is being removed or rebound (NO_POSITION) are ignored, and so
            // are taps on the date already selected. The listener therefore fires only when the
            // selection changes.
            if (adapterPosition != NO_POSITION && adapterPosition != selectedDatePos) {
                // Pass selected date to the listener
                listener.selectDate(dateList[adapterPosition])

                // Update adapter to reflect the new selected date position
                notifyItemChanged(selectedDatePos)
                // The previous row was notified while selectedDatePos still held its old index.
                // Reassigning first would redraw only the new row and leave the old one
                // highlighted.
                selectedDatePos = adapterPosition
                notifyItemChanged(selectedDatePos)
            }
        }
    }

    // Function to inflate the single_view_calendar XML layout
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CalendarViewHolder {
        // The context is taken from the first parent and reused for every later bind.
        if (context == null) context = parent.context
        val viewBinding = DataBindingUtil.inflate<SingleViewCalendarBinding>(LayoutInflater.from(context), R.layout.single_view_calendar, parent, false)
        return CalendarViewHolder(viewBinding)
    }

    // Function to set data into the views of the single_view_calendar layout
    override fun onBindViewHolder(holder: CalendarViewHolder, position: Int) {
        // Binding is skipped while context is null. onCreateViewHolder always sets it before any
        // holder exists to bind.
        if (context != null) {
            val date = dateList[position]
            // Displays the date in dd format on the single view
            holder.viewBinding.tvDayOfMonth.text = UtilsDate.toString(date, EnumDateTimeFormat.dd.toString(), null)
            // Displays the date in EEE format on the single view
            holder.viewBinding.tvDay.text = UtilsDate.toString(date, EnumDateTimeFormat.EEE.toString(), null).uppercase(Locale.getDefault())
            // Hides the indicator view on every bind
            holder.viewBinding.viewIndicator.visibility = View.INVISIBLE
            // Sets the style of the current view whether it is selected or not
            if (selectedDatePos == position) {
                // setTextAppearance(int) exists only from API 23 (M). Older versions need the
                // two-argument form that takes a Context.
                if (SDK_INT >= M) {
                    holder.viewBinding.tvDay.setTextAppearance(R.style.TextViewSerifaRegularWhite_12)
                    holder.viewBinding.tvDayOfMonth.setTextAppearance(R.style.TextViewSerifaBoldWhite_20)
                } else {
                    holder.viewBinding.tvDay.setTextAppearance(context, R.style.TextViewSerifaRegularWhite_12)
                    holder.viewBinding.tvDayOfMonth.setTextAppearance(context, R.style.TextViewSerifaBoldWhite_20)
                }

                holder.viewBinding.containerMain.background = ContextCompat.getDrawable(context!!, R.drawable.style_bg_maroon)
                holder.viewBinding.viewIndicator.background = ContextCompat.getDrawable(context!!, R.drawable.style_circle_white)
            } else {
                if (SDK_INT >= M) {
                    holder.viewBinding.tvDay.setTextAppearance(R.style.TextViewSerifaRegular_12)
                    holder.viewBinding.tvDayOfMonth.setTextAppearance(R.style.TextViewSerifaBoldBlack_20)
                } else {
                    holder.viewBinding.tvDay.setTextAppearance(context, R.style.TextViewSerifaRegular_12)
                    holder.viewBinding.tvDayOfMonth.setTextAppearance(context, R.style.TextViewSerifaBoldBlack_20)
                }

                // Holders are recycled, so the background is cleared explicitly. A row that was
                // once selected would otherwise keep the maroon background.
                holder.viewBinding.containerMain.background = null
                holder.viewBinding.viewIndicator.background = ContextCompat.getDrawable(context!!, R.drawable.style_circle_maroon)
            }

            // Sets the visibility of the indicator view based on if the date has events in the event list
            if (isDateHasEvents(date)) holder.viewBinding.viewIndicator.visibility = View.VISIBLE
            else holder.viewBinding.viewIndicator.visibility = View.INVISIBLE
        }
    }

    override fun getItemCount(): Int {
        return dateList.size
    }

    // Helper function to check if the date has any events in the event list
    private fun isDateHasEvents(date: Date): Boolean {
        // An event marks a date only when its dateStart falls on that day, so a multi-day event
        // marks only its first day. Every event is scanned on each bind.
        if (eventList.isEmpty()) return false
        return eventList.filter {
            UtilsDate.isSameDate(it.dateStart, date)
        }.isNotEmpty()
    }
}
