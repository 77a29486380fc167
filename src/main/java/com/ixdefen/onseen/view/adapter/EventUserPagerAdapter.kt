/*
 * Shows one page per tab label, each page holding a vertical list of events drawn by its own
 * EventAdapter; page 0 shows upcoming events and every other page shows past events. The two lists
 * are kept here through the refresh methods, so a page bound later starts with the latest data,
 * while a page already bound gets the new list pushed into its inner adapter. Taps on an event's
 * detail inside either inner list are relayed to the single OnShowEventDetail listener given at
 * construction.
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

class EventUserPagerAdapter(
    private val eventViewModel: EventViewModel,
    private val tabArray: Array<String>,
    private val listener : OnShowEventDetail
) :
    RecyclerView.Adapter<EventUserPagerAdapter.EventListViewHolder>() {

    /**
     * Cached from the first parent seen in onCreateViewHolder and reused for every later
     * inflation.
     */
    private var context: Context? = null
    private var pastEventList: List<EventDataModel> = arrayListOf()
    private var upComingEventList: List<EventDataModel> = arrayListOf()
    /**
     * Null until the matching page is first bound; each bind replaces it with a fresh
     * EventAdapter, so refreshes reach only the most recently bound inner adapter.
     */
    private var pastEventAdapter: EventAdapter? = null
    private var upcomingEventAdapter: EventAdapter? = null

    inner class EventListViewHolder(val viewBinding: LayoutEventUsersBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    /**
     * Implemented by the host to open an event's detail; it receives events from both pages.
     */
    interface OnShowEventDetail{
        fun showEventDetail(event : EventDataModel)
    }

    /** Stores fresh data and passes it on to the tab's adapter if already created */

    fun refreshPastEvents(eventList: List<EventDataModel>) {
        this.pastEventList = eventList
        pastEventAdapter?.setData(eventList)
    }

    fun refreshUpcomingEvents(eventList: List<EventDataModel>) {
        this.upComingEventList = eventList
        upcomingEventAdapter?.setData(eventList)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventListViewHolder {
        if (context == null) {
            context = parent.context
        }
        val inflater = LayoutInflater.from(context)
        return EventListViewHolder(
            DataBindingUtil.inflate(
                inflater, R.layout.layout_event_users, parent, false
            )
        )
    }

    /**
     * Position 0 gets the upcoming list and any other position gets the past list, so with three
     * tab labels positions 1 and 2 would both show past events.
     */
    override fun onBindViewHolder(holder: EventListViewHolder, position: Int) {
        if (position == 0) {
            // UpComing
            upcomingEventAdapter = EventAdapter(
                eventViewModel,
                UtilsGeneral.Companion.EnumEventsSingleViewType.ALL_EVENTS,
                upComingEventList, listener = object : EventAdapter.OnClickEvent {
                    // Only detail taps are forwarded to the outer listener; message taps end in
                    // the empty handler below.
                    override fun showEventDetail(event: EventDataModel) {
                        listener.showEventDetail(event)
                    }

                    override fun showEventMessages(event: EventDataModel) {
                    }
                })
            holder.viewBinding.rvEvents.apply {
                layoutManager = LinearLayoutManager(holder.viewBinding.rvEvents.context)
                adapter = upcomingEventAdapter
            }

        } else {
            // Past
            pastEventAdapter = EventAdapter(
                eventViewModel,
                UtilsGeneral.Companion.EnumEventsSingleViewType.ALL_EVENTS,
                pastEventList, listener = object : EventAdapter.OnClickEvent {
                    override fun showEventDetail(event: EventDataModel) {
                        listener.showEventDetail(event)
                    }

                    override fun showEventMessages(event: EventDataModel) {
                    }
                })
            holder.viewBinding.rvEvents.apply {
                layoutManager = LinearLayoutManager(holder.viewBinding.rvEvents.context)
                adapter = pastEventAdapter
            }

        }

    }

    /**
     * One page per tab label, whatever the length of the event lists.
     */
    override fun getItemCount(): Int {
        return tabArray.size
    }

}
