/*
 * A RecyclerView adapter that shows one event as a set of pages: about, schedules, map and
 * messages. The page count is the length of tabArray, and each position is also its view type,
 * which picks the layout and holder. Every page reads the shared eventDetail field. The schedules
 * and messages pages keep their inner adapters in fields so the refresh methods can update them
 * later. The map page gets its GoogleMap asynchronously and stores it on the adapter, where
 * refreshMap uses it. Callers should call updateEventDetail before the refresh methods, because
 * they only read that field.
 */
package com.ixdefen.onseen.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.ixdefen.onseen.R
import com.ixdefen.onseen.databinding.LayoutEventAboutBinding
import com.ixdefen.onseen.databinding.LayoutEventMapBinding
import com.ixdefen.onseen.databinding.LayoutEventMessageBinding
import com.ixdefen.onseen.databinding.LayoutEventSchedulesBinding
import com.ixdefen.onseen.model.event.EventDataModel
import com.ixdefen.onseen.model.event.EventMessageDataModel
import com.ixdefen.onseen.model.event.EventScheduleDataModel
import com.ixdefen.onseen.model.utils.Constant
import com.ixdefen.onseen.model.utils.UtilsDate
import com.ixdefen.onseen.model.utils.UtilsGeneral.Companion.EnumDateTimeFormat
import com.ixdefen.onseen.model.utils.UtilsGeneral.Companion.EnumMessageTabType
import com.ixdefen.onseen.model.utils.UtilsGeneral.Companion.EnumMessagesSingleViewType
import com.ixdefen.onseen.model.utils.UtilsGeneral.Companion.EnumPagerViewEventScreen
import com.ixdefen.onseen.model.utils.UtilsString

/**
 * Used to show 4 screen which have layout as:
 *
 * [LayoutEventAboutBinding];
 * [LayoutEventSchedulesBinding];
 * [LayoutEventMapBinding];
 * [LayoutEventMessageBinding];
 */

class EventDetailPagerAdapter(
    private val tabArray: Array<String>,
    private var eventDetail: EventDataModel?,
    private var listenerAboutTab: OnHandleAboutTabAction? = null,
    private var listenerMapTab: OnHandleMapTabAction? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Taken from the first parent seen in onCreateViewHolder and kept afterwards; used for
     * inflation and tab highlight drawables, and MessageViewHolder ignores clicks while it is
     * null.
     */
    private var context: Context? = null
    /**
     * Set only by MapViewHolder.onMapReady, which then draws the pins; until then refreshMap does
     * nothing.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Replaced on each bind of the schedules page and null before the first, so
     * refreshEventSchedulesData does nothing until that page has been bound.
     */
    private var scheduleAdapter: ScheduleAdapter? = null
    /**
     * Replaced on each bind of the messages page and null before the first, so message refreshes
     * do nothing until that page has been bound.
     */
    private var messageAdapter: MessageAdapter? = null
    /**
     * Message filter shared by MessageViewHolder clicks and getMessages; it lives on the adapter,
     * so a rebind of the messages page keeps the last chosen filter.
     */
    private var enumMessageTab: EnumMessageTabType = EnumMessageTabType.ALL

    // ------------------------------
    //  Refresh Data
    // ------------------------------

    /**
     * Update [EventDataModel] detail.
     */
    fun updateEventDetail(eventDetail: EventDataModel?) {
        // Only stores the model; no page is redrawn until a refresh method or a rebind reads it.
        this.eventDetail = eventDetail
    }

    /**
     * Refresh [RecyclerView] for event schedules screen.
     */
    fun refreshEventSchedulesData() {
        // A null event or null schedule list becomes an empty list, so the inner adapter is
        // cleared rather than left stale.
        scheduleAdapter?.updateScheduleData(eventDetail?.arraySchedules ?: ArrayList())
    }

    /**
     * Refresh [MapView] for event map or places screen.
     */
    fun refreshEventPlacesData() {
        // Does nothing until onMapReady has stored the map.
        refreshMap()
    }

    /**
     * Refresh [RecyclerView] for event message screen.
     */
    fun refreshEventMessageData() {
        // Reapplies the current tab filter; for ALL the list passed on is the event's own list,
        // not a copy made here.
        messageAdapter?.updateMessageData(getMessages(eventDetail?.arrayMessages ?: ArrayList()) as MutableList<EventMessageDataModel>)
    }

    // ------------------------------
    //  RecyclerView Methods
    // ------------------------------

    /**
     * Return the ViewHolder which represent the corresponding screen.
     * Any unknown viewType falls back to the message screen.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Cached once, so later holders inflate with the first parent's context.
        if (context == null)
            context = parent.context

        // Because getItemViewType returns the position, viewType is the page index; a tabArray
        // with more entries than known screens gives message pages for the extra positions.
        when (viewType) {
            EnumPagerViewEventScreen.ABOUT.value -> {
                val mViewBinding: LayoutEventAboutBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.layout_event_about,
                    parent,
                    false
                )

                return AboutViewHolder(mViewBinding)
            }

            EnumPagerViewEventScreen.SCHEDULES.value -> {
                val mViewBinding: LayoutEventSchedulesBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.layout_event_schedules,
                    parent,
                    false
                )

                return SchedulesViewHolder(mViewBinding)
            }

            EnumPagerViewEventScreen.MAP.value -> {
                val mViewBinding: LayoutEventMapBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.layout_event_map,
                    parent,
                    false
                )

                return MapViewHolder(mViewBinding)
            }

            else -> {
                val mViewBinding: LayoutEventMessageBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    R.layout.layout_event_message,
                    parent,
                    false
                )

                return MessageViewHolder(mViewBinding)
            }
        }
    }

    /**
     * Inflate data to [RecyclerView] for each screen.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Pages are told apart by holder class, not by position.
        if (holder is AboutViewHolder) {
            showEventDetail(holder.viewBinding, eventDetail)

        } else if (holder is SchedulesViewHolder) {
            holder.viewBinding.apply {
                // A new adapter is built on every bind; a schedule check-in goes to the same
                // listenerMapTab handler that schedule pins on the map use.
                scheduleAdapter = ScheduleAdapter(
                    eventDetail?.arraySchedules ?: ArrayList(),
                    object : ScheduleAdapter.OnCheckInOutSchedule {
                        override fun checkInSchedule(schedule: EventScheduleDataModel) {
                            listenerMapTab?.showEventSchedule(schedule)
                        }
                    }
                )
                // The layout manager is set again on each bind, together with the new adapter.
                rvSchedules.layoutManager = LinearLayoutManager(rvSchedules.context)
                rvSchedules.adapter = scheduleAdapter
            }

        } else if (holder is MapViewHolder) {
            // The map is usually not ready on the first bind, so this call may draw nothing;
            // onMapReady draws the pins then.
            refreshMap()

        } else if (holder is MessageViewHolder) {
            holder.viewBinding.run {
                // Built from the list filtered by the current tab, so a rebind shows the same
                // filter the user last chose.
                messageAdapter = MessageAdapter(
                    EnumMessagesSingleViewType.ALL_EVENT_MESSAGE,
                    getMessages(eventDetail?.arrayMessages ?: ArrayList()) as MutableList<EventMessageDataModel>
                )
                rvMessages.layoutManager = LinearLayoutManager(rvMessages.context)
                rvMessages.adapter = messageAdapter
            }
        }
    }

    /**
     * Each page gets its own view type, so RecyclerView never reuses a holder from one page for
     * another.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    /**
     * Only the length of tabArray is used here; the strings themselves are never read by this
     * adapter.
     */
    override fun getItemCount(): Int = tabArray.size

    // ------------------------------
    //  Show Data
    // ------------------------------

    /**
     * Show [EventDataModel] detail.
     */
    private fun showEventDetail(viewBinding: LayoutEventAboutBinding, eventDetail: EventDataModel?) {
        // Every field is read through a safe call, so a null event still binds and passes nulls to
        // the formatting helpers.
        viewBinding.apply {

            tvContact.text = UtilsString.beautifyPhoneNumber(eventDetail?.contactPhone)
            tvDescription.text = UtilsString.beautify(eventDetail?.description)
            tvAddress.text = UtilsString.beautify(eventDetail?.address)
            tvStartDate.text = UtilsDate.toString(
                eventDetail?.dateStart,
                EnumDateTimeFormat.MMMddyyyy_hhmma.toString(),
                null
            )
            tvEndDate.text = UtilsDate.toString(
                eventDetail?.dateEnd,
                EnumDateTimeFormat.MMMddyyyy_hhmma.toString(),
                null
            )
        }
    }

    /**
     * Filter messages according to the current tab selection.
     */
    private fun getMessages(messageList: ArrayList<EventMessageDataModel>): List<EventMessageDataModel> {
        // Example: with messages whose isAlert is true, false and null, ALL returns all three,
        // ALERTS the first, POSTS the second; a null flag shows only under ALL.
        return when (enumMessageTab) {
            EnumMessageTabType.ALL -> messageList

            EnumMessageTabType.ALERTS -> messageList.filter {
                it.isAlert == true
            }

            EnumMessageTabType.POSTS -> messageList.filter {
                it.isAlert == false
            }
        }
    }

    /**
     * Show [EventDataModel], [EventScheduleDataModel] markers on Google Map.
     */
    private fun refreshMap() {
        // Copied into locals so the null checks hold for these mutable fields.
        val map = googleMap
        val event = eventDetail

        if (map != null && event != null) {
            // Pins of an earlier refresh are removed first, so each refresh draws them once.
            map.clear()
            // Tags set below tell onMarkerClick what a pin stands for: -1 for the event, the list
            // index for a schedule.
            val listMarker = ArrayList<Marker?>()

            var marker = map.addMarker(
                MarkerOptions()
                    .position(LatLng(event.latitude, event.longitude))
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_pin_blue))
            )
            // onMarkerClick treats any negative tag as the event pin.
            marker?.tag = -1
            listMarker.add(marker)

            // Each schedule pin is tagged with its index in arraySchedules, so a tap can look the
            // schedule up again.
            event.arraySchedules?.let {
                it.forEachIndexed { index, schedule ->
                    val latLng = LatLng(schedule.latitude, schedule.longitude)
                    marker = googleMap?.addMarker(
                        MarkerOptions()
                            .position(latLng)
                            .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_pin_blue))
                    )
                    marker?.tag = index
                    listMarker.add(marker)
                }
            }
            // The event entry is always added, so the list has more than one entry exactly when
            // there is at least one schedule. Example: the event plus two schedules gives three
            // entries, and the camera fits all three; with no schedules it zooms to the event pin.
            if (listMarker.size > 1) {
                val builder = LatLngBounds.Builder()
                listMarker.forEach {
                    builder.include(it?.position)
                }

                // The 100 is the padding in pixels that newLatLngBounds keeps around the fitted
                // box.
                val cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), 100)
                googleMap?.run {
                    animateCamera(cameraUpdate)
                }
            } else if (listMarker.size == 1) {
                val marker = listMarker[0]
                val cameraUpdate = CameraUpdateFactory.newLatLngZoom(marker?.position, Constant.MARKER_ZOOM_LEVEL)
                googleMap?.animateCamera(cameraUpdate)
            }
        }
    }

    // ------------------------------
    //  View Holder & Class
    // ------------------------------

    /**
     * ViewHolder used for [LayoutEventAboutBinding].
     */
    inner class AboutViewHolder(val viewBinding: LayoutEventAboutBinding) :
        RecyclerView.ViewHolder(viewBinding.root), View.OnClickListener {

        /**
         * The holder itself handles the three tappable texts.
         */
        init {
            viewBinding.apply {
                tvContact.setOnClickListener(this@AboutViewHolder)
                tvWriteNotes.setOnClickListener(this@AboutViewHolder)
                tvSendInvitation.setOnClickListener(this@AboutViewHolder)
            }
        }

        /**
         * Each tap is forwarded to listenerAboutTab; with no listener set, taps do nothing.
         */
        override fun onClick(v: View?) {
            when (v?.id) {
                R.id.tv_contact -> {
                    listenerAboutTab?.contactEvent()
                }

                R.id.tv_write_notes -> {
                    listenerAboutTab?.addNotes()
                }

                R.id.tv_send_invitation -> {
                    listenerAboutTab?.sendInvitation()
                }
            }
        }
    }

    /**
     * ViewHolder used for [LayoutEventSchedulesBinding].
     */
    inner class SchedulesViewHolder(val viewBinding: LayoutEventSchedulesBinding) :
        RecyclerView.ViewHolder(viewBinding.root)

    /**
     * ViewHolder used for [LayoutEventMapBinding].
     */
    inner class MapViewHolder(val viewBinding: LayoutEventMapBinding) :
        RecyclerView.ViewHolder(viewBinding.root), OnMapReadyCallback, GoogleMap.OnMarkerClickListener {

        /**
         * The MapView gets create and resume calls here with no saved state, once when the holder
         * is built; it must be created before getMapAsync is called.
         */
        init {
            viewBinding.mapView.onCreate(null)
            viewBinding.mapView.onResume()
            // Asynchronous: onMapReady stores the map on the adapter and draws the pins.
            viewBinding.mapView.getMapAsync(this)
        }

        /**
         * Storing the map on the adapter lets refreshEventPlacesData redraw pins later; this
         * holder also becomes the marker click listener.
         */
        override fun onMapReady(map: GoogleMap?) {
            this@EventDetailPagerAdapter.googleMap = map

            this@EventDetailPagerAdapter.googleMap?.setOnMarkerClickListener(this)
            refreshMap()
        }

        /**
         * Returning true consumes the tap, so the map skips its default marker behaviour; false is
         * returned only when the marker is null.
         */
        override fun onMarkerClick(marker: Marker?): Boolean {
            marker?.apply {
                // Tags are stored as Int and read back through their string form.
                val markerTag = Integer.parseInt(tag.toString())
                if (markerTag < 0) {
                    // Event detail tapped
                    eventDetail?.let {
                        listenerMapTab?.showEventDetail(it)
                    }

                } else {
                    // Schedule detail tapped
                    eventDetail?.let {
                        // The index is checked because the schedule list may have changed since
                        // the pins were drawn, for example after updateEventDetail without a map
                        // refresh.
                        if (markerTag < it.arraySchedules.size) {
                            listenerMapTab?.showEventSchedule(it.arraySchedules[markerTag])
                        }
                    }
                }

                return true
            }

            return false
        }
    }

    /**
     * ViewHolder used for [LayoutEventMessageBinding].
     */
    inner class MessageViewHolder(val viewBinding: LayoutEventMessageBinding) :
        RecyclerView.ViewHolder(viewBinding.root), View.OnClickListener {

        /**
         * The holder handles the three filter tabs itself.
         */
        init {
            viewBinding.apply {
                tvAll.setOnClickListener(this@MessageViewHolder)
                tvPost.setOnClickListener(this@MessageViewHolder)
                tvAlerts.setOnClickListener(this@MessageViewHolder)
            }
        }

        override fun onClick(v: View?) {
            // Clicks are ignored before a context exists or while the holder is not attached to a
            // position.
            if (context == null || adapterPosition == RecyclerView.NO_POSITION) {
                return
            }
            // Each branch sets the filter and highlights only the tapped tab, clearing the other
            // two backgrounds.
            when (v?.id) {
                R.id.tv_all -> {
                    enumMessageTab = EnumMessageTabType.ALL
                    viewBinding.tvAll.background = ContextCompat.getDrawable(context!!, R.drawable.style_bg_white)
                    viewBinding.tvPost.background = null
                    viewBinding.tvAlerts.background = null
                }

                R.id.tv_post -> {
                    enumMessageTab = EnumMessageTabType.POSTS
                    viewBinding.tvAll.background = null
                    viewBinding.tvPost.background = ContextCompat.getDrawable(context!!, R.drawable.style_bg_white)
                    viewBinding.tvAlerts.background = null
                }

                R.id.tv_alerts -> {
                    enumMessageTab = EnumMessageTabType.ALERTS
                    viewBinding.tvAll.background = null
                    viewBinding.tvPost.background = null
                    viewBinding.tvAlerts.background = ContextCompat.getDrawable(context!!, R.drawable.style_bg_white)
                }
            }

            // Filters the current event's messages again with the new tab and pushes the result to
            // the message adapter.
            messageAdapter?.updateMessageData(getMessages(eventDetail?.arrayMessages ?: ArrayList()) as MutableList<EventMessageDataModel>)
        }
    }

    // ------------------------------
    //  Interfaces
    // ------------------------------

    /**
     * Used to handle actions inside [LayoutEventAboutBinding].
     */
    interface OnHandleAboutTabAction {
        /**
         * Called only from AboutViewHolder.onClick, one method per tappable text.
         */
        fun contactEvent()
        fun addNotes()
        fun sendInvitation()
    }

    /**
     * Used to handle event and schedule selections from the map and schedule screens.
     */
    interface OnHandleMapTabAction {
        /**
         * showEventDetail is called for the event pin; showEventSchedule for schedule pins and for
         * check-ins from the schedules list.
         */
        fun showEventDetail(event: EventDataModel)
        fun showEventSchedule(schedule: EventScheduleDataModel?)
    }
}
