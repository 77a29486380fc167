/*
 * Drives the app under Robolectric against a local test server to check web sign-in, the profile
 * screens and logout from end to end. A gated tap in the main activity records an intent, which a
 * separately built login activity receives. The test then feeds a URL to that activity's WebView
 * client and resumes the main activity so the signed-in state can be observed. The profile tests
 * edit fields, tap save, then read back what the server stored through its profile endpoint.
 * Between steps the helpers idle the main looper, because fragment commits, picker sheets and
 * toasts are posted rather than run at once.
 */
package com.ixdefen.onseen

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.slider.Slider
import com.ixdefen.onseen.AppTestSupport.signIn
import com.ixdefen.onseen.AppTestSupport.startApp
import com.ixdefen.onseen.AppTestSupport.startServer
import com.ixdefen.onseen.AppTestSupport.waitFor
import com.ixdefen.onseen.model.communication.UrlManager
import com.ixdefen.onseen.model.utils.UtilsGeneral
import com.ixdefen.onseen.view.ui.activity.AuthActivity
import com.ixdefen.onseen.view.ui.activity.MainActivity
import com.ixdefen.onseen.view.ui.fragment.BottomViewDialogFragment
import com.ixdefen.onseen.view.ui.fragment.JobListFragment
import com.ixdefen.onseen.view.ui.fragment.LoginFragment
import com.ixdefen.onseen.view.ui.fragment.ProfileFragment
import com.ixdefen.onseen.view.ui.fragment.ProfileUpdateFragment
import com.ixdefen.onseen.view.ui.fragment.SplashFragment
import com.ixdefen.onseen.viewmodel.UserViewModel
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Issue 9: sign in through the web login (A1 gating, A2), profile (A22, A23) and logout (A3). */
@RunWith(RobolectricTestRunner::class)
class SignInProfileTest {
    /**
     * JUnit builds a new instance for each test, so each test gets its own server with the initial
     * data, and tearDown stops it afterwards.
     */
    private val server = startServer()

    @After
    fun tearDown() = server.stop()

    /**
     * The tests append a fragment with tokens and a state to this prefix to build the page the
     * browser reaches after signing in.
     */
    private val redirect = "monster://jobseeker.ohiomeansjobs.monster.com/OnSeen.client"
    /**
     * Both saving tests wait for this toast before querying the server, so the save request has
     * finished before its result is read.
     */
    private val saved = "Profile has been updated successfully."

    /**
     * Robolectric queues work posted to the main looper, so fragment transactions and observers
     * run only when this is called.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Returns null when no fragment is attached to the container; the tests use it to tell which
     * screen a tap left open.
     */
    private fun shown(main: ActivityController<MainActivity>): Fragment? =
        main.get().supportFragmentManager.findFragmentById(R.id.container_fragment)

    /**
     * Generic so that each call site states the view type it expects; a wrong type fails with a
     * cast error at that call.
     */
    private fun <T : View> MainActivity.view(id: Int): T = findViewById(id)

    /** Opens the login screen that a gated action started; the main screen stops meanwhile. */
    private fun openLogin(main: ActivityController<MainActivity>): ActivityController<AuthActivity> {
        // nextStartedActivity removes the recorded intent, so the gated tap must have started
        // exactly this login activity.
        val intent: Intent = shadowOf(main.get()).nextStartedActivity
        assertEquals(AuthActivity::class.java.name, intent.component?.className)
        // Pausing and stopping the main screen mirrors the real lifecycle while the login screen
        // is in front, and lets backToMain restart it.
        main.pause().stop()
        return Robolectric.buildActivity(AuthActivity::class.java, intent).setup()
    }

    /** The browser reaching [url] inside the login screen's WebView. */
    private fun browse(auth: ActivityController<AuthActivity>, url: String) {
        val webView = auth.get().findViewById<WebView>(R.id.web_view)
        // Robolectric's WebView loads nothing, so the client's onPageStarted is called directly,
        // and the client decides from the URL alone whether this is the redirect.
        shadowOf(webView).webViewClient.onPageStarted(webView, url, null)
        idle()
    }

    private fun backToMain(auth: ActivityController<AuthActivity>, main: ActivityController<MainActivity>) {
        // The login screen must have finished itself; a page that is not the redirect leaves it
        // open, which the branch test checks.
        assertTrue(auth.get().isFinishing)
        auth.pause().stop().destroy()
        // Restarting and resuming gives the main screen its onRestart and onResume callbacks, and
        // idle then runs whatever they posted.
        main.restart().resume()
        idle()
    }

    /** The opened picker sheet: its title, its items, and a tap on [choice]. */
    private fun pick(main: ActivityController<MainActivity>, title: String, items: List<String>, current: String, choice: String) {
        idle()
        // single() fails if no sheet is open or if more than one is open.
        val sheet = main.get().supportFragmentManager.fragments.filterIsInstance<BottomViewDialogFragment>().single()
        assertEquals(title, sheet.requireView().findViewById<TextView>(R.id.tv_title).text.toString())
        val list = sheet.requireView().findViewById<RecyclerView>(R.id.rv_selections)
        assertEquals(items.size, list.adapter!!.itemCount)
        // The sheet's data must equal the asset list in the same order, not just have the same
        // size.
        assertEquals(items, sheet.data)
        // The current item is checked first and must show the check mark; the choice must not show
        // it, and is then tapped. With "Information Technology" current and "Healthcare" chosen,
        // the first pass sees the mark and the second taps the row without it.
        for (item in listOf(current, choice)) {
            // Scrolling first makes the RecyclerView bind the row; an unbound position gives a
            // null holder and the !! throws. An item missing from the list gives index -1, and the
            // lookup fails the same way.
            list.scrollToPosition(items.indexOf(item))
            idle()
            val row = list.findViewHolderForAdapterPosition(items.indexOf(item))!!.itemView
            assertEquals(item, row.findViewById<TextView>(R.id.tv_title).text.toString())
            assertEquals(item == current, row.findViewById<View>(R.id.iv_thick).visibility == View.VISIBLE)
            if (item == choice) row.findViewById<View>(R.id.container_main).performClick()
        }
        idle()
        // The tap must also close the sheet, not only fill the field.
        assertTrue(main.get().supportFragmentManager.fragments.none { it is BottomViewDialogFragment })
    }

    private fun asset(name: String, key: String): List<String> {
        // The path is relative to the working directory, so the expected list is the asset the app
        // ships, as each entry's "title" in order.
        val array = JSONObject(File("src/main/assets/$name").readText()).getJSONArray(key)
        return (0 until array.length()).map { array.getJSONObject(it).getString("title") }
    }

    private fun ohioCounties(): List<String> {
        val states = JSONObject(File("src/main/assets/states.json").readText()).getJSONArray("states")
        // single fails if the states asset has no Ohio entry or has more than one.
        val ohio = (0 until states.length()).map { states.getJSONObject(it) }.single { it.getString("state_name") == "Ohio" }
        return ohio.getJSONArray("counties").let { c -> (0 until c.length()).map { c.getString(it) } }
    }

    /** What the server now holds for Alex (asked with his access token). */
    private fun serverProfile(): JSONObject {
        // The server is queried directly, bypassing the app, so the assertions check what was
        // actually stored.
        val c = URL(server.baseUrl() + "/jobs/v2/getAccountProfile").openConnection() as HttpURLConnection
        // The header carries the access token that the redirect delivers, the same one the app
        // stores.
        c.setRequestProperty("monster_token", "acctok-alex-2b6c44")
        return JSONObject(c.inputStream.bufferedReader().readText()).getJSONObject("data")
    }

    /**
     * The profile counts as loaded once the name text is not empty.
     */
    private fun openProfileSignedIn(): ActivityController<MainActivity> {
        val main = startApp()
        tapDrawer(main, 1)
        signIn(main)
        waitFor("the profile") { main.get().findViewById<TextView>(R.id.tv_name)?.text?.isNotEmpty() == true }
        return main
    }

    /** A1 gating + A2: drawer Profile opens the web login; the redirect signs in and the Profile opens. */
    @Test
    fun drawerProfileSignsInThroughWebLoginAndOpensProfile() {
        val main = startApp()
        assertEquals(View.GONE, main.get().view<View>(R.id.tv_logout).visibility)
        tapDrawer(main, 1)
        assertTrue(shown(main) is JobListFragment)
        // Peeking leaves the intent recorded, so openLogin can still take it with
        // nextStartedActivity.
        val intent = shadowOf(main.get()).peekNextStartedActivity()
        assertEquals("Login Fragment", intent.getStringExtra(AuthActivity.EXTRA_FRAGMENT_TAG))
        val loginUrl = intent.getStringExtra(AuthActivity.EXTRA_AUTH_URL)!!
        assertTrue(loginUrl.startsWith(server.baseUrl() + "/sSOLogin.aspx?"))
        // each login URL has its own state and nonce; the app keeps the latest state
        val state = UrlManager.MonsterUrl.state
        assertEquals(state, Uri.parse(loginUrl).getQueryParameter("state"))
        val next = Uri.parse(UrlManager.MonsterUrl.getLoginEndPoints())
        // The key is the assertion message; a new login URL must differ in both state and nonce.
        for (key in listOf("state", "nonce")) assertNotEquals(key, Uri.parse(loginUrl).getQueryParameter(key), next.getQueryParameter(key))
        // Building a second URL replaced the stored state. Restoring the first is required, or the
        // redirect below, which carries the first URL's state, would be rejected like the forged
        // one in the branch test.
        UrlManager.MonsterUrl.state = state

        val auth = openLogin(main)
        assertTrue(auth.get().supportFragmentManager.findFragmentByTag("Login Fragment") is LoginFragment)
        assertEquals(loginUrl, auth.get().findViewById<TextView>(R.id.tv_url).text.toString())
        assertEquals(loginUrl, shadowOf(auth.get().findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        // the web sign-in answers with the redirect carrying both tokens
        val login = URL(loginUrl).openConnection() as HttpURLConnection
        // Turning off redirect following keeps the server's redirect answer, so its Location
        // header, the redirect URL with the tokens, can be given to the WebView client.
        login.instanceFollowRedirects = false
        browse(auth, login.getHeaderField("Location"))
        backToMain(auth, main)

        waitFor("the signed-in user") { main.get().view<View>(R.id.tv_logout).visibility == View.VISIBLE }
        // the monster token is the access token of the redirect, not the id token
        assertEquals("acctok-alex-2b6c44", main.get().userViewModel.getAuthTokenObservable().value!!.accessToken)
        assertEquals("idtok-alex-7f3a91", main.get().userViewModel.getAuthTokenObservable().value!!.idToken)
        // The observable stays null until events are requested, so a non-null value shows that
        // signing in also loads the user's events.
        waitFor("my events") { main.get().eventViewModel.myEventsResourceObservable?.value != null }
        assertEquals(listOf("ev-101", "ev-106"), main.get().eventViewModel.myEventsResourceObservable!!.value!!.data!!.map { it.id })
        // the gated action runs: the Profile screen opens with the user
        waitFor("the profile") { shown(main) is ProfileFragment }
        assertEquals("Profile", main.get().view<TextView>(R.id.tv_title).text.toString())
        waitFor("the profile texts") { main.get().view<TextView>(R.id.tv_name).text.toString() == "Alex Carter" }
    }

    /** A22: the profile shows the user; a picker fills from the assets; saving sends accounts/v2/edit (B2). */
    @Test
    fun profileShowsUserAndSavesJobSearchPreferences() {
        val main = openProfileSignedIn()
        val a = main.get()
        assertEquals("Alex Carter", a.view<TextView>(R.id.tv_name).text.toString())
        assertEquals("(614) 555-0199", a.view<TextView>(R.id.tv_phone).text.toString())
        assertEquals("250 E Broad St, Columbus, OH 43215", a.view<TextView>(R.id.tv_address).text.toString())
        assertEquals("alex.carter@example.com", a.view<TextView>(R.id.tv_email).text.toString())
        assertEquals("Information Technology", a.view<EditText>(R.id.et_job_function).text.toString())
        assertEquals("Java, Kotlin, SQL", a.view<EditText>(R.id.et_skill).text.toString())
        // The slider value and the radius label agree when the profile loads.
        assertEquals(25f, a.view<Slider>(R.id.slider).value)
        assertEquals("25 mi", a.view<TextView>(R.id.tv_search_radius).text.toString())

        a.view<View>(R.id.et_job_function).performClick()
        pick(main, "Select Job Function", asset("job_functions.json", "job_functions"), "Information Technology", "Healthcare")
        assertEquals("Healthcare", a.view<EditText>(R.id.et_job_function).text.toString())
        a.view<EditText>(R.id.et_skill).setText("Patient care")
        // The label is read only after saving, at the toast.
        a.view<Slider>(R.id.slider).value = 40f
        a.view<View>(R.id.btn_save).performClick()

        waitFor("the saved toast") { ShadowToast.getTextOfLatestToast() == saved }
        assertEquals("40 mi", a.view<TextView>(R.id.tv_search_radius).text.toString())
        // Fields the test never touched are also asserted, so a save that dropped or reset them
        // would fail here.
        val held = serverProfile()
        assertEquals("Healthcare", held.getString("jobFunction"))
        assertEquals("Bachelor's Degree", held.getString("education"))
        assertEquals("Patient care", held.getString("skill"))
        assertEquals(40, held.getInt("radius"))
        assertEquals("Franklin County", held.getString("county"))
    }

    /** A23: Edit opens the personal info; the county picked from the Ohio counties and the edited fields are saved (B2). */
    @Test
    fun editProfileChangesTheCounty() {
        val main = openProfileSignedIn()
        main.get().view<View>(R.id.tv_edit).performClick()
        idle()
        assertTrue(shown(main) is ProfileUpdateFragment)
        assertEquals("Edit Profile", main.get().view<TextView>(R.id.tv_title).text.toString())
        // The county is shown in et_country, and the phone is shown formatted differently from the
        // profile screen.
        val fields = mapOf(R.id.et_first_name to "Alex", R.id.et_last_name to "Carter", R.id.et_email to "alex.carter@example.com",
            R.id.et_phone to "614-555-0199", R.id.et_street to "250 E Broad St", R.id.et_street2 to "Apt 4B",
            R.id.et_country to "Franklin County", R.id.et_city to "Columbus", R.id.et_state to "OH", R.id.et_zip_code to "43215")
        fields.forEach { (id, text) -> assertEquals(text, main.get().view<EditText>(id).text.toString()) }

        main.get().view<View>(R.id.et_country).performClick()
        pick(main, "Select County", ohioCounties(), "Franklin County", "Cuyahoga County")
        assertEquals("Cuyahoga County", main.get().view<EditText>(R.id.et_country).text.toString())
        main.get().view<EditText>(R.id.et_phone).setText("614-555-0123")
        main.get().view<EditText>(R.id.et_street).setText("10 W Broad St")
        main.get().view<View>(R.id.btn_save).performClick()

        waitFor("the saved toast") { ShadowToast.getTextOfLatestToast() == saved }
        val held = serverProfile()
        assertEquals("Cuyahoga County", held.getString("county"))
        // The edited street is stored in the server's address field.
        assertEquals(listOf("614-555-0123", "10 W Broad St"), listOf(held.getString("phone"), held.getString("address")))
        assertEquals("Columbus", held.getString("city"))
        // The job function keeps its initial value because each test runs against its own server.
        assertEquals("Information Technology", held.getString("jobFunction"))
    }

    /** A3: tv_logout returns to the splash and a fresh main screen; the session keeps no token and no event lists. */
    @Test
    fun logoutReturnsToSplashAndForgetsTheTokens() {
        val main = openProfileSignedIn()
        // Reflection reads the private sessionManager to inspect what logout clears; renaming that
        // field breaks this test.
        val session = UserViewModel::class.java.getDeclaredField("sessionManager")
            .apply { isAccessible = true }.get(main.get().userViewModel) as SessionManager
        // Waiting until both lists are filled makes the empty lists after logout prove that they
        // were cleared, not that they were never loaded.
        waitFor("the event lists") { session.allEventList.isNotEmpty() && session.myEventList.isNotEmpty() }
        main.get().view<View>(R.id.tv_logout).performClick()
        idle()
        val intent = shadowOf(main.get()).nextStartedActivity
        assertEquals(AuthActivity::class.java.name, intent.component?.className)
        // Unlike the gated login intent, this one has no fragment tag, and the login activity then
        // shows the splash.
        assertNull(intent.getStringExtra(AuthActivity.EXTRA_FRAGMENT_TAG))
        assertEquals(View.GONE, main.get().view<View>(R.id.tv_logout).visibility)
        assertTrue(shown(main) is JobListFragment)
        assertNull(main.get().userViewModel.getUserObservable().value)
        assertNull(session.authToken)
        assertNull(session.user)
        assertTrue(session.allEventList.isEmpty() && session.myEventList.isEmpty())

        val splash = Robolectric.buildActivity(AuthActivity::class.java, intent).setup()
        assertTrue(splash.get().supportFragmentManager.findFragmentById(R.id.container_fragment) is SplashFragment)
        // Advances the clock three seconds so the splash's delayed start fires; a longer delay
        // would leave no intent to read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val next = shadowOf(splash.get()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component?.className)
        // The flags must be exactly these two, so the fresh main screen replaces the old task.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK, next.flags)
        val fresh = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        waitFor("the jobs list") { fresh.get().view<TextView>(R.id.tv_job_type).text.toString() == "All jobs (60)" }
        assertEquals(View.GONE, fresh.get().view<View>(R.id.tv_logout).visibility)
        // signed out: the Profile asks for the login again
        tapDrawer(fresh, 1)
        assertEquals("Login Fragment", shadowOf(fresh.get()).nextStartedActivity.getStringExtra(AuthActivity.EXTRA_FRAGMENT_TAG))
    }

    /**
     * A2 branches: pages other than the redirect are ignored; a redirect without an access token,
     * or with another login's state, loads nobody; a token the server does not know (failed profile
     * answer) shows the error and loads no user, no events and replays nothing; iv_close cancels
     * the login; a redirect with a query before its fragment signs in.
     */
    @Test
    fun loginWithoutUsableTokenLoadsNoUserAndCloseCancels() {
        val main = startApp()
        tapDrawer(main, 1)
        var auth = openLogin(main)
        browse(auth, server.baseUrl() + "/sSOLogin.aspx?source=onseen")
        assertFalse(auth.get().isFinishing)
        // This redirect has no access_token, so the screen closes but nobody is loaded.
        browse(auth, "$redirect#id_token=idtok-alex-7f3a91&token_type=Bearer&state=${UrlManager.MonsterUrl.state}")
        backToMain(auth, main)
        // The observable stays null, meaning no profile request was made.
        assertNull(main.get().userViewModel.userProfileObservable)

        tapDrawer(main, 0)
        auth = openLogin(main)
        // The tokens are valid, but the state does not match the stored one.
        browse(auth, "$redirect#id_token=idtok-alex-7f3a91&access_token=acctok-alex-2b6c44&token_type=Bearer&state=forged")
        backToMain(auth, main)
        assertNull(main.get().userViewModel.userProfileObservable)

        tapDrawer(main, 1)
        auth = openLogin(main)
        // The server does not know these tokens, so the profile request fails.
        browse(auth, "$redirect#id_token=idtok-nobody&access_token=acctok-nobody&token_type=Bearer&state=${UrlManager.MonsterUrl.state}")
        backToMain(auth, main)
        waitFor("the profile answer") { main.get().userViewModel.userProfileObservable?.value != null }
        // Idling lets the observer of the failed answer run and show the toast.
        idle()
        assertEquals(UtilsGeneral.Companion.EnumResourceStatus.ERROR, main.get().userViewModel.userProfileObservable!!.value!!.status)
        assertNull(main.get().userViewModel.getUserObservable().value)
        assertEquals("Unknown error has occurred!", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, main.get().view<View>(R.id.tv_logout).visibility)
        assertNull(main.get().eventViewModel.myEventsResourceObservable)
        assertTrue(shown(main) is JobListFragment)

        tapDrawer(main, 4)
        auth = openLogin(main)
        // Closing is the only action here; no page is browsed before backToMain.
        auth.get().findViewById<View>(R.id.iv_close).performClick()
        backToMain(auth, main)
        assertEquals(View.GONE, main.get().view<View>(R.id.tv_logout).visibility)
        assertTrue(shown(main) is JobListFragment)

        tapDrawer(main, 0)
        auth = openLogin(main)
        // The query sits before the fragment, the token order is swapped and token_type is absent,
        // yet signing in still succeeds.
        browse(auth, "$redirect?source=onseen#access_token=acctok-alex-2b6c44&id_token=idtok-alex-7f3a91&state=${UrlManager.MonsterUrl.state}")
        backToMain(auth, main)
        waitFor("the signed-in user") { main.get().view<View>(R.id.tv_logout).visibility == View.VISIBLE }
    }
}
