/*
 * Shows event messages in a RecyclerView, using one of two row layouts chosen once by the type
 * passed to the constructor. onCreateViewHolder inflates that layout into its matching holder
 * class. onBindViewHolder tells the two apart by holder class and fills the row from messageList.
 * The list is only swapped through updateMessageData, which redraws every row.
 */
package com.ixdefen.onseen.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ixdefen.onseen.R
import com.ixdefen.onseen.databinding.SingleViewMessageAllEventsBinding
import com.ixdefen.onseen.databinding.SingleViewMessageUserEventsBinding
import com.ixdefen.onseen.model.event.EventMessageDataModel
import com.ixdefen.onseen.model.utils.UtilsDate
import com.ixdefen.onseen.model.utils.UtilsGeneral
import com.ixdefen.onseen.model.utils.UtilsGeneral.Companion.EnumDateTimeFormat

/**
 * enumType is fixed for the adapter's life, so every row uses the one layout it selects and a
 * single adapter never mixes the two.
 */
class MessageAdapter(
    private val enumType: UtilsGeneral.Companion.EnumMessagesSingleViewType,
    private var messageList: MutableList<EventMessageDataModel>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Taken from the first parent seen in onCreateViewHolder and reused for all later inflations;
     * it stays null until then.
     */
    private var context: Context? = null

    /**
     * Keeps the caller's list by reference rather than copying it. notifyDataSetChanged then
     * rebinds all visible rows, because no finer-grained change is reported.
     */
    fun updateMessageData(messageList: MutableList<EventMessageDataModel>) {
        this.messageList = messageList
        this.notifyDataSetChanged()
    }


    inner class MessageAllEventsViewHolder(val viewBinding: SingleViewMessageAllEventsBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

    }

    inner class MessageUserEventsViewHolder(val viewBinding: SingleViewMessageUserEventsBinding) :
        RecyclerView.ViewHolder(viewBinding.root) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (context == null) {
            context = parent.context
        }
        // viewType is ignored here. Any enumType other than ALL_EVENT_MESSAGE falls to the
        // user-events layout.
        if (enumType == UtilsGeneral.Companion.EnumMessagesSingleViewType.ALL_EVENT_MESSAGE) {
            val viewBinding: SingleViewMessageAllEventsBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.single_view_message_all_events,
                parent, false
            )
            return MessageAllEventsViewHolder(viewBinding)
        } else {
            val viewBinding: SingleViewMessageUserEventsBinding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.single_view_message_user_events,
                parent, false
            )
            return MessageUserEventsViewHolder(viewBinding)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is MessageAllEventsViewHolder) {
            with(holder) {
                with(messageList[position]) {
                    viewBinding.run {
                        // The same dateCreatedOn is formatted twice, once with the date pattern
                        // and once with the time pattern, and the two results are joined as "date
                        // - time".
                        tvDateTime.text = String.format(
                            "%s - %s",
                            UtilsDate.toString(
                                this@with.dateCreatedOn,
                                EnumDateTimeFormat.MMMdyyyy.toString(),
                                null
                            ),
                            UtilsDate.toString(
                                this@with.dateCreatedOn,
                                EnumDateTimeFormat.hhmma.toString(),
                                null
                            )
                        )

                        tvMessage.text = this@with.message

                        // Comparing with true sends false, and null where the field allows it, to
                        // the plain message icon.
                        if (this@with.isAlert == true) {
                            ivMessage.setImageResource(R.drawable.ic_alert)
                        } else {
                            ivMessage.setImageResource(R.drawable.ic_message_white_12_12)
                        }
                        // Hides the divider only under the last row. With three messages, position
                        // 2 hides it while positions 0 and 1 show it. The VISIBLE branch is needed
                        // because a recycled holder may last have been bound as the final row.
                        if (position == messageList.size - 1) {
                            viewBottom.visibility = View.GONE
                        } else {
                            viewBottom.visibility = View.VISIBLE
                        }
                    }
                }
            }
        } else if (holder is MessageUserEventsViewHolder) {
            with(holder) {
                with(messageList[position]) {
                    viewBinding.run {
                        // User-event rows get the same date-time text and message, but have no
                        // icon or divider to set.
                        tvDateTime.text = String.format(
                            "%s - %s",
                            UtilsDate.toString(
                                this@with.dateCreatedOn,
                                EnumDateTimeFormat.MMMdyyyy.toString(),
                                null
                            ),
                            UtilsDate.toString(
                                this@with.dateCreatedOn,
                                EnumDateTimeFormat.hhmma.toString(),
                                null
                            )
                        )
                        tvMessage.text = this@with.message
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return messageList.size
    }
}
