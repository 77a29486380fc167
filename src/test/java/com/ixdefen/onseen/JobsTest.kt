/*
 * End-to-end tests of the jobs screens: they launch MainActivity under Robolectric with native
 * graphics and talk over HTTP to a local server started for each test instance. Each test calls
 * open(), which starts the app and waits for the unfiltered count label. It then drives the UI
 * with clicks, menu items, pop-ups and bottom sheets. After each action it uses idle() to run the
 * main looper's pending work, and waitFor to poll until network results reach the screen. Some
 * tests check what the app sent by reading the server directly, either the saved jobs or the
 * captcha answer. server is replaceable, so one test can stop it and start a new one on the same
 * port; tearDown stops whichever instance is current.
 */
package com.ixdefen.onseen

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.material.slider.Slider
import com.ixdefen.onseen.AppTestSupport.signIn
import com.ixdefen.onseen.AppTestSupport.startApp
import com.ixdefen.onseen.AppTestSupport.startServer
import com.ixdefen.onseen.AppTestSupport.waitFor
import com.ixdefen.onseen.view.ui.activity.MainActivity
import com.ixdefen.onseen.view.ui.fragment.BottomViewDialogFragment
import com.ixdefen.onseen.view.ui.fragment.JobAddNotesDialogFragment
import com.ixdefen.onseen.view.ui.fragment.JobDetailFragment
import com.ixdefen.onseen.view.ui.fragment.JobListDialogFragment
import com.ixdefen.onseen.view.ui.fragment.JobListFragment
import com.ixdefen.onseen.view.ui.fragment.JobReportFragment
import com.ixdefen.onseen.view.ui.fragment.JobSearchDialogFragment
import com.yuyakaido.android.cardstackview.CardStackLayoutManager
import com.yuyakaido.android.cardstackview.CardStackView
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.server.LocalServer
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlin.math.floor

/** Jobs A4-A10 (JOBS.md) from the app's start against the local server (B3-B9), with the stand-ins' card, map and HUD. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class JobsTest {
    /**
     * A var, because failedPageIsAskedAgain replaces it with a server on the same port. JUnit 4
     * creates a new instance for each test method, so each test gets its own server.
     */
    private var server = startServer()
    /**
     * Set only by open(); calling any helper that reads act before open() throws.
     */
    private lateinit var main: ActivityController<MainActivity>
    /**
     * A getter, so every use reads the current activity from the controller.
     */
    private val act get() = main.get()

    /**
     * Stops the current server, including a replacement started during the test.
     */
    @After
    fun tearDown() = server.stop()

    // region helpers

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()
    /**
     * The fragment now in the main container; !! means a screen must be shown.
     */
    private fun screen(): Fragment = act.supportFragmentManager.findFragmentById(R.id.container_fragment)!!
    /**
     * Searches only inside the shown fragment's view, so dialogs and activity-level views are not
     * found this way.
     */
    private fun <T : View> onScreen(id: Int): T = screen().requireView().findViewById(id)
    private fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()
    /**
     * Returns the string "null" rather than null when the screen is not a JobListFragment or has
     * no view yet, so waitLabel keeps polling instead of failing.
     */
    private fun label() = (screen() as? JobListFragment)?.view?.findViewById<TextView>(R.id.tv_job_type)?.text.toString()
    private fun waitLabel(text: String) = waitFor(text) { label() == text }
    /**
     * Drawables loaded from the same resource share a constant state, so this tells which resource
     * an ImageView shows without comparing pixels.
     */
    private fun ImageView.shows(res: Int) = drawable.constantState == act.getDrawable(res)!!.constantState
    /**
     * last() picks the most recently added dialog of that type, such as a search dialog opened a
     * second time.
     */
    private inline fun <reified T : DialogFragment> dialog(): T = act.supportFragmentManager.fragments.filterIsInstance<T>().last()
    /**
     * Searches the dialog's window, not the fragment's view.
     */
    private fun <T : View> DialogFragment.find(id: Int): T = dialog!!.findViewById(id)
    /**
     * Clicks, then runs the looper so work posted by the click has finished before the next step;
     * returns the view so calls can be chained.
     */
    private fun View.tap() = apply { performClick(); idle() }

    private fun open() {
        main = startApp()
        // A count of 60 means the first load of all jobs has reached the label.
        waitLabel("All jobs (60)")
    }

    /**
     * Also requires the view to be shown, so a fragment still attaching does not pass the wait.
     */
    private fun waitScreen(kind: Class<out Fragment>) = waitFor(kind.simpleName) { kind.isInstance(screen()) && screen().view?.isShown == true }

    /** Picks [item] in the open bottom sheet (county, status, reason). */
    private fun pick(item: String) {
        val sheet = dialog<BottomViewDialogFragment>()
        val rows = sheet.requireView().findViewById<RecyclerView>(R.id.rv_selections)
        // If item is not in the sheet's data, indexOf gives -1, the holder lookup returns null,
        // and !! throws.
        val position = sheet.data.indexOf(item)
        // RecyclerView binds only rows near the visible area, so the row is scrolled into view
        // before its holder is looked up.
        rows.scrollToPosition(position)
        idle()
        rows.findViewHolderForAdapterPosition(position)!!.itemView.tap()
    }

    /** The tv_job_type pop-up, then its item [itemId]. */
    private fun chooseJobType(itemId: Int) {
        onScreen<View>(R.id.tv_job_type).tap()
        val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        // The pop-up's content is either the ListView itself or a container whose first child is
        // the ListView.
        val list = popup.contentView as? ListView ?: (popup.contentView as ViewGroup).getChildAt(0) as ListView
        // The pop-up's positions follow this id order: all, saved, local.
        val position = listOf(R.id.all_jobs, R.id.saved_jobs, R.id.local_jobs).indexOf(itemId)
        // Clicks an adapter-built view at that position, which fires the pop-up's item listener
        // the way a tap would.
        list.performItemClick(list.adapter.getView(position, null, list), position, list.adapter.getItemId(position))
        idle()
    }

    private fun listMode() = onScreen<View>(R.id.ib_view_mode_list).tap()

    /**
     * Scrolls before looking up the holder. Scrolling to the last loaded row also starts loading
     * the next page (see listPagingAppendsNextPage).
     */
    private fun row(position: Int): View {
        val rows = onScreen<RecyclerView>(R.id.rv_job_list)
        rows.scrollToPosition(position)
        idle()
        return rows.findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun openDetail(position: Int) {
        // Switches to list mode first, because rows exist only there.
        listMode()
        row(position).tap()
        waitScreen(JobDetailFragment::class.java)
    }

    private fun topCard(): View {
        val stack = onScreen<CardStackView>(R.id.stack_view)
        // topPosition is the index of the card on top of the stack; the layout manager returns the
        // view bound at that index.
        return stack.layoutManager!!.findViewByPosition((stack.layoutManager as CardStackLayoutManager).topPosition)!!
    }

    private fun mapOf(view: MapView): GoogleMap {
        var map: GoogleMap? = null
        // The callback runs while the looper is drained, so map is read only after idle(); !!
        // fails if no map was delivered.
        view.getMapAsync { map = it }
        idle()
        return map!!
    }

    /**
     * Cluster markers carry a bitmap icon, while single pins carry a resource-id icon, as
     * mapClustersListsAndPins checks.
     */
    private fun Marker.isCluster() = icon?.bitmap != null

    /** Saved jobs of the signed-in user (acct-1001) as the server holds them: job id -> OMJDetail. */
    private fun savedOnServer(): Map<String, JSONObject> {
        // Calls the server directly with the seeded user's token, without going through the app,
        // to see what the app actually saved.
        val connection = URL(server.baseUrl() + "/jobs/v2/getSavedJobsFromOMJ").openConnection() as HttpURLConnection
        connection.setRequestProperty("auth_token", "omjauth-alex-9d81e0")
        val data = JSONObject(connection.inputStream.bufferedReader().readText()).getJSONArray("data")
        // Maps each saved job id to its OMJDetail object, which holds the notes and status code.
        return (0 until data.length()).map { data.getJSONObject(it) }.associate { it.getString("id") to it.getJSONObject("OMJDetail") }
    }

    // endregion

    // region the jobs

    /** A4: the search dialog's keywords, county picker, employer and radius narrow the list (B3); reset brings all back. */
    @Test
    fun searchWithFilterThenReset() {
        open()
        // The search menu item opens JobSearchDialogFragment.
        shadowOf(act).clickMenuItem(R.id.menu_search)
        idle()
        val search = dialog<JobSearchDialogFragment>()
        search.find<EditText>(R.id.et_keywords).setText("welder")
        search.find<EditText>(R.id.et_employer_name).setText("Rubber City")
        // 35 is inside the 20..50 range, so the radius stays as set.
        search.find<Slider>(R.id.slider).value = 35f
        // This field opens the county bottom sheet used by pick.
        search.find<View>(R.id.et_country).tap()
        pick("Hamilton County")
        search.find<View>(R.id.btn_apply).tap()
        // The combined filters leave exactly one job.
        waitLabel("All jobs (1)")
        assertEquals("Welder", text(topCard(), R.id.tv_title))
        assertEquals("Rubber City Machining", text(topCard(), R.id.tv_employer_name))

        shadowOf(act).clickMenuItem(R.id.menu_search)
        idle()
        val again = dialog<JobSearchDialogFragment>()
        // The reopened dialog shows the last filter. Location stays empty because it was never
        // set, and the radius is shown with its unit.
        assertEquals(listOf("welder", "", "Hamilton County", "Rubber City", "35 mi"),
            listOf(R.id.et_keywords, R.id.et_location, R.id.et_country, R.id.et_employer_name, R.id.tv_search_radius)
                .map { again.find<TextView>(it).text.toString() })
        // Reset clears the filter and brings back the full count.
        again.find<View>(R.id.btn_reset_filter).tap()
        waitLabel("All jobs (60)")
    }

    /** A4 card mode through the CardStackView stand-in: a swipe shows the next card, tapping its description opens it. */
    @Test
    fun cardStackSwipeThenTapOpensDetail() {
        open()
        assertTrue(onScreen<View>(R.id.stack_view).isShown)
        assertEquals("Electrician Apprentice", text(topCard(), R.id.tv_title))
        // The first card's marker shows the blue pin.
        assertTrue(topCard().findViewById<ImageView>(R.id.iv_marker).shows(R.drawable.ic_map_pin_blue))
        onScreen<CardStackView>(R.id.stack_view).swipe()
        idle()
        // After one swipe the second job is on top.
        assertEquals("Administrative Assistant", text(topCard(), R.id.tv_title))
        // Tapping the description, not the whole card, opens the detail screen.
        topCard().findViewById<View>(R.id.tv_description).tap()
        waitScreen(JobDetailFragment::class.java)
        assertEquals("Administrative Assistant", onScreen<TextView>(R.id.tv_title).text.toString())
    }

    /** A4 list mode: scrolling to the last of 50 rows loads page 2 and appends it. */
    @Test
    fun listPagingAppendsNextPage() {
        open()
        listMode()
        val rows = onScreen<RecyclerView>(R.id.rv_job_list)
        // The first page holds 50 rows.
        assertEquals(50, rows.adapter!!.itemCount)
        // Binding row 49, the last loaded row, starts the request for page 2.
        row(49)
        // Page 2 adds 10 rows, for 60 in total.
        waitFor("page 2") { rows.adapter!!.itemCount == 60 }
        assertEquals("Registered Nurse", text(row(59), R.id.tv_title))
        // The label shows the total count, not the loaded count, so paging does not change it.
        assertEquals("All jobs (60)", label())
    }

    /**
     * A4 map mode through the Maps/clustering stand-ins: clusters drawn by AppClusterRenderer; a cluster click zooms one
     * level in, at zoom 14 it lists its jobs (JobListDialogFragment); a pin shows the marker panel, whose arrow opens the job.
     */
    @Test
    fun mapClustersListsAndPins() {
        open()
        onScreen<View>(R.id.ib_view_mode_map).tap()
        val map = mapOf(onScreen(R.id.map_view))
        waitFor("the markers") { map.markers.isNotEmpty() }
        val cluster = map.markers.first { it.isCluster() }.icon!!.bitmap!!
        val density = act.resources.displayMetrics.density
        // The pixel checked sits at the bitmap's horizontal centre, 5 dp from the top, so the
        // density is applied before sampling.
        assertEquals(Color.parseColor("#700017"), cluster.getPixel(cluster.width / 2, (5 * density).toInt()))

        val dayton = LatLng(39.759, -84.1914)
        // Each round clicks the cluster nearest to dayton, until a click opens the job list dialog
        // instead of zooming.
        while (act.supportFragmentManager.fragments.none { it is JobListDialogFragment }) {
            val zoom = map.cameraPosition.zoom
            map.clickMarker(map.markers.filter { it.isCluster() }
                .minBy { Math.hypot(it.position.latitude - dayton.latitude, it.position.longitude - dayton.longitude) })
            idle()
            // Below zoom 14, a click must move the zoom up to the next whole level; for example,
            // 10.5 becomes 11. At 14 the click lists jobs instead, so no zoom check is made.
            if (zoom < 14f) assertEquals(floor(zoom) + 1, map.cameraPosition.zoom, 0f)
        }
        val rows = dialog<JobListDialogFragment>().find<RecyclerView>(R.id.rv_job_list)
        // The final cluster lists exactly these four jobs, in this order.
        assertEquals(listOf("Data Analyst", "Forklift Operator", "Accountant", "HVAC Technician"),
            (0..3).map { text(rows.findViewHolderForAdapterPosition(it)!!.itemView, R.id.tv_title) })
        // Row 2 is Accountant, which the detail title confirms.
        rows.findViewHolderForAdapterPosition(2)!!.itemView.tap()
        waitScreen(JobDetailFragment::class.java)
        assertEquals("Accountant", onScreen<TextView>(R.id.tv_title).text.toString())

        // After going back, the same GoogleMap object still holds the markers.
        act.onBackPressed()
        waitScreen(JobListFragment::class.java)
        val pins = map.markers.filter { !it.isCluster() }
        // Single pins use both the blue and the brown pin resources.
        assertEquals(setOf(R.drawable.ic_map_pin_blue, R.drawable.ic_map_pin_brown), pins.map { it.icon!!.resourceId }.toSet())
        map.clickMarker(pins.first())
        idle()
        val panel = onScreen<View>(R.id.layout_marker_job_detail)
        assertTrue(panel.isShown)
        val title = text(panel, R.id.tv_title)
        // The panel's arrow opens the job whose title the panel showed.
        panel.findViewById<View>(R.id.iv_right_arrow).tap()
        waitScreen(JobDetailFragment::class.java)
        assertEquals(title, onScreen<TextView>(R.id.tv_title).text.toString())
    }

    /** A5: Local jobs need sign-in, then search the user's city and county (B3); the dialog keeps them on reset. */
    @Test
    fun localJobsAfterSignIn() {
        open()
        // Local jobs starts sign-in before it loads anything.
        chooseJobType(R.id.local_jobs)
        signIn(main)
        waitLabel("Local jobs (10)")
        shadowOf(act).clickMenuItem(R.id.menu_search)
        idle()
        val search = dialog<JobSearchDialogFragment>()
        // Location and county are filled in from the signed-in user, and both fields are disabled.
        assertEquals("Columbus", search.find<EditText>(R.id.et_location).text.toString())
        assertEquals("Franklin County", search.find<EditText>(R.id.et_country).text.toString())
        assertFalse(search.find<View>(R.id.et_location).isEnabled || search.find<View>(R.id.et_country).isEnabled)
        search.find<EditText>(R.id.et_keywords).setText("welder")
        search.find<View>(R.id.btn_apply).tap()
        // The keyword narrows the local jobs to one; the user's city and county stay in the
        // search.
        waitLabel("Local jobs (1)")
        shadowOf(act).clickMenuItem(R.id.menu_search)
        idle()
        dialog<JobSearchDialogFragment>().find<View>(R.id.btn_reset_filter).tap()
        // Reset keeps the local scope and returns to the 10 local jobs.
        waitLabel("Local jobs (10)")
    }

    /** A6: Saved jobs need sign-in (B4) and list with hearts; back on All jobs the saved ones carry a heart too. */
    @Test
    fun savedJobsListAndHearts() {
        open()
        listMode()
        chooseJobType(R.id.saved_jobs)
        signIn(main)
        waitLabel("Saved jobs (3)")
        // The saved list keeps the server's order for the three saved jobs.
        assertEquals(listOf("Electrician Apprentice", "Warehouse Associate", "Software Developer"), (0..2).map { text(row(it), R.id.tv_title) })
        assertTrue((0..2).all { row(it).findViewById<ImageView>(R.id.iv_add_favorite).shows(R.drawable.ic_heart_fill_brown) })
        chooseJobType(R.id.all_jobs)
        waitLabel("All jobs (60)")
        // Row 0 of all jobs is a saved job, so it shows the filled heart; row 1 is not saved.
        assertTrue(row(0).findViewById<ImageView>(R.id.iv_add_favorite).shows(R.drawable.ic_heart_fill_brown))
        assertTrue(row(1).findViewById<ImageView>(R.id.iv_add_favorite).shows(R.drawable.ic_heart_empty_gray))
    }

    /**
     * A6/A8: the saved list loaded again holds each job once; a job removed on a fresh jobs screen
     * is not marked saved by the next search.
     */
    @Test
    fun savedListReloadsOnceAndForgetsRemovedJobs() {
        open()
        listMode()
        chooseJobType(R.id.saved_jobs)
        signIn(main)
        waitLabel("Saved jobs (3)")
        val jobs = (screen() as JobListFragment).jobViewModel
        // The current LiveData is kept, so the wait below can tell when the reload has replaced
        // it.
        val first = jobs.saveJobListObservable
        shadowOf(act).clickMenuItem(R.id.menu_search)
        idle()
        dialog<JobSearchDialogFragment>().find<View>(R.id.btn_apply).tap()
        // Applying the search while on saved jobs installs a new observable. Waiting until it has
        // a value ensures the counts checked next come from the reload.
        waitFor("the saved jobs again") { jobs.saveJobListObservable !== first && jobs.saveJobListObservable?.value != null }
        idle()
        assertEquals("Saved jobs (3)", label())
        // Still 3 rows: a reload that added its results to the old ones would show 6.
        assertEquals(3, onScreen<RecyclerView>(R.id.rv_job_list).adapter!!.itemCount)

        // Leaving through drawer item 3 and coming back through item 2 builds a new jobs screen.
        tapDrawer(main, 3)
        tapDrawer(main, 2)
        waitLabel("All jobs (60)")
        // Row 0 is a saved job, so its detail button removes it.
        openDetail(0)
        val employer = onScreen<TextView>(R.id.tv_employer_name).text.toString()
        val remove = onScreen<TextView>(R.id.btn_save_job)
        remove.performClick()
        // The button text changes back once the server has confirmed the removal.
        waitFor("removed") { remove.text == "Save Job" }
        act.onBackPressed()
        waitScreen(JobListFragment::class.java)
        shadowOf(act).clickMenuItem(R.id.menu_search)
        idle()
        // This title matches three jobs; the removed one is found by its employer.
        dialog<JobSearchDialogFragment>().find<EditText>(R.id.et_keywords).setText("Electrician Apprentice")
        dialog<JobSearchDialogFragment>().find<View>(R.id.btn_apply).tap()
        waitLabel("All jobs (3)")
        val removed = (0..2).map { row(it) }.single { text(it, R.id.tv_employer_name) == employer }
        // An empty heart shows the new search used the updated saved set, not one from before the
        // removal.
        assertTrue(removed.findViewById<ImageView>(R.id.iv_add_favorite).shows(R.drawable.ic_heart_empty_gray))
    }

    /** A7 with the Maps stand-in: the detail's texts and work keys, one brown pin at zoom 14, and Apply opening the source. */
    @Test
    fun jobDetailTextsMapAndApply() {
        open()
        openDetail(3)
        // The seeded job was refreshed three days before today and is shown in US month-name form.
        val refreshed = LocalDate.now().minusDays(3).format(DateTimeFormatter.ofPattern("MMM d, yyyy", Locale.US))
        assertEquals(listOf(refreshed, "Medical Assistant", "Buckeye Health Partners", "152 Oak Ave", "Healthcare", "Medical Assistants", "Full Time"),
            listOf(R.id.tv_date, R.id.tv_title, R.id.tv_employer_name, R.id.tv_address, R.id.tv_job_function, R.id.tv_occupation, R.id.tv_job_type)
                .map { onScreen<TextView>(it).text.toString() })
        // Only three work keys show for this job, renamed and ordered as JobRulesTest checks, and
        // each line ends with a newline, the last included.
        assertEquals("Applied Math: Level 3\nGraphic Literacy: Level 4\nWorkplace Documents: Level 5\n", onScreen<TextView>(R.id.tv_work_keys).text.toString())
        assertEquals("Save Job", onScreen<TextView>(R.id.btn_save_job).text.toString())

        val map = mapOf(onScreen(R.id.map_view))
        // The detail map holds exactly one marker, at the job's coordinates.
        val pin = map.markers.single()
        assertEquals(LatLng(39.94346, -82.96926), pin.position)
        assertEquals(R.drawable.ic_map_pin_brown, pin.icon!!.resourceId)
        // The camera is centred on the pin at zoom 14.
        assertEquals(14f, map.cameraPosition.zoom, 0f)
        assertEquals(pin.position, map.cameraPosition.target)

        // Apply opens the job's source link as an ACTION_VIEW intent.
        onScreen<View>(R.id.btn_apply_job).tap()
        val intent = shadowOf(act).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://jobs.example.com/ohio/OH-01148", intent.dataString)
    }

    /** A8: Save needs sign-in (B5), the list shows the heart, Remove (B6) under the progress HUD; the server follows. */
    @Test
    fun saveThenUnsaveJob() {
        open()
        openDetail(1)
        val save = onScreen<TextView>(R.id.btn_save_job)
        save.performClick()
        signIn(main)
        waitFor("saved") { save.text == "Remove Job" }
        // The add-note link appears only while the job is saved.
        assertTrue(onScreen<View>(R.id.tv_add_note).isShown)
        assertTrue("OH-01074" in savedOnServer())

        act.onBackPressed()
        waitScreen(JobListFragment::class.java)
        // Back on the list, row 1 now shows the filled heart without a reload.
        assertTrue(row(1).findViewById<ImageView>(R.id.iv_add_favorite).shows(R.drawable.ic_heart_fill_brown))
        row(1).tap()
        waitScreen(JobDetailFragment::class.java)
        val remove = onScreen<TextView>(R.id.btn_save_job)
        assertEquals("Remove Job", remove.text.toString())
        remove.performClick()
        // The latest dialog is the progress HUD shown while the removal request runs.
        val hud = ShadowDialog.getLatestDialog()
        assertTrue(hud.isShowing)
        waitFor("removed") { remove.text == "Save Job" }
        // The HUD is dismissed once the removal finishes.
        assertFalse(hud.isShowing)
        assertFalse(onScreen<View>(R.id.tv_add_note).isShown)
        assertFalse("OH-01074" in savedOnServer())
    }

    /** A9: notes dialog checks (empty notes, empty status), then notes + status saved (B9) and shown; delete clears them. */
    @Test
    fun notesAndStatus() {
        open()
        listMode()
        chooseJobType(R.id.saved_jobs)
        signIn(main)
        waitLabel("Saved jobs (3)")
        row(1).tap()
        waitScreen(JobDetailFragment::class.java)
        val notes = onScreen<TextView>(R.id.tv_notes)
        // Notes stay hidden while the job has none.
        assertFalse(notes.isShown)

        onScreen<View>(R.id.tv_add_note).tap()
        val dialog = dialog<JobAddNotesDialogFragment>()
        // Saving with empty notes is refused before the status is checked.
        dialog.find<View>(R.id.btn_save).tap()
        assertEquals("Please enter job notes.", toast())
        dialog.find<EditText>(R.id.et_notes).setText("Second interview on Monday.")
        // The status field is cleared so the status check is reached.
        dialog.find<EditText>(R.id.et_job_status).setText("")
        dialog.find<View>(R.id.btn_save).tap()
        assertEquals("Please select job status.", toast())
        // A failed check leaves the dialog open.
        assertTrue(dialog.dialog!!.isShowing)
        dialog.find<View>(R.id.et_job_status).tap()
        pick("Interviewed")
        dialog.find<View>(R.id.btn_save).tap()
        waitFor("the notes") { notes.isShown && notes.text == "Second interview on Monday." }
        assertEquals("Second interview on Monday.", savedOnServer()["OH-01111"]!!.getString("notes"))
        // Status Interviewed is stored on the server as code 2.
        assertEquals(2, savedOnServer()["OH-01111"]!!.getInt("status"))

        onScreen<View>(R.id.tv_add_note).tap()
        // The reopened dialog is filled with the saved status.
        assertEquals("Interviewed", dialog<JobAddNotesDialogFragment>().find<EditText>(R.id.et_job_status).text.toString())
        dialog<JobAddNotesDialogFragment>().find<View>(R.id.btn_delete).tap()
        // Delete empties the notes on the server and hides them on the screen.
        waitFor("notes removed") { savedOnServer()["OH-01111"]!!.getString("notes").isEmpty() && !notes.isShown }
    }

    /** A10: Report needs sign-in, shows the captcha (B7); the form's checks in order, a wrong answer refused (B8), then reported. */
    @Test
    fun reportJobWithCaptcha() {
        open()
        openDetail(1)
        onScreen<View>(R.id.btn_report_job).performClick()
        signIn(main)
        waitScreen(JobReportFragment::class.java)
        val report = screen() as JobReportFragment
        // The captcha image is decoded into a 200-pixel-wide bitmap.
        assertEquals(200, (onScreen<ImageView>(R.id.iv_captcha_code).drawable as BitmapDrawable).bitmap.width)
        val send = onScreen<View>(R.id.btn_report_job)
        // Each tap reports only the first missing field, in order: code, reason, comment.
        send.tap()
        assertEquals("Please input the code.", toast())
        onScreen<EditText>(R.id.et_captcha_code).setText("WRONG")
        send.tap()
        assertEquals("Please select the reason.", toast())
        onScreen<View>(R.id.et_reason).tap()
        pick("Scam or Fraud")
        send.tap()
        assertEquals("Please input your comment.", toast())
        onScreen<EditText>(R.id.et_notes).setText("Asks for a training fee up front.")
        send.tap()
        // A wrong answer is refused by the server, and the report screen stays open.
        waitFor("the refusal") { toast() == "The captcha answer is incorrect. Please try again." }
        assertTrue(screen() is JobReportFragment)

        // The server gives the right answer for the captcha token held by the view model.
        onScreen<EditText>(R.id.et_captcha_code).setText(server.captchaAnswer(report.jobViewModel.jobCaptchaDataModel!!.captchaToken))
        send.tap()
        waitFor("the report") { toast() == "Job is reported successfully." }
        // A successful report returns to the job detail.
        waitScreen(JobDetailFragment::class.java)
    }

    // endregion

    // region rules and error paths

    /** A4: a search that matches nothing shows "(0)", "no jobs" and a map without the earlier markers. */
    @Test
    fun noJobsWhenNothingMatches() {
        open()
        // The map is opened first so it already holds markers before the empty search.
        onScreen<View>(R.id.ib_view_mode_map).tap()
        val map = mapOf(onScreen(R.id.map_view))
        waitFor("the markers") { map.markers.isNotEmpty() }
        onScreen<View>(R.id.ib_view_mode_card).tap()
        shadowOf(act).clickMenuItem(R.id.menu_search)
        idle()
        val search = dialog<JobSearchDialogFragment>()
        search.find<EditText>(R.id.et_keywords).setText("astronaut")
        search.find<View>(R.id.btn_apply).tap()
        waitLabel("All jobs (0)")
        assertTrue(onScreen<View>(R.id.tv_no_jobs).isShown)
        // The card stack has no views left.
        assertEquals(0, onScreen<RecyclerView>(R.id.stack_view).childCount)
        // The markers drawn earlier are cleared, even though the map is not shown.
        assertTrue(map.markers.isEmpty())
    }

    /** A4 paging error path: a failed page request shows the error and steps the page back, so the same page is asked again. */
    @Test
    fun failedPageIsAskedAgain() {
        open()
        listMode()
        // The start's events catalogue (B13) is in before the server goes, so the error is the page's.
        waitFor("the events catalogue") { act.eventViewModel.allEventsObservable?.value != null }
        // The port is kept so the replacement server answers at the base URL the app already uses.
        val port = URL(server.baseUrl()).port
        server.stop()
        // Binding row 49 asks for page 2 while no server is running.
        row(49)
        waitFor("the error") { toast() == "Unknown error has occurred!" }
        server = LocalServer.start(port)
        // Scrolling to the top and back to row 49 binds it again and repeats the page request. The
        // count can reach 60 only if the failed page was stepped back and asked for again.
        row(0)
        row(49)
        val rows = onScreen<RecyclerView>(R.id.rv_job_list)
        waitFor("page 2") { rows.adapter!!.itemCount == 60 }
    }

    /** A8 failure answer (B5 Meta Failure): a job saved on the server but not marked in the list is refused with its message. */
    @Test
    fun saveRefusedByServerShowsMessage() {
        open()
        // Row 0 is a job the server already holds as saved while the list shows it as not saved.
        openDetail(0)
        val save = onScreen<TextView>(R.id.btn_save_job)
        save.performClick()
        signIn(main)
        waitFor("the refusal") { toast() == "This job is already saved." }
        // After the refusal the button still offers Save Job.
        assertEquals("Save Job", save.text.toString())
    }

    // endregion
}
