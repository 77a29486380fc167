/*
 * Backs a pager whose pages each hold a RecyclerView of events. Page 0 gets an EventAdapter over
 * upcoming events, and every other page gets one over past events. The refresh methods store the
 * newest lists, so a page bound later starts with them. They also forward those lists to any
 * EventAdapter already built. Message taps inside a page reach the host through the
 * OnShowEventMessages listener.
 */
package com.ixdefen.onseen.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixdefen.onseen.R
import com.ixdefen.onseen.databinding.LayoutEventUsersBinding
import com.ixdefen.onseen.model.event.EventDataModel
import com.ixdefen.onseen.model.utils.UtilsGeneral
import com.ixdefen.onseen.viewmodel.EventViewModel

/**
 * The page count comes from tabArray's size, not from either event list.
 */
class MessageBoardPagerAdapter(
    private val eventViewModel: EventViewModel,
    private val tabArray: Array<String>,
    private val listener: OnShowEventMessages
) :
    RecyclerView.Adapter<MessageBoardPagerAdapter.MessageViewHolder>() {
    private var pastEventList: MutableList<EventDataModel> = mutableListOf()
    private var upComingEventList: MutableList<EventDataModel> = mutableListOf()
    private var pastEventAdapter: EventAdapter? = null
    private var upcomingEventAdapter: EventAdapter? = null
    private var context: Context? = null

    /**
     * Until the past page has been bound, pastEventAdapter is null and the list is only kept for
     * that bind.
     */
    fun refreshPastEvents(eventList: MutableList<EventDataModel>) {
        this.pastEventList = eventList
        pastEventAdapter?.setData(pastEventList)
    }

    fun refreshUpcomingEvents(eventList: MutableList<EventDataModel>) {
        this.upComingEventList = eventList
        upcomingEventAdapter?.setData(upComingEventList)
    }


    /**
     * Implemented by the host to receive the event whose messages should be opened.
     */
    interface OnShowEventMessages {
        fun showEventMessages(event: EventDataModel)
    }

    inner class MessageViewHolder(val viewBinding: LayoutEventUsersBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder {
        if (context == null) {
            context = parent.context
        }
        val viewBinding: LayoutEventUsersBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.layout_event_users,
            parent,
            false
        )
        return MessageViewHolder(viewBinding)
    }

    override fun onBindViewHolder(holder: MessageViewHolder, position: Int) {
        // A new EventAdapter is built on each bind and replaces the field, so the refresh methods
        // reach the adapter from the most recent bind.
        if (position == 0) {
            upcomingEventAdapter = EventAdapter(
                eventViewModel,
                UtilsGeneral.Companion.EnumEventsSingleViewType.USER_EVENTS,
                upComingEventList,
                object : EventAdapter.OnClickEvent {

                    override fun showEventMessages(event: EventDataModel) {
                        listener.showEventMessages(event)
                    }

                    // Detail taps are not acted on in this pager; only message requests are passed
                    // on to the listener.
                    override fun showEventDetail(event: EventDataModel) {
                    }
                })
            holder.viewBinding.rvEvents.run {
                layoutManager = LinearLayoutManager(context)
                adapter = upcomingEventAdapter
            }
        } else {
            // Every position other than 0 comes here and shows past events.
            pastEventAdapter = EventAdapter(
                eventViewModel,
                UtilsGeneral.Companion.EnumEventsSingleViewType.USER_EVENTS,
                pastEventList,
                object : EventAdapter.OnClickEvent {
                    override fun showEventMessages(event: EventDataModel) {
                        listener.showEventMessages(event)
                    }

                    override fun showEventDetail(event: EventDataModel) {
                    }
                })
            // The layout manager and adapter are reset on each bind, replacing whatever a recycled
            // holder carried.
            holder.viewBinding.rvEvents.run {
                layoutManager = LinearLayoutManager(context)
                adapter = pastEventAdapter
            }
        }
    }

    override fun getItemCount(): Int {
        return tabArray.size
    }
}
