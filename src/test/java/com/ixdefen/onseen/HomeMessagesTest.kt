package com.ixdefen.onseen

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.ixdefen.onseen.AppTestSupport.signIn
import com.ixdefen.onseen.AppTestSupport.startApp
import com.ixdefen.onseen.AppTestSupport.startServer
import com.ixdefen.onseen.AppTestSupport.visibleTexts
import com.ixdefen.onseen.AppTestSupport.waitFor
import com.ixdefen.onseen.model.communication.NetworkApi
import com.ixdefen.onseen.model.communication.NetworkRepository
import com.ixdefen.onseen.model.utils.UtilsGeneral
import com.ixdefen.onseen.view.ui.activity.MainActivity
import com.ixdefen.onseen.view.ui.fragment.AnnouncementsFragment
import com.ixdefen.onseen.view.ui.fragment.ContactUsDialogFragment
import com.ixdefen.onseen.view.ui.fragment.MessageBoardFragment
import com.ixdefen.onseen.view.ui.fragment.MessageDetailFragment
import com.ixdefen.onseen.viewmodel.AppSetupViewModel
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import retrofit2.Response
import java.lang.reflect.Proxy
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

/** Issue 12: Home (A19), announcements and their archive (A20), contact us (A21), message boards (A18). */
@RunWith(RobolectricTestRunner::class)
class HomeMessagesTest {
    private val server = startServer()

    @After
    fun tearDown() = server.stop()

    // Seeded announcements still valid, oldest first (an-5 expired ten days ago).
    private val welcome = "Welcome to OnSeen! Find jobs and hiring events near you."
    private val workshops = "New resume workshops are added every week. Check the calendar."
    private val hours = "Career centers now stay open until 7 pm on Tuesdays and Thursdays."
    private val fair = "The Columbus Hiring Fair is today at the Convention Center."


    private fun shown(main: ActivityController<MainActivity>): Fragment? =
        main.get().supportFragmentManager.findFragmentById(R.id.container_fragment)

    /** Drawer Home while signed out: the web sign-in, then Home with its data loaded. */
    private fun openHome(): ActivityController<MainActivity> {
        val main = startApp()
        tapDrawer(main, 0)
        signIn(main)
        val hashtag = main.get().findViewById<TextView>(R.id.tv_app_hashtag)
        waitFor("the app setup and the announcements") { hashtag.text.toString() == "#OnSeen" && (stack(main).adapter?.itemCount ?: 0) > 0 }
        return main
    }

    private fun stack(main: ActivityController<MainActivity>): RecyclerView =
        shown(main)!!.requireView().findViewById(R.id.stack_view)

    /** The texts of the card on top of the Home stack. */
    private fun topCard(stack: RecyclerView): List<String> {
        val manager = stack.layoutManager as CardStackLayoutManager
        return visibleTexts(manager.findViewByPosition(manager.topPosition)!!)
    }

    /** A finger dragging the top card two thirds of the way to the right and letting go. */
    private fun swipeTopCard(stack: RecyclerView) {
        val t = SystemClock.uptimeMillis()
        val x = stack.width / 4f
        val y = stack.height / 2f
        for ((action, dx) in listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to stack.width / 3f,
                MotionEvent.ACTION_MOVE to stack.width * 2 / 3f, MotionEvent.ACTION_UP to stack.width * 2 / 3f)) {
            val event = MotionEvent.obtain(t, t, action, x + dx, y, 0)
            stack.dispatchTouchEvent(event)
            event.recycle()
        }
        settle()
    }

    /** The announcement descriptions in the Home stack's next load: reopens Home through the drawer. */
    private fun reloadHome(main: ActivityController<MainActivity>, expected: Int): RecyclerView {
        tapDrawer(main, 2)
        tapDrawer(main, 0)
        val stack = stack(main)
        waitFor("the unarchived announcements") { stack.adapter?.itemCount == expected && shown(main)!!.isResumed }
        settle()
        return stack
    }

    /** The text of view [id] in each laid-out row of [list], top to bottom. */
    private fun column(list: RecyclerView, id: Int): List<String> =
        (0 until list.childCount).map { list.getChildAt(it) }.sortedBy { it.top }
            .map { it.findViewById<TextView>(id).text.toString() }

    private fun contactDialog(main: ActivityController<MainActivity>): DialogFragment =
        main.get().supportFragmentManager.fragments.filterIsInstance<ContactUsDialogFragment>().single()

    /** The user following an event from another device: B15 with the seeded user's token. */
    private fun followOnServer(eventId: String) {
        val call = URL(server.baseUrl() + "/jobs/v2/followEvent").openConnection() as HttpURLConnection
        call.requestMethod = "POST"
        call.doOutput = true
        call.setRequestProperty("auth_token", "omjauth-alex-9d81e0")
        call.outputStream.use { it.write("""{"accountid":"acct-1001","eventid":"$eventId"}""".toByteArray()) }
        assertTrue(JSONObject(call.inputStream.bufferedReader().readText()).getBoolean("success"))
    }

    /** The list on page [position] of the screen's ViewPager2. */
    private fun page(main: ActivityController<MainActivity>, position: Int): RecyclerView {
        val pages = shown(main)!!.requireView().findViewById<ViewPager2>(R.id.view_pager).getChildAt(0) as RecyclerView
        return pages.findViewHolderForAdapterPosition(position)!!.itemView.findViewById(R.id.rv_events)
    }

    /** The list of the page for [tab] after tapping that tab (board: Upcoming, Past; messages: All, Posts, Alerts). */
    private fun tabPage(main: ActivityController<MainActivity>, tab: Int): RecyclerView {
        shown(main)!!.requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(tab)!!.view.performClick()
        settle()
        return page(main, tab)
    }

    /** A19: Home shows the hashtag and website from B10 and the announcement cards from B12; the website card opens the browser. */
    @Test
    fun homeShowsAppInfoAndAnnouncementCards() {
        val main = openHome()
        val home = main.get()
        assertEquals("www.onseen.example", home.findViewById<TextView>(R.id.tv_website).text.toString())
        val stack = stack(main)
        waitFor("the announcement cards") { stack.adapter?.itemCount == 4 }
        settle()
        assertTrue(topCard(stack).toString(), topCard(stack).contains(welcome))
        assertEquals(View.GONE, home.findViewById<View>(R.id.tv_no_announcement).visibility)

        home.findViewById<View>(R.id.card_view_website).performClick()
        val browser = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://www.onseen.example", browser.dataString)
    }

    /** A20 archive: a card swiped off the stack is archived in Room and left out of the next loads; none left shows the placeholder. */
    @Test
    fun swipedCardsStayAwayOnTheNextLoads() {
        val main = openHome()
        var stack = stack(main)
        waitFor("the announcement cards") { stack.adapter?.itemCount == 4 }
        settle()
        swipeTopCard(stack)
        assertTrue(topCard(stack).contains(workshops))

        stack = reloadHome(main, 3)
        assertTrue(topCard(stack).toString(), topCard(stack).contains(workshops))
        repeat(3) { swipeTopCard(stack) }
        stack = reloadHome(main, 0)
        assertEquals(View.GONE, stack.visibility)
        assertEquals(View.VISIBLE, shown(main)!!.requireView().findViewById<View>(R.id.tv_no_announcement).visibility)
    }

    /** A20 list (B12): all valid announcements, archived ones too, oldest first; pull to refresh lists each once (slip: it doubled them). */
    @Test
    fun announcementsListEachOnceOldestFirst() {
        val main = openHome()
        val stack = stack(main)
        waitFor("the announcement cards") { stack.adapter?.itemCount == 4 }
        settle()
        swipeTopCard(stack)
        main.get().findViewById<View>(R.id.tv_next).performClick()
        settle()
        val view = (shown(main) as AnnouncementsFragment).requireView()
        val list = view.findViewById<RecyclerView>(R.id.rv_announcements)
        val expected = listOf(welcome, workshops, hours, fair)
        assertEquals(4, list.adapter!!.itemCount)
        assertEquals(expected.take(list.childCount), column(list, R.id.tv_description))
        val created = LocalDateTime.of(LocalDate.now().minusDays(20), LocalTime.of(14, 0)).atZone(ZoneId.systemDefault())
        assertEquals(DateTimeFormatter.ofPattern("MMM d, yyyy - hh:mm a", Locale.US).format(created), column(list, R.id.tv_date)[0])

        val swipe = view.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
        pullToRefresh(swipe)
        waitFor("the refreshed announcements") { !swipe.isRefreshing }
        settle()
        assertEquals(4, list.adapter!!.itemCount)
        assertEquals(expected.take(list.childCount), column(list, R.id.tv_description))
    }

    /** A20 list: a refresh that fails (server gone) shows the generic error and keeps the list. */
    @Test
    fun announcementsRefreshFailureKeepsTheList() {
        val main = openHome()
        main.get().findViewById<View>(R.id.tv_next).performClick()
        settle()
        val view = shown(main)!!.requireView()
        server.stop()
        val swipe = view.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
        pullToRefresh(swipe)
        waitFor("the failed refresh") { !swipe.isRefreshing }
        assertEquals("Unknown error has occurred!", ShadowToast.getTextOfLatestToast())
        assertEquals(4, view.findViewById<RecyclerView>(R.id.rv_announcements).adapter!!.itemCount)
    }

    /** A21 (B11): Contact us is prefilled from the user; the sent form reaches the server and the success toast shows. */
    @Test
    fun contactUsSendsTheMessage() {
        val main = openHome()
        main.get().findViewById<View>(R.id.btn_contacts).performClick()
        settle()
        val dialog = contactDialog(main).requireDialog()
        val text = { id: Int -> dialog.findViewById<EditText>(id).text.toString() }
        assertEquals(listOf("Alex", "Carter", "alex.carter@example.com", "(614) 555-0199"),
            listOf(text(R.id.et_first_name), text(R.id.et_last_name), text(R.id.et_email), text(R.id.et_phone)))
        dialog.findViewById<EditText>(R.id.et_subject).setText("Resume help")
        dialog.findViewById<EditText>(R.id.et_message).setText("Could someone look at my resume?")
        dialog.findViewById<View>(R.id.btn_submit).performClick()

        val sent = main.get().getString(R.string.request_sent_successfully)
        waitFor("the contact answer") { ShadowToast.getTextOfLatestToast() == sent }
        assertFalse(dialog.isShowing)
        val received = server.contacts().single()
        assertEquals("acct-1001", received.get("account_id").asString)
        assertEquals("Resume help", received.get("subject").asString)
        assertEquals("Could someone look at my resume?", received.get("message").asString)
        assertEquals("alex.carter@example.com", received.get("email").asString)
    }

    /** A21 checks: each of the six fields, empty, stops the submit with its own toast in form order and keeps the dialog open. */
    @Test
    fun contactUsChecksEachEmptyField() {
        val main = openHome()
        main.get().findViewById<View>(R.id.btn_contacts).performClick()
        settle()
        val dialog = contactDialog(main).requireDialog()
        val checks = listOf(R.id.et_first_name to "Please input first name.", R.id.et_last_name to "Please input last name.",
            R.id.et_email to "Please input email address.", R.id.et_phone to "Please input phone number.",
            R.id.et_subject to "Please input subject.", R.id.et_message to "Please input message.")
        checks.forEach { dialog.findViewById<EditText>(it.first).setText("") }
        for ((field, message) in checks) {
            dialog.findViewById<View>(R.id.btn_submit).performClick()
            settle()
            assertEquals(message, ShadowToast.getTextOfLatestToast())
            assertTrue(dialog.isShowing)
            dialog.findViewById<EditText>(field).setText("x")
        }
        assertTrue(server.contacts().isEmpty())
    }

    /**
     * A18 (B14, B21): drawer Message lists my events as Upcoming and Past; tapping a row other than the
     * first opens that event's messages (slip: it opened the row at the tab's index), split into All,
     * Posts and Alerts.
     */
    @Test
    fun messageBoardOpensTheTappedEventsMessages() {
        followOnServer("ev-104")
        followOnServer("ev-108")
        val main = startApp()
        tapDrawer(main, 4)
        signIn(main)
        waitFor("my events") { runCatching { column(tabPage(main, 0), R.id.tv_name).size >= 2 }.getOrDefault(false) }
        val upcoming = column(tabPage(main, 0), R.id.tv_name)
        assertTrue(upcoming.toString(), upcoming.containsAll(listOf("Healthcare Hiring Day", "Seasonal Jobs Fair")))
        assertFalse(upcoming.contains("Interview Skills Bootcamp"))
        val past = column(tabPage(main, 1), R.id.tv_name)
        assertTrue(past.toString(), past.contains("Interview Skills Bootcamp") && !past.contains("Seasonal Jobs Fair"))

        val rows = tabPage(main, 0)
        (0 until rows.childCount).map { rows.getChildAt(it) }
            .single { it.findViewById<TextView>(R.id.tv_name).text.toString() == "Seasonal Jobs Fair" }
            .findViewById<View>(R.id.card_view).performClick()
        settle()
        assertTrue(shown(main) is MessageDetailFragment)
        val welcomeMessage = "Welcome to Seasonal Jobs Fair! Doors open at 10:00."
        val reminder = "Reminder: bring several copies of your resume."
        val alert = "Alert: the main entrance is closed, please use the east doors."
        waitFor("the event's messages") { runCatching { column(page(main, 0), R.id.tv_message).size == 3 }.getOrDefault(false) }
        assertEquals(listOf(welcomeMessage, reminder, alert), column(page(main, 0), R.id.tv_message))
        assertEquals(listOf(welcomeMessage, reminder), column(tabPage(main, 1), R.id.tv_message))
        assertEquals(listOf(alert), column(tabPage(main, 2), R.id.tv_message))
    }

    /**
     * A18 pull to refresh: the board reloads my events (B14) with its toast; the messages reload (B21) keeps each message
     * once; a board refresh that fails shows the error, not the success toast.
     */
    @Test
    fun messageBoardAndMessagesRefresh() {
        followOnServer("ev-104")
        val main = startApp()
        tapDrawer(main, 4)
        signIn(main)
        waitFor("my events") { runCatching { column(tabPage(main, 0), R.id.tv_name).contains("Healthcare Hiring Day") }.getOrDefault(false) }
        followOnServer("ev-108")
        val swipe = shown(main)!!.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
        pullToRefresh(swipe)
        waitFor("the refreshed events") { !swipe.isRefreshing }
        settle()
        assertEquals(main.get().getString(R.string.message_board_updated_success), ShadowToast.getTextOfLatestToast())
        assertTrue(column(tabPage(main, 0), R.id.tv_name).contains("Seasonal Jobs Fair"))

        tabPage(main, 0).getChildAt(0).findViewById<View>(R.id.card_view).performClick()
        settle()
        waitFor("the event's messages") { runCatching { column(page(main, 0), R.id.tv_message).size == 3 }.getOrDefault(false) }
        val messages = shown(main)!!.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
        pullToRefresh(messages)
        waitFor("the refreshed messages") { !messages.isRefreshing }
        settle()
        assertEquals(3, column(page(main, 0), R.id.tv_message).size)

        main.get().onBackPressed()
        settle()
        server.stop()
        val board = shown(main)!!.requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
        pullToRefresh(board)
        waitFor("the failed refresh") { !board.isRefreshing }
        assertEquals("Unknown error has occurred!", ShadowToast.getTextOfLatestToast())
    }

    /**
     * A19 error path: an app setup answer that is not JSON ends as an error for its own request, while
     * a contact request sent meanwhile gets its own answer.
     */
    @Test
    fun setupAnswerThatIsNotJsonFailsOnlyItsOwnRequest() {
        val api = Proxy.newProxyInstance(NetworkApi::class.java.classLoader, arrayOf(NetworkApi::class.java)) { _, method, _ ->
            Response.success(if (method.name == "sendGetRequest") "<html>Bad gateway</html>" else "{\"success\": true}")
        } as NetworkApi
        val session = SessionManager(RuntimeEnvironment.getApplication())
        val model = AppSetupViewModel(session, NetworkRepository(api, session))
        val setup = model.requestGetAppSetup()
        val contact = model.requestSendContactUs("{}")
        waitFor("both answers") { setup.value != null && contact.value != null }
        assertEquals(UtilsGeneral.Companion.EnumResourceStatus.ERROR, setup.value!!.status)
        assertEquals(UtilsGeneral.Companion.EnumResourceStatus.SUCCESS, contact.value!!.status)
    }
}
