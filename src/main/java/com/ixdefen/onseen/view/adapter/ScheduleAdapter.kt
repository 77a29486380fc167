/*
 * Shows an event's schedule entries, each with a name, address, time range, date and check-in
 * icon. Tapping the check-in icon hands that entry to an optional OnCheckInOutSchedule listener.
 * The holder finds the entry at tap time through adapterPosition and scheduleList, so taps follow
 * whichever list updateScheduleData last installed.
 */
package com.ixdefen.onseen.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixdefen.onseen.R
import com.ixdefen.onseen.databinding.SingleViewScheduleBinding
import com.ixdefen.onseen.model.event.EventScheduleDataModel
import com.ixdefen.onseen.model.utils.UtilsDate
import com.ixdefen.onseen.model.utils.UtilsGeneral
import com.ixdefen.onseen.model.utils.UtilsGeneral.Companion.EnumDateTimeFormat

/**
 * listener defaults to null, in which case check-in taps do nothing.
 */
class ScheduleAdapter(private var scheduleList: ArrayList<EventScheduleDataModel>,private var listener: OnCheckInOutSchedule? = null) :
    RecyclerView.Adapter<ScheduleAdapter.ScheduleViewHolder>() {

    private var context: Context? = null

    /**
     * Implemented by the host to act on the schedule entry whose check-in icon was tapped.
     */
    interface OnCheckInOutSchedule{
        fun checkInSchedule(schedule: EventScheduleDataModel)
    }

    /**
     * Swaps the list reference and rebinds every row. Because taps read this field, taps after the
     * call index the new list.
     */
    fun updateScheduleData(scheduleList: ArrayList<EventScheduleDataModel>) {
        this.scheduleList = scheduleList
        this.notifyDataSetChanged()
    }


    /**
     * The click listener is attached once per holder in init, not on every bind, and resolves its
     * item only when tapped.
     */
    inner class ScheduleViewHolder(val viewBinding: SingleViewScheduleBinding) :
        RecyclerView.ViewHolder(viewBinding.root),View.OnClickListener  {
        init {
            viewBinding.ivCheckIn.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            // The position is NO_POSITION, for example, while the item is being removed.
            // Indexing the list with it would throw.
            if(adapterPosition != RecyclerView.NO_POSITION){
                listener?.checkInSchedule(scheduleList[adapterPosition])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduleViewHolder {
        if (context == null) {
            context = parent.context
        }
        val viewBinding: SingleViewScheduleBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.single_view_schedule,
            parent,
            false
        )
        return ScheduleViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: ScheduleViewHolder, position: Int) {
        with(holder) {
            with(scheduleList[position]) {
                viewBinding.run {
                    tvTitle.text = this@with.name
                    tvLocation.text = this@with.address
                    // Shows start and end times joined as "start - end". tvDate below takes its
                    // date from dateStart alone.
                    tvTime.text = String.format(
                        "%s - %s",
                        UtilsDate.toString(
                            this@with.dateStart,
                            EnumDateTimeFormat.hhmma.toString(),
                            null
                        ),
                        UtilsDate.toString(
                            this@with.dateEnd,
                            EnumDateTimeFormat.hhmma.toString(),
                            null
                        )
                    )
                    tvDate.text = UtilsDate.toString(
                        this@with.dateStart,
                        EnumDateTimeFormat.MMMdyyyy.toString(),
                        null
                    )
                    // Only CHECK_IN status gets the green tick; any other status shows the empty
                    // box. Setting the image in both branches clears the icon a recycled row
                    // carried.
                    if (this@with.enumStatus == UtilsGeneral.Companion.EnumEventScheduleStatus.CHECK_IN) {
                        ivCheckIn.setImageResource(R.drawable.ic_check_green)
                    } else {
                        ivCheckIn.setImageResource(R.drawable.ic_check_empty)
                    }

                }
            }
        }
    }

    override fun getItemCount(): Int {
        return scheduleList.size
    }
}
