/*
 * Runs the app under Robolectric against a fresh local server for each test. One test launches the
 * app, waits for the jobs header to show a count, prints the visible texts and saves a PNG of the
 * screen. The other checks that closing the launcher during the splash starts nothing.
 */
package com.ixdefen.onseen

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.widget.TextView
import com.ixdefen.onseen.AppTestSupport.screenTexts
import com.ixdefen.onseen.AppTestSupport.startApp
import com.ixdefen.onseen.AppTestSupport.startServer
import com.ixdefen.onseen.AppTestSupport.waitFor
import com.ixdefen.onseen.view.ui.activity.AuthActivity
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The app's start (README): local server, launcher activity, splash, main screen with the jobs
 * list from the server; prints the screen's texts and writes target/start-screen.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own seeded server, which
     * tearDown stops.
     */
    private val server = startServer()

    @After
    fun tearDown() = server.stop()

    @Test
    fun startShowsJobsFromServer() {
        val main = startApp()
        val activity = main.get()
        val jobType = activity.findViewById<TextView>(R.id.tv_job_type)
        // The count must be nonzero: "All jobs (1,204)" passes, while "All jobs (0)" keeps waiting
        // until the 15 s limit.
        waitFor("the jobs count") { jobType.text.matches(Regex("All jobs \\([1-9][0-9,]*\\)")) }
        val texts = screenTexts(activity)
        println("=== screen texts ===")
        texts.forEach { println(it) }

        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory, and opening the stream throws if target
        // does not exist.
        File("target/start-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screenshot: target/start-screen.png (${root.width}x${root.height})")
        assertTrue(texts.any { it.startsWith("All jobs (") })
    }

    /** A1: the launcher closed during the splash's 3 s opens nothing afterwards. */
    @Test
    fun splashClosedEarlyOpensNothing() {
        val launcher = Robolectric.buildActivity(AuthActivity::class.java).setup()
        launcher.pause().stop().destroy()
        // Advances the paused main looper by the splash's 3 s, so any delayed navigation still
        // queued would run now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertNull(shadowOf(launcher.get()).nextStartedActivity)
    }
}
