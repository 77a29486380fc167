package com.ixdefen.onseen

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.ixdefen.onseen.view.ui.activity.AuthActivity
import com.ixdefen.onseen.view.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.server.LocalServer
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/** Test helpers: the local server, waiting for background work, and the app's start. */
object AppTestSupport {

    /** A fresh, freshly seeded local server that the app is pointed at (setting onseen.server). */
    fun startServer(): LocalServer {
        val server = LocalServer.start(0)
        System.setProperty("onseen.server", server.baseUrl())
        return server
    }

    /** Runs the main looper and waits for network threads until [condition] holds. */
    fun waitFor(what: String, timeoutMs: Long = 15000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** The launcher activity as a user opens it: splash for 3 s, then the main screen. */
    fun startApp(): ActivityController<MainActivity> {
        val auth = Robolectric.buildActivity(AuthActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        val intent: Intent = shadowOf(auth.get()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(MainActivity::class.java, intent).setup()
    }

    /**
     * The web sign-in after a login-gated action on [main]: opens the AuthActivity that the action
     * started, does the browser's part (fetches the login URL, reads its redirect and hands it to
     * the WebViewClient's onPageStarted), closes it and returns to [main] until the user is loaded.
     */
    fun signIn(main: ActivityController<MainActivity>) {
        val intent: Intent = shadowOf(main.get()).nextStartedActivity
        assertEquals(AuthActivity::class.java.name, intent.component?.className)
        main.pause().stop()
        val auth = Robolectric.buildActivity(AuthActivity::class.java, intent).setup()
        val webView = auth.get().findViewById<WebView>(R.id.web_view)
        val login = URL(intent.getStringExtra(AuthActivity.EXTRA_AUTH_URL)).openConnection() as HttpURLConnection
        login.instanceFollowRedirects = false
        val redirect = login.getHeaderField("Location")
        login.disconnect()
        shadowOf(webView).webViewClient.onPageStarted(webView, redirect, null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, auth.get().isFinishing)
        auth.pause().stop().destroy()
        main.restart().resume()
        waitFor("the signed-in user") { main.get().findViewById<View>(R.id.tv_logout).visibility == View.VISIBLE }
    }

    /** The texts of the visible TextViews of a view tree, in drawing order. */
    fun visibleTexts(view: View): List<String> {
        if (!view.isShown) return emptyList()
        val own = if (view is TextView && view.text.isNotBlank()) listOf(view.text.toString()) else emptyList()
        if (view !is ViewGroup) return own
        return own + (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
    }

    fun screenTexts(activity: Activity): List<String> = visibleTexts(activity.window.decorView)
}

/** (Top-level, same package.) Taps row [row] of the navigation drawer (0 Home, 1 Profile, 2 Jobs, 3 Events, 4 Message). */
fun tapDrawer(main: ActivityController<MainActivity>, row: Int) {
    val drawer = main.get().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rv_drawer_items)
    drawer.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(R.id.container_main).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** What a finished pull-to-refresh gesture does: the spinner shows and the layout's listener runs. */
fun pullToRefresh(layout: androidx.swiperefreshlayout.widget.SwipeRefreshLayout) {
    val listener = androidx.swiperefreshlayout.widget.SwipeRefreshLayout::class.java.getDeclaredField("mListener")
    listener.isAccessible = true
    layout.isRefreshing = true
    (listener.get(layout) as androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener).onRefresh()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Lets the main looper run half a second of posted work (animations, delayed posts). */
fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

/** The text of the latest toast, or null. */
fun toast(): String? = org.robolectric.shadows.ShadowToast.getTextOfLatestToast()?.toString()
