/*
 * Runs MainActivity's speed-test tab against a local speed-test server, with animator shadows that
 * keep endless repeat counts endless. Each test opens the screen from one shared activity
 * controller and presses the gauge's StartButton with synthetic touch events. runUntil then
 * advances the main looper in 20 ms steps until a condition holds. The tests cover a stop during
 * the download, a full run to the result screen and saved history, a cancelled press and resizing,
 * and whether closing the screen, before or during a test, stops every endless animation.
 */
package com.jalnorex.speedtest.speedcheck.internet.screens.fragment.speedtest

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.google.gson.Gson
import com.jalnorex.speedtest.speedcheck.internet.room.HistoryModel
import com.jalnorex.speedtest.speedcheck.internet.room.RoomManager
import com.jalnorex.speedtest.speedcheck.internet.screens.complete.ResultActivity
import com.jalnorex.speedtest.speedcheck.internet.screens.complete.texts
import com.jalnorex.speedtest.speedcheck.internet.screens.main.MainActivity
import com.jalnorex.speedtest.speedcheck.internet.utils.SpeedUtil
import com.jalnorex.speedtestdata.NetworkLocation
import com.jalnorex.speedtestdata.SpeedTest
import com.jalnorex.speedtestview.StartButton
import java.time.Duration
import localserver.SpeedTestServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [EndlessValueAnimatorShadow::class, EndlessObjectAnimatorShadow::class])
class SpeedTestFragmentTest {

    @Before
    fun pointAtTheLocalServer() {
        // Frames on the looper's clock, so the needle's endless animator lets the looper go idle
        ShadowChoreographer.setPostFrameCallbackDelay(16)
        // Port 0 takes a free port; the three settings below are read from the running server, so
        // they must follow start.
        SpeedTestServer.start(0)
        SpeedTest.serversUrl = SpeedTestServer.serversUrl()
        SpeedTest.fallbackServer = SpeedTestServer.serverEntry()
        NetworkLocation.URL = SpeedTestServer.configUrl()
    }

    @After
    fun tearDown() {
        // The test is stopped before the server, so no test keeps sending to a server that is
        // going away.
        SpeedTest.forceStop()
        SpeedTestServer.stop()
    }

    // Runs the main looper, its clock a little ahead of real time, until block gives a value
    private fun <T : Any> runUntil(seconds: Int = 60, block: () -> T?): T {
        // The limit is wall-clock time, so slow work inside block counts against it; each round
        // adds 20 ms of looper time and sleeps 10 ms.
        val end = System.currentTimeMillis() + seconds * 1000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            block()?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /**
     * One controller per test instance, so the destroy tests end the same activity that openAt
     * opened.
     */
    private val controller = Robolectric.buildActivity(MainActivity::class.java)

    // Opens the main screen at the tab's start button, and presses its middle
    private fun openAt(): Triple<MainActivity, SpeedTestFragment, StartButton> {
        val main = controller.setup().get()
        // Polled, because the tab's fragment may be added only after setup returns.
        val fragment = runUntil { main.supportFragmentManager.fragments.filterIsInstance<SpeedTestFragment>().singleOrNull() }
        val start = runUntil {
            (fragment.binding.speedTestView.getChildAt(0) as? StartButton)?.takeIf { it.width > 0 }
        }
        // Only ACTION_DOWN is sent: the press stays open, and the caller ends it with UP or
        // CANCEL.
        start.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, start.width / 2f, start.height / 2f, 0))
        return Triple(main, fragment, start)
    }

    // Opens the main screen and taps the middle of the tab's start button
    private fun startTest(): Pair<MainActivity, SpeedTestFragment> {
        val (main, fragment, start) = openAt()
        // UP at 100 ms after the DOWN at 0 completes the tap; a shown stop button means the test
        // has begun.
        start.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_UP, start.width / 2f, start.height / 2f, 0))
        runUntil { main.binding.ivStopTest.takeIf { it.isShown } }
        return main to fragment
    }

    @Test
    fun stopDuringTheDownloadEndsTheTestWithNoResult() {
        val (main, fragment) = startTest()
        // Waits for a download update, so the stop lands during the download.
        runUntil { fragment.speedTestViewModel.liveDownloadTestUpdate.value }
        main.binding.ivStopTest.performClick()
        // The run must end within 5 s and the bottom bar return within 15 s, with no result screen
        // started.
        runUntil(5) { Unit.takeIf { !SpeedTest.getStateRunning() } }
        runUntil(15) { Unit.takeIf { main.binding.bottomView.visibility == View.VISIBLE } }
        assertNull(shadowOf(main).nextStartedActivityForResult)
    }

    @Test
    fun startButtonRunsATestToTheResultScreenAndHistory() {
        val (main, fragment) = startTest()

        val result = runUntil { shadowOf(main).nextStartedActivityForResult }
        assertEquals(ResultActivity::class.java.name, result.intent.component!!.className)
        val model = Gson().fromJson(result.intent.getStringExtra(ResultActivity.EXTRA_DATA), HistoryModel::class.java)
        // The server sends 4 MB/s (32 Mbps) and takes 1.5 MB/s on each of four uploads (48 Mbps)
        assertTrue("download ${model.download}", model.download in 10.0..33.0)
        // Each upper bound sits 1 above the server's rate (33 over 32, 49 over 48); the lower
        // bound of 10 leaves room for a slow host.
        assertTrue("upload ${model.upload}", model.upload in 10.0..49.0)
        assertTrue("ping ${model.ping}", model.ping > 0.0)
        assertEquals(0.0, model.loss, 0.0)
        // The ISP name and external IP come from what the local server reports.
        assertEquals("Local ISP", model.isp)
        assertEquals("127.0.0.1", model.externalIP)

        val roomManager: RoomManager = GlobalContext.get().get()
        roomManager.liveListHistory.observeForever { }
        // singleOrNull waits for exactly one saved row, the one this run wrote.
        val saved = runUntil { roomManager.liveListHistory.value?.singleOrNull() }
        assertEquals(model.time, saved.time)
        assertEquals(model.download, saved.download, 0.0)
        // One test gives one result, and the tab is back to its start with one start button
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Still null after 2 more seconds, so no second result screen opened.
        assertNull(shadowOf(main).nextStartedActivityForResult)
        assertEquals(View.VISIBLE, main.binding.bottomView.visibility)
        val gauge = fragment.binding.speedTestView
        // Exactly one StartButton in the gauge, so going back to the start added no second button.
        assertEquals(1, (0 until gauge.childCount).count { gauge.getChildAt(it) is StartButton })

        val screen = Robolectric.buildActivity(ResultActivity::class.java, result.intent).setup().get()
        // The expected text is computed through SpeedUtil.getSpeed with the row's own speedType,
        // the same way the screen shows it.
        val download = SpeedUtil.getSpeed(model.speedType, model.download.toFloat()).toString()
        assertTrue(texts(screen.window.decorView).contains(download))
    }

    @Test
    fun aCancelledPressGivesTheButtonBackAndANewSizeKeepsOneLabel() {
        val (main, fragment, start) = openAt()
        // While pressed, the view pager's swipe is locked; waiting for the lock shows that the
        // DOWN took effect.
        runUntil { Unit.takeIf { !main.binding.viewPager.isUserInputEnabled } }
        // A parent takes the gesture over: the swipe lock is lifted and no test starts
        start.dispatchTouchEvent(MotionEvent.obtain(0, 100, MotionEvent.ACTION_CANCEL, 0f, 0f, 0))
        runUntil { Unit.takeIf { main.binding.viewPager.isUserInputEnabled } }
        assertEquals(View.VISIBLE, start.visibility)
        assertEquals(View.VISIBLE, main.binding.bottomView.visibility)

        val gauge = fragment.binding.speedTestView
        // Two shrinks in turn, 40 and then 80 pixels below the first width; each waits for the new
        // size, then gives 100 ms of looper time to work posted by the resize.
        listOf(gauge.width - 40, gauge.width - 80).forEach { size ->
            gauge.layoutParams = gauge.layoutParams.apply { width = size; height = size }
            runUntil { Unit.takeIf { gauge.width == size } }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        // After both resizes the button still holds one TextView label.
        assertEquals(1, (0 until start.childCount).count { start.getChildAt(it) is TextView })
    }

    @Test
    fun closingTheScreenEndsItsEndlessAnimations() {
        openAt()
        // The screen is destroyed right after opening, with the press still down and no test
        // started.
        controller.destroy()
        assertNoAnimatorKeepsRunning()
    }

    @Test
    fun closingTheScreenDuringATestEndsItsEndlessAnimations() {
        val (_, fragment) = startTest()
        // Waits for a download update so the screen is destroyed mid-test.
        runUntil { fragment.speedTestViewModel.liveDownloadTestUpdate.value }
        controller.destroy()
        assertNoAnimatorKeepsRunning()
    }
}
