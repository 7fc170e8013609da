package com.jalnorex.speedtest.speedcheck.internet.screens.fragment.speedtest

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import com.jalnorex.speedtest.speedcheck.internet.dialogs.nointernet.DialogNoInternet
import com.jalnorex.speedtest.speedcheck.internet.screens.main.MainActivity
import com.jalnorex.speedtestdata.NetworkLocation
import com.jalnorex.speedtestdata.SpeedTest
import com.jalnorex.speedtestview.StartButton
import java.net.ServerSocket
import java.time.Duration
import localserver.SpeedTestServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class TmpStopTest {
    @Before
    fun pointAtTheLocalServer() {
        SpeedTestServer.start(0)
        SpeedTest.serversUrl = SpeedTestServer.serversUrl()
        SpeedTest.fallbackServer = SpeedTestServer.serverEntry()
        NetworkLocation.URL = SpeedTestServer.configUrl()
    }
    @After
    fun tearDown() { SpeedTest.forceStop(); SpeedTestServer.stop() }

    private fun <T : Any> runUntil(seconds: Int = 60, block: () -> T?): T {
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            block()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    private fun tap(main: MainActivity): SpeedTestFragment {
        val fragment = main.supportFragmentManager.fragments.filterIsInstance<SpeedTestFragment>().single()
        val start = runUntil { (fragment.binding.speedTestView.getChildAt(0) as? StartButton)?.takeIf { it.width > 0 } }
        val x = start.width / 2f; val y = start.height / 2f
        start.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        start.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, x, y, 0))
        return fragment
    }

    @Test
    fun stop() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val fragment = tap(main)
        runUntil { fragment.speedTestViewModel.liveDownloadTestUpdate.value }
        println("TMP running=" + SpeedTest.getStateRunning())
        main.binding.ivStopTest.performClick()
        runUntil(5) { Unit.takeIf { !SpeedTest.getStateRunning() } }
        val end = System.currentTimeMillis() + 12000
        while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); Thread.sleep(10) }
        assertNull(shadowOf(main).nextStartedActivityForResult)
        assertEquals(View.VISIBLE, main.binding.bottomView.visibility)
        val gauge = fragment.binding.speedTestView
        println("TMP children=" + gauge.childCount + " state=" + fragment.testState + " hist=" + fragment.historyModel)
    }

    @Test
    fun noNetwork() {
        val closed = ServerSocket(0).use { "http://127.0.0.1:${it.localPort}" }
        SpeedTest.serversUrl = "$closed/api/js/servers"
        SpeedTest.fallbackServer = """{"url":"$closed/speedtest/upload.php"}"""
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val cm = main.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(cm).setActiveNetworkInfo(null)
        tap(main)
        val dialog = runUntil(20) { ShadowDialog.getLatestDialog() as? DialogNoInternet }
        assertTrue(dialog.isShowing)
        println("TMP bottom=" + main.binding.bottomView.visibility)
    }
}
