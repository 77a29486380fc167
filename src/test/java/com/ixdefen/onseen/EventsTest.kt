/*
 * Drives the events screens end to end under Robolectric against a local test server: it starts
 * the app, opens the drawer to Events, and clicks and reads views by their ids. All helpers share
 * one ActivityController, set by openEvents or startApp, and read the activity from it on each
 * use, so a test must start the app before calling them. Actions that need an account are followed
 * by signIn and a waitFor on view-model observables, toasts or the spinner, and only then are
 * lists read. Server state such as seats and notes is read back with direct HTTP GETs, to confirm
 * that a UI action reached the server.
 */
package com.ixdefen.onseen

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.material.tabs.TabLayout
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.ixdefen.onseen.AppTestSupport.signIn
import com.ixdefen.onseen.AppTestSupport.startApp
import com.ixdefen.onseen.AppTestSupport.startServer
import com.ixdefen.onseen.AppTestSupport.waitFor
import com.ixdefen.onseen.view.ui.activity.AuthActivity
import com.ixdefen.onseen.view.ui.activity.MainActivity
import com.ixdefen.onseen.view.ui.fragment.BottomViewDialogFragment
import com.ixdefen.onseen.view.ui.fragment.EventAddNotesDialogFragment
import com.ixdefen.onseen.view.ui.fragment.EventCodeDialogFragment
import com.ixdefen.onseen.view.ui.fragment.EventDetailDialogFragment
import com.ixdefen.onseen.view.ui.fragment.EventScheduleCheckInDialogFragment
import com.ixdefen.onseen.view.ui.fragment.EventSearchDialogFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalTime
import java.util.Calendar
import java.util.Locale

/**
 * The events jobs A11-A17 from the app's start against the local server: the calendar, private
 * codes, the event detail tabs (with the map through the Maps stand-in), registration, notes and
 * my events.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1400dp")
class EventsTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own server, which tearDown
     * stops. The refresh-failure test also stops it partway through.
     */
    private val server = startServer()

    @After
    fun tearDown() = server.stop()

    private lateinit var main: ActivityController<MainActivity>
    /**
     * Read from the controller on each use, so helpers see the activity of the most recent app
     * start.
     */
    private val activity get() = main.get()


    /** Starts the app, waits for the events catalogue (B13) and opens drawer Events. */
    private fun openEvents() {
        main = startApp()
        // Polls the all-events observable instead of sleeping, because the catalogue loads
        // asynchronously after start.
        waitFor("the events catalogue") { activity.eventViewModel.allEventsObservable?.value != null }
        tapDrawer(main, 3)
        settle()
    }

    private fun rows(listId: Int = R.id.rv_events): List<View> {
        settle()
        val list = activity.findViewById<RecyclerView>(listId)
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, and the !!
        // would then throw. The tall screen set in @Config gives the lists room to lay out all
        // their rows.
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun names(listId: Int = R.id.rv_events) = rows(listId).map { it.findViewById<TextView>(R.id.tv_name).text.toString() }

    /** Taps the event row named [name] in the visible list, opening the event detail. */
    private fun openEvent(name: String, listId: Int = R.id.rv_events) {
        // Clicks the card_view inside the row whose name matches. first throws if no visible row
        // has that name.
        rows(listId).first { it.findViewById<TextView>(R.id.tv_name).text == name }.findViewById<View>(R.id.card_view).performClick()
        settle()
    }

    private fun click(id: Int) {
        activity.findViewById<View>(id).performClick()
        settle()
    }

    private fun selectTab(index: Int) {
        activity.findViewById<TabLayout>(R.id.tab_layout).getTabAt(index)!!.select()
        settle()
    }

    /** The page view of the event detail pager at [index]. */
    private fun page(index: Int): View {
        // ViewPager2 holds its pages in an internal RecyclerView, its first child, so a page is
        // that list's view holder at the tab index. A page that is not yet bound gives null and
        // fails the !!.
        val pager = activity.findViewById<ViewPager2>(R.id.view_pager).getChildAt(0) as RecyclerView
        return pager.findViewHolderForAdapterPosition(index)!!.itemView
    }

    private fun pageRows(index: Int, listId: Int): List<View> {
        val list = page(index).findViewById<RecyclerView>(listId)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /**
     * Returns the last fragment of type T in the manager, so a reopened dialog gives its newest
     * instance. It returns null when none is attached, which is how the tests check that a dialog
     * closed.
     */
    private inline fun <reified T : DialogFragment> dialogFragment(): T? =
        activity.supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull()

    /**
     * Robolectric's most recent dialog, cast to the AppCompat AlertDialog. It is used right after
     * a click that should show a confirmation.
     */
    private fun latestAlert() = ShadowDialog.getLatestDialog() as AlertDialog


    /** The JSON answer of a GET to the local server, sent as the signed-in Alex would send it. */
    private fun serverGet(path: String): JsonObject {
        // Goes around the app to the local server, sending the same header names as the signed-in
        // account, so the test sees the server's own state.
        val c = URL(server.baseUrl() + "/" + path).openConnection() as HttpURLConnection
        c.setRequestProperty("auth_token", "omjauth-alex-9d81e0")
        c.setRequestProperty("accountid", "acct-1001")
        // Reads the whole body as UTF-8 and parses it as one JSON object. use closes the stream,
        // and an HTTP error status makes inputStream throw.
        return c.inputStream.use { JsonParser.parseString(it.readBytes().toString(Charsets.UTF_8)).asJsonObject }
    }

    private fun serverEvent(path: String, id: String): JsonObject? =
        serverGet(path).getAsJsonArray("data").map { it.asJsonObject }.firstOrNull { it.get("id").asString == id }

    /**
     * Seats are read from updatedSeatsLeft in the all-events answer, so a registration shows up
     * here as a count one lower.
     */
    private fun seatsOnServer(id: String) = serverEvent("events/v2/all", id)!!.get("updatedSeatsLeft").asString

    private fun notesOnServer(id: String) = serverEvent("jobs/v2/getMyEvents", id)?.get("notes")?.asString

    /** Opens a private event through menu_private_events with [code]. */
    private fun joinByCode(code: String) {
        // clickMenuItem fires the options item as if it were chosen from the toolbar. The code
        // dialog it opens is then filled in and submitted.
        shadowOf(activity).clickMenuItem(R.id.menu_private_events)
        settle()
        val dialog = dialogFragment<EventCodeDialogFragment>()!!
        dialog.dialog!!.findViewById<EditText>(R.id.et_code).setText(code)
        dialog.dialog!!.findViewById<View>(R.id.btn_join).performClick()
        settle()
    }

    /** Events, then menu_my_events, which needs the sign-in; waits for my events (B14). */
    private fun openMyEvents() {
        openEvents()
        shadowOf(activity).clickMenuItem(R.id.menu_my_events)
        settle()
        signInAndLoadMyEvents()
    }

    /** The web sign-in (A2) after a gated action, then waits for my events (B14). */
    private fun signInAndLoadMyEvents() {
        signIn(main)
        // Polls until the my-events observable holds a value, since the load after sign-in is
        // asynchronous.
        waitFor("my events") { activity.eventViewModel.getMyEventsObservable().value != null }
        settle()
    }

    @Test
    fun calendarListsTheDaysPublicEventsWithDotsDayStripDatePickerAndRefresh() {
        openEvents()
        // Only today's public events from the server's catalogue are listed, in this order.
        assertEquals(listOf("Columbus Hiring Fair", "Resume Rescue Workshop"), names())
        // Times use the 12-hour form with leading zeros, and the start and end are joined by a
        // dash.
        assertEquals("10:00 AM - 02:00 PM", rows()[0].findViewById<TextView>(R.id.tv_time).text.toString())

        pullToRefresh(activity.findViewById(R.id.swipe_refresh))
        // The success toast shows that the refresh answer arrived. Only after it is the spinner
        // checked as stopped and the list compared again.
        waitFor("the refreshed catalogue") { toast() == "Event list updated successfully." }
        assertFalse(activity.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing)
        assertEquals(listOf("Columbus Hiring Fair", "Resume Rescue Workshop"), names())

        // The strip: today carries a dot; yesterday's event has ended, so yesterday has none and
        // lists nothing (on the 1st, tomorrow's expo is picked instead).
        val today = LocalDate.now()
        val strip = activity.findViewById<RecyclerView>(R.id.rv_calendar)
        // The strip has one cell per day of the month, so day d sits at adapter position d - 1.
        // The 15th, for example, is position 14.
        fun day(d: LocalDate) = strip.findViewHolderForAdapterPosition(d.dayOfMonth - 1)!!.itemView
        assertEquals(View.VISIBLE, day(today).findViewById<View>(R.id.view_indicator).visibility)
        if (today.dayOfMonth > 1) {
            val yesterday = day(today.minusDays(1))
            assertEquals(View.INVISIBLE, yesterday.findViewById<View>(R.id.view_indicator).visibility)
            yesterday.findViewById<View>(R.id.container_main).performClick()
            settle()
            assertEquals(emptyList<String>(), names())
        } else {
            day(today.plusDays(1)).findViewById<View>(R.id.container_main).performClick()
            settle()
            assertEquals(listOf("Manufacturing Careers Expo"), names())
        }

        // The DatePicker: a date in the next year relabels month and year and lists nothing.
        click(R.id.tv_year)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // updateDate sets the picker as a user would before pressing OK. March 5 of next year has
        // no events, so the labels change and the list empties.
        picker.updateDate(today.year + 1, Calendar.MARCH, 5)
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        settle()
        // The month label carries a trailing comma, so March shows as "March,".
        assertEquals("March,", activity.findViewById<TextView>(R.id.tv_month).text.toString())
        assertEquals((today.year + 1).toString(), activity.findViewById<TextView>(R.id.tv_year).text.toString())
        assertEquals(emptyList<String>(), names())
    }

    @Test
    fun refreshWithTheServerDownShowsTheErrorAndKeepsTheList() {
        openEvents()
        // With the server stopped before the pull, the refresh fails, the generic error toast
        // appears and the list loaded earlier stays.
        server.stop()
        val refresh = activity.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
        pullToRefresh(refresh)
        // The spinner must stop on the failure path too, and that is the signal that the failure
        // was handled.
        waitFor("the failed refresh") { !refresh.isRefreshing }
        assertEquals("Unknown error has occurred!", toast())
        assertEquals(listOf("Columbus Hiring Fair", "Resume Rescue Workshop"), names())
    }

    @Test
    fun keywordSearchAndCountyFilterNarrowTheDay() {
        openEvents()
        // names() settles before it reads, so each setText below has refiltered the day's list by
        // the time the rows are read.
        val search = activity.findViewById<EditText>(R.id.et_search)
        search.setText("coordinator")          // contact title of the Columbus fair
        assertEquals(listOf("Columbus Hiring Fair"), names())
        search.setText("#RESUMERESCUE")        // hashtag, any case
        assertEquals(listOf("Resume Rescue Workshop"), names())
        search.setText("Convention Center")    // the address is not searched
        assertEquals(emptyList<String>(), names())
        search.setText("")

        click(R.id.iv_filter)
        val filter = dialogFragment<EventSearchDialogFragment>()!!.dialog!!
        filter.findViewById<View>(R.id.et_country).performClick()
        settle()
        val sheet = dialogFragment<BottomViewDialogFragment>()!!.requireView()
        val counties = sheet.findViewById<RecyclerView>(R.id.rv_selections)
        // Scrolls the county sheet one item at a time so that each holder is laid out before its
        // title is read. first throws if the county is missing.
        val index = (0 until counties.adapter!!.itemCount).first {
            counties.scrollToPosition(it); settle()
            counties.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.tv_title).text == "Cuyahoga County"
        }
        counties.findViewHolderForAdapterPosition(index)!!.itemView.findViewById<View>(R.id.container_main).performClick()
        settle()
        assertTrue(filter.findViewById<TextView>(R.id.et_country).text.toString() == "Cuyahoga County")
        // The county only takes effect on btn_apply. Cuyahoga alone leaves just the workshop.
        filter.findViewById<View>(R.id.btn_apply).performClick()
        settle()
        assertEquals(listOf("Resume Rescue Workshop"), names())

        click(R.id.iv_filter)
        val again = dialogFragment<EventSearchDialogFragment>()!!.dialog!!
        // Reopening the filter shows the chosen county kept, and reset brings both events back.
        assertTrue(again.findViewById<TextView>(R.id.et_country).text.toString() == "Cuyahoga County")
        again.findViewById<View>(R.id.btn_reset_filter).performClick()
        settle()
        assertEquals(listOf("Columbus Hiring Fair", "Resume Rescue Workshop"), names())
    }

    @Test
    fun privateEventOpensByItsExactCodeOnly() {
        openEvents()
        shadowOf(activity).clickMenuItem(R.id.menu_private_events)
        settle()
        val dialog = dialogFragment<EventCodeDialogFragment>()!!
        // Join with an empty field shows a prompt and keeps the dialog open. It is then closed
        // with iv_close, and each joinByCode opens a new one.
        dialog.dialog!!.findViewById<View>(R.id.btn_join).performClick()
        settle()
        assertEquals("Please enter the event code.", toast())
        assertTrue(dialog.dialog!!.isShowing)
        dialog.dialog!!.findViewById<View>(R.id.iv_close).performClick()
        settle()

        joinByCode("partner24")
        assertEquals("No private event found for this code.", toast())
        // An event's name is not accepted as its code.
        joinByCode("Columbus Hiring Fair")
        assertEquals("No private event found for this code.", toast())

        // Surrounding spaces are trimmed but case must match, so only this form opens the private
        // event detail.
        joinByCode("  PARTNER24 ")
        assertEquals("Employer Partners Breakfast", activity.findViewById<TextView>(R.id.tv_event_name).text.toString())
        assertEquals("Seat Remaining: 40", activity.findViewById<TextView>(R.id.tv_remaining_seats).text.toString())
    }

    @Test
    fun aboutTabShowsTheEventAndDialsAndInvitesWithoutSignIn() {
        openEvents()
        openEvent("Columbus Hiring Fair")
        assertEquals("Columbus Hiring Fair", activity.findViewById<TextView>(R.id.tv_event_name).text.toString())
        assertEquals("Seat Remaining: 120", activity.findViewById<TextView>(R.id.tv_remaining_seats).text.toString())
        val about = page(0)
        assertEquals("Greater Columbus Convention Center, 400 N High St, Columbus, OH 43215",
            about.findViewById<TextView>(R.id.tv_address).text.toString())
        assertTrue(about.findViewById<TextView>(R.id.tv_start_date).text.endsWith("10:00 AM"))

        // The contact opens the dialer with a tel: URI of the contact's phone, and needs no
        // sign-in.
        about.findViewById<View>(R.id.tv_contact).performClick()
        val dial = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:614-555-0142", dial.data.toString())

        // The invitation is an ACTION_SEND intent to a fixed mail package, with the event name as
        // subject and the start, end, address and description as body.
        about.findViewById<View>(R.id.tv_send_invitation).performClick()
        val mail = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals("com.google.android.gm", mail.`package`)
        assertEquals("Columbus Hiring Fair", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        // The fair runs today in the server data, so the expected day is today's date in the
        // format the body uses.
        val day = SimpleDateFormat("EEEE, MMMM d, yyyy", Locale.US).format(java.util.Date())
        assertEquals("Start: $day @ 10:00 AM, End: $day @ 02:00 PM, " +
            "Address: Greater Columbus Convention Center, 400 N High St, Columbus, OH 43215, " +
            "Description: Meet more than 60 employers hiring today. Bring copies of your resume.",
            mail.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun schedulesTabSignsInListsSchedulesAndOpensTheCheckInDialog() {
        openEvents()
        openEvent("Columbus Hiring Fair")
        // The schedules tab asks for sign-in, so signIn follows the tab selection.
        selectTab(1)
        signIn(main)
        // Waits until the adapter holds all three schedules, not merely any value, before the rows
        // are read.
        waitFor("the schedules") { page(1).findViewById<RecyclerView>(R.id.rv_schedules).adapter!!.itemCount == 3 }
        settle()
        val schedules = pageRows(1, R.id.rv_schedules)
        assertEquals(listOf("Check-in and welcome", "Employer sessions", "Open networking"),
            schedules.map { it.findViewById<TextView>(R.id.tv_title).text.toString() })
        assertEquals("10:30 AM - 11:30 AM", schedules[1].findViewById<TextView>(R.id.tv_time).text.toString())

        // A refresh merges by id: the same three rows, not six. The sign-in's load goes on after the
        // schedules (places, then messages, which also stops the spinner): it ends first, so that only
        // the refresh's own answer can stop the spinner below.
        waitFor("the event's places and messages") { activity.eventViewModel.getMessagesEventObservable.value != null }
        pullToRefresh(activity.findViewById(R.id.swipe_refresh))
        waitFor("the refreshed schedules") { !activity.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing }
        assertEquals(3, page(1).findViewById<RecyclerView>(R.id.rv_schedules).adapter!!.itemCount)

        // iv_check_in on the second row opens the check-in dialog for that schedule, showing its
        // title and room. Confirming closes the dialog.
        pageRows(1, R.id.rv_schedules)[1].findViewById<View>(R.id.iv_check_in).performClick()
        settle()
        val checkIn = dialogFragment<EventScheduleCheckInDialogFragment>()!!.dialog!!
        assertEquals("Employer sessions", checkIn.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("Hall A", checkIn.findViewById<TextView>(R.id.tv_address).text.toString())
        checkIn.findViewById<View>(R.id.btn_check_in).performClick()
        settle()
        assertNull(dialogFragment<EventScheduleCheckInDialogFragment>())
    }

    @Test
    fun messagesTabFiltersPostsAndAlertsAndRefreshes() {
        openEvents()
        openEvent("Resume Rescue Workshop")
        selectTab(3)
        signIn(main)
        fun messages() = pageRows(3, R.id.rv_messages).map { it.findViewById<TextView>(R.id.tv_message).text.toString() }
        // Waits for all three messages. The filters then narrow them: tv_alerts to the one alert,
        // tv_post to the two posts, tv_all back to three.
        waitFor("the messages") { page(3).findViewById<RecyclerView>(R.id.rv_messages).adapter!!.itemCount == 3 }
        settle()
        assertEquals(3, messages().size)
        page(3).findViewById<View>(R.id.tv_alerts).performClick()
        settle()
        assertEquals(listOf("Alert: the main entrance is closed, please use the east doors."), messages())
        // Away to About and back: the rebound page keeps the filter.
        selectTab(0)
        selectTab(3)
        assertEquals(listOf("Alert: the main entrance is closed, please use the east doors."), messages())
        page(3).findViewById<View>(R.id.tv_post).performClick()
        settle()
        assertEquals(listOf("Welcome to Resume Rescue Workshop! Doors open at 13:00.",
            "Reminder: bring several copies of your resume."), messages())

        // A refresh keeps the chosen filter and merges by id.
        pullToRefresh(activity.findViewById(R.id.swipe_refresh))
        waitFor("the refreshed messages") { !activity.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing }
        // Still two after the refresh, so the Post filter stayed chosen and the merged rows were
        // not doubled.
        assertEquals(2, messages().size)
        page(3).findViewById<View>(R.id.tv_all).performClick()
        settle()
        assertEquals(3, messages().size)
    }

    /** Signed in, the map page first shown after the event's places loaded pins them when its map is ready, once also on a later visit. */
    @Test
    fun mapTabPinsTheEventAndEachScheduleAndOpensTheirDialogs() {
        main = startApp()
        tapDrawer(main, 1)
        // Signs in from drawer entry 1 before the catalogue and the Events screen load, so the
        // event's places load on opening, before the map tab is first shown.
        signIn(main)
        waitFor("the events catalogue") { activity.eventViewModel.allEventsObservable?.value != null }
        tapDrawer(main, 3)
        openEvent("Columbus Hiring Fair")
        // Places and messages must both have loaded before the map tab is selected, as the test's
        // comment above describes.
        waitFor("the event's places and messages") { activity.eventViewModel.getMessagesEventObservable.value != null }
        selectTab(2)
        var map: GoogleMap? = null
        // Captures the GoogleMap of the page's MapView so that its markers can be counted and
        // clicked.
        page(2).findViewById<MapView>(R.id.map_view).getMapAsync { map = it }
        // Four markers are expected, but the coordinate set below has three entries, so two of the
        // markers share a position.
        waitFor("the pins") { map != null && map!!.markers.size == 4 }
        selectTab(0)
        selectTab(2)
        // Leaving the tab and coming back must not pin again, so the count is still four.
        assertEquals(4, map!!.markers.size)
        val pins = map!!.markers.map { it.position.latitude to it.position.longitude }.toSet()
        assertEquals(setOf(39.9701 to -83.0006, 39.9713 to -83.0016, 39.9692 to -82.9995), pins)

        // A marker's tag picks its dialog: -1 opens the event detail, and tag 2 opens the schedule
        // dialog for Open networking, the third schedule listed.
        assertTrue(map!!.clickMarker(map!!.markers.first { it.tag == -1 }))
        settle()
        val detail = dialogFragment<EventDetailDialogFragment>()!!.dialog!!
        assertEquals("Columbus Hiring Fair", detail.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("10:00 AM - 02:00 PM", detail.findViewById<TextView>(R.id.tv_time).text.toString())
        detail.findViewById<View>(R.id.btn_close).performClick()
        settle()

        assertTrue(map!!.clickMarker(map!!.markers.first { it.tag == 2 }))
        settle()
        val schedule = dialogFragment<EventScheduleCheckInDialogFragment>()!!.dialog!!
        assertEquals("Open networking", schedule.findViewById<TextView>(R.id.tv_title).text.toString())
    }

    @Test
    fun registerAndUnregisterAfterConfirmation() {
        openEvents()
        // Opens the private event by its code. Register needs sign-in, and the confirmation
        // appears after it.
        joinByCode("SIGN2026")
        click(R.id.btn_register)
        signInAndLoadMyEvents()
        assertEquals("Are you sure you want to register this event?", latestAlert().findViewById<TextView>(android.R.id.message)!!.text.toString())
        latestAlert().getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        settle()
        // Declining the confirmation leaves the server's seat count at 50.
        assertEquals("50", seatsOnServer("ev-202"))

        click(R.id.btn_register)
        latestAlert().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val button = activity.findViewById<TextView>(R.id.btn_register)
        waitFor("the registration") { button.text == "Unregister" }
        // Confirming registers: the button turns to Unregister and the server's count drops from
        // 50 to 49. Unregistering restores 50.
        assertEquals("49", seatsOnServer("ev-202"))

        click(R.id.btn_register)
        assertEquals("Are you sure you want to unregister this event?", latestAlert().findViewById<TextView>(android.R.id.message)!!.text.toString())
        latestAlert().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor("the unregistration") { button.text == "Register" }
        assertEquals("50", seatsOnServer("ev-202"))
    }

    @Test
    fun confirmingTwiceHitsTheRegistrationGuards() {
        openEvents()
        joinByCode("SIGN2026")
        click(R.id.btn_register)
        signInAndLoadMyEvents()
        val button = activity.findViewById<TextView>(R.id.btn_register)
        val first = latestAlert()
        click(R.id.btn_register)                 // a double tap: two confirm dialogs
        val second = latestAlert()
        first.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor("the registration") { button.text == "Unregister" }
        // The second confirm runs after the registration finished, so the app shows the
        // already-registered toast and the seats stay at 49 rather than 48.
        second.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle()
        assertEquals("You already registered this event.", toast())
        assertEquals("49", seatsOnServer("ev-202"))

        click(R.id.btn_register)
        val third = latestAlert()
        click(R.id.btn_register)
        val fourth = latestAlert()
        third.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor("the unregistration") { button.text == "Register" }
        // In the same way, the late second unregister is refused and the seats stay at 50 rather
        // than 51.
        fourth.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        settle()
        assertEquals("You have not registered this event.", toast())
        assertEquals("50", seatsOnServer("ev-202"))
    }

    @Test
    fun myEventsSplitUpcomingAndPastRefreshAndOpenDetail() {
        openMyEvents()
        // ev-101 ends today at 14:00, ev-106 ended yesterday.
        val fairUpcoming = LocalTime.now().isBefore(LocalTime.of(14, 0))
        assertEquals(if (fairUpcoming) listOf("Columbus Hiring Fair") else emptyList(),
            pageRows(0, R.id.rv_events).map { it.findViewById<TextView>(R.id.tv_name).text.toString() })
        selectTab(1)
        val past = pageRows(1, R.id.rv_events).map { it.findViewById<TextView>(R.id.tv_name).text.toString() }
        assertEquals(if (fairUpcoming) listOf("Interview Skills Bootcamp") else listOf("Columbus Hiring Fair", "Interview Skills Bootcamp"), past)

        pullToRefresh(activity.findViewById(R.id.swipe_refresh))
        // The my-events refresh shows this toast text, which the test takes as the cue that it
        // finished.
        waitFor("the refreshed events") { toast() == "Message board updated successfully." }
        assertFalse(activity.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing)

        pageRows(1, R.id.rv_events).first { it.findViewById<TextView>(R.id.tv_name).text == "Interview Skills Bootcamp" }
            .findViewById<View>(R.id.card_view).performClick()
        settle()
        assertEquals("Interview Skills Bootcamp", activity.findViewById<TextView>(R.id.tv_event_name).text.toString())
        // A past event the account registered opens with Unregister on its button.
        assertEquals("Unregister", activity.findViewById<TextView>(R.id.btn_register).text.toString())
    }

    @Test
    fun eventNotesSaveAndDeleteWithTheEmptyNotesCheck() {
        openMyEvents()
        selectTab(1)
        pageRows(1, R.id.rv_events).first { it.findViewById<TextView>(R.id.tv_name).text == "Interview Skills Bootcamp" }
            .findViewById<View>(R.id.card_view).performClick()
        settle()
        page(0).findViewById<View>(R.id.tv_write_notes).performClick()
        settle()
        var notes = dialogFragment<EventAddNotesDialogFragment>()!!.dialog!!
        val field = notes.findViewById<EditText>(R.id.et_notes)
        // The dialog opens with the notes the server holds for this event.
        assertEquals("Practiced the STAR method.", field.text.toString())

        field.setText("")
        // Saving empty notes is refused locally with a toast, and the dialog stays open.
        notes.findViewById<View>(R.id.btn_save).performClick()
        settle()
        assertEquals("Please enter the notes.", toast())
        assertTrue(notes.isShowing)

        field.setText("Bring the portfolio.")
        notes.findViewById<View>(R.id.btn_save).performClick()
        // The dialog closes once the save succeeds, and the server is then read to confirm the new
        // text.
        waitFor("the saved notes") { !notes.isShowing }
        assertEquals("Bring the portfolio.", notesOnServer("ev-106"))

        page(0).findViewById<View>(R.id.tv_write_notes).performClick()
        settle()
        notes = dialogFragment<EventAddNotesDialogFragment>()!!.dialog!!
        assertEquals("Bring the portfolio.", notes.findViewById<EditText>(R.id.et_notes).text.toString())
        // Delete clears the notes, and the server then reports them as an empty string rather than
        // absent.
        notes.findViewById<View>(R.id.btn_delete).performClick()
        waitFor("the deleted notes") { !notes.isShowing }
        assertEquals("", notesOnServer("ev-106"))
    }

    @Test
    fun notesOnAnEventNotRegisteredShowTheServerErrorAndKeepTheDialog() {
        openEvents()
        openEvent("Resume Rescue Workshop")
        // Writing notes asks for sign-in. After it, the dialog opens for an event the account has
        // not registered.
        page(0).findViewById<View>(R.id.tv_write_notes).performClick()
        signInAndLoadMyEvents()
        val notes = dialogFragment<EventAddNotesDialogFragment>()!!.dialog!!
        notes.findViewById<EditText>(R.id.et_notes).setText("Ask about evening classes.")
        notes.findViewById<View>(R.id.btn_save).performClick()
        // The server refuses the save and its message is shown as the toast. The dialog stays
        // open, and the server's my-events answer has no entry for this event.
        waitFor("the server's answer") { toast() == "Follow this event to keep notes on it." }
        assertTrue(notes.isShowing)
        assertNull(notesOnServer("ev-102"))
    }
}
