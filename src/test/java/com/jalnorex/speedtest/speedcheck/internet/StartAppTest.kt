/*
 * Runs the launch path from launcher to main screen in one test. It first starts the local
 * speed-test server and points the speed-test data layer at it. It then launches the activity
 * named by the package's launch intent and polls until that activity starts another, which it
 * starts in turn. start builds any activity from an intent's component, and show with collect
 * writes each screen's snapshot.
 */
package com.jalnorex.speedtest.speedcheck.internet

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jalnorex.speedtest.speedcheck.internet.screens.main.MainActivity
import com.jalnorex.speedtestdata.NetworkLocation
import com.jalnorex.speedtestdata.SpeedTest
import localserver.SpeedTestServer
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The app's start (README): launches the launcher activity under Robolectric with the speed test
 * pointed at the local server, follows the splash to the main screen, and writes what each screen
 * shows to target/screens (a PNG of the window and the texts on screen).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartAppTest {

    @Test
    fun launcherShowsSplashThenMain() {
        // Port 0 lets the server take a free port; the three settings below are read from the
        // running server, so they must follow start.
        SpeedTestServer.start(0)
        SpeedTest.serversUrl = SpeedTestServer.serversUrl()
        SpeedTest.fallbackServer = SpeedTestServer.serverEntry()
        NetworkLocation.URL = SpeedTestServer.configUrl()

        val app = RuntimeEnvironment.getApplication()
        // The launch intent names the launcher class, which start loads by reflection.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val splash = start(launch)
        show(splash, "1-splash")

        var next: Intent? = null
        // Polls at most 60 times, each with 500 ms of looper time (30 s in all), until the splash
        // starts an activity; if it never does, next stays null and the !! below fails the test.
        for (i in 0 until 60) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            next = shadowOf(splash).nextStartedActivity
            if (next != null) break
        }
        // Unpaid: the splash ran its ads path and hands over to main, then closes.
        assertFalse(splash.isPremium())
        assertTrue(next!!.getBooleanExtra("key_open_from_splash", false))
        assertTrue(splash.isFinishing)
        val main = start(next)
        // One more second of looper time lets the main screen's posted start-up work run before it
        // is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        show(main, "2-main")
        assertTrue(main is MainActivity)
    }

    /**
     * The component class is cast to Activity without a check; setup takes the activity through
     * create, start and resume and makes it visible.
     */
    @Suppress("UNCHECKED_CAST")
    private fun start(intent: Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent)
            .setup().get()

    private fun show(activity: Activity, name: String) {
        val root = activity.window.decorView
        val dir = File("target/screens").apply { mkdirs() }
        // An activity not yet laid out can have a width or height of 0, which createBitmap
        // rejects, so each side is at least 1 pixel.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val texts = StringBuilder("${activity.javaClass.simpleName}\n")
        collect(root, texts)
        File(dir, "$name.txt").writeText(texts.toString())
    }

    private fun collect(view: View, out: StringBuilder) {
        // A view that is not shown is skipped with its whole subtree, and blank texts are left
        // out.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) out.append(view.text).append('\n')
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }
}
