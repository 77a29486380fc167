package com.ixdefen.onseen.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.NO_POSITION

import com.ixdefen.onseen.R
import com.ixdefen.onseen.databinding.SingleViewEventBinding
import com.ixdefen.onseen.model.event.EventDataModel
import com.ixdefen.onseen.model.utils.UtilsDate
import com.ixdefen.onseen.model.utils.UtilsGeneral.Companion.EnumDateTimeFormat.MMMdyyyy
import com.ixdefen.onseen.model.utils.UtilsGeneral.Companion.EnumDateTimeFormat.hhmma
import com.ixdefen.onseen.model.utils.UtilsGeneral.Companion.EnumEventsSingleViewType
import com.ixdefen.onseen.viewmodel.EventViewModel

/**
 * enumType is fixed for the adapter's lifetime. It decides both the row layout and what a tap
 * does.
 */
class EventAdapter(private val eventViewModel: EventViewModel, private val enumType: EnumEventsSingleViewType, private var eventList: List<EventDataModel>, private val listener: OnClickEvent) : RecyclerView.Adapter<EventAdapter.EventViewHolder>() {

    interface OnClickEvent {
        fun showEventDetail(event: EventDataModel)
        fun showEventMessages(event: EventDataModel)
    }

    inner class EventViewHolder(val viewBinding: SingleViewEventBinding) : RecyclerView.ViewHolder(viewBinding.root), View.OnClickListener {
        init {
            viewBinding.cardView.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // NO_POSITION means the holder is being removed or the data changed before layout.
            // Indexing eventList with it would throw.
            if (adapterPosition == NO_POSITION) return

            // ALL_EVENTS opens the tapped event's detail. Every other type opens its messages.
            if (enumType == EnumEventsSingleViewType.ALL_EVENTS) listener.showEventDetail(eventList[adapterPosition])
            else listener.showEventMessages(eventList[adapterPosition])
        }
    }

    private var context: Context? = null

    // Function to set the new data for the recycler view
    fun setData(eventList: List<EventDataModel>) {
        // notifyDataSetChanged rebinds every row, which also refreshes the heart icons.
        this.eventList = eventList
        notifyDataSetChanged()
    }

    // Function to inflate the single_view_event XML layout
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
        if (context == null) context = parent.context
        val viewBinding = DataBindingUtil.inflate<SingleViewEventBinding>(LayoutInflater.from(context), R.layout.single_view_event, parent, false)
        return EventViewHolder(viewBinding)
    }

    // Function to set data into the views of the single_view_event layout
    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        val event = eventList[position]
        with (holder.viewBinding) {
            // Hide/show other views from the layout according to the type of the recycler view
            if (enumType == EnumEventsSingleViewType.ALL_EVENTS) {
                // The heart reflects the follow state only when the row is bound. A change in
                // followed events shows after a rebind, for example through setData.
                tvTime.visibility = View.VISIBLE
                ivHeart.visibility = View.VISIBLE
                cardView.cardElevation = 2f
                // Start and end are both formatted with the hhmma pattern. The day itself is shown
                // separately in tvDate from dateStart only.
                tvTime.text = String.format("%s - %s", UtilsDate.toString(event.dateStart, hhmma.toString(), null), UtilsDate.toString(event.dateEnd, hhmma.toString(), null))

                // Sets the heart icon to brown if the event id is in the followed list
                if (eventViewModel.isFollowedEvent(event.id)) ivHeart.setImageResource(R.drawable.ic_heart_fill_brown)
                else ivHeart.setImageResource(R.drawable.ic_heart_empty_gray)
            } else {
                tvTime.visibility = View.GONE
                ivHeart.visibility = View.GONE
                // Rows without time and heart get a higher elevation than ALL_EVENTS rows (10 vs
                // 2).
                cardView.cardElevation = 10f
            }

            // Set event data into the views
            tvDate.text = UtilsDate.toString(event.dateStart, MMMdyyyy.toString(), null)
            tvName.text = event.eventName
            tvLocation.text = event.address
        }
    }

    override fun getItemCount(): Int {
        return eventList.size
    }
}
