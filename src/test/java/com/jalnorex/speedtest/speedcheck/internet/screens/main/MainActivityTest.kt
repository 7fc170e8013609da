/*
 * Covers the main screen. This includes the four-page pager and bottom bar kept in step both ways,
 * the no-internet and delete-history dialogs and their line breaking, and the rate dialog after a
 * result screen. It also covers back handling, launcher routing and stopping the flash-sale blink
 * on destroy. Most tests post to the activity's view model or click a view, then call idle so
 * posted values and delayed work run before the assertions. The animator shadows and
 * assertNoAnimatorKeepsRunning come from the speed-test package.
 */
package com.jalnorex.speedtest.speedcheck.internet.screens.main

import android.graphics.Color
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jalnorex.speedtest.speedcheck.internet.R
import com.jalnorex.speedtest.speedcheck.internet.dialogs.deletehistory.DialogDeleteHistory
import com.jalnorex.speedtest.speedcheck.internet.dialogs.nointernet.DialogNoInternet
import com.jalnorex.speedtest.speedcheck.internet.dialogs.rate.DialogRate
import com.jalnorex.speedtest.speedcheck.internet.extensions.getSharedBoolean
import com.jalnorex.speedtest.speedcheck.internet.extensions.putShared
import com.jalnorex.speedtest.speedcheck.internet.room.HistoryModel
import com.jalnorex.speedtest.speedcheck.internet.screens.complete.ResultActivity
import com.jalnorex.speedtest.speedcheck.internet.screens.fragment.history.HistoryFragment
import com.jalnorex.speedtest.speedcheck.internet.screens.fragment.speedtest.SpeedTestFragment
import com.jalnorex.speedtest.speedcheck.internet.screens.fragment.vpn.VpnFragment
import com.jalnorex.speedtest.speedcheck.internet.screens.fragment.wifianalyer.WifiAnalyzerFragment
import com.jalnorex.speedtest.speedcheck.internet.screens.main.adapter.ViewPagerAdapter
import com.jalnorex.speedtest.speedcheck.internet.screens.navigator.NavigatorActivity
import com.jalnorex.speedtest.speedcheck.internet.screens.splash.SplashActivity
import com.jalnorex.speedtest.speedcheck.internet.screens.fragment.speedtest.EndlessObjectAnimatorShadow
import com.jalnorex.speedtest.speedcheck.internet.screens.fragment.speedtest.EndlessValueAnimatorShadow
import com.jalnorex.speedtest.speedcheck.internet.screens.fragment.speedtest.assertNoAnimatorKeepsRunning
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private fun open(): MainActivity =
        Robolectric.buildActivity(MainActivity::class.java).setup().get()

    /**
     * Advances the main looper's clock by ms milliseconds, one second by default, running every
     * task due in that window.
     */
    private fun idle(ms: Long = 1000) =
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun MainActivity.tabText(id: Int) = binding.bottomView.findViewById<TextView>(id)

    @Test
    fun showsTheFourTabsAndBottomBarAndSwitchesBoth() {
        val main = open()
        idle()
        // The adapter's fragment list fixes the page indices: 0 speed test, 1 Wi-Fi, 2 VPN, 3
        // history. Other tests in these packages select pages by these numbers.
        assertEquals(
            listOf(SpeedTestFragment::class, WifiAnalyzerFragment::class, VpnFragment::class, HistoryFragment::class),
            (main.binding.viewPager.adapter as ViewPagerAdapter).fragments.map { it::class }
        )
        // The selected tab's label is white; the checks below expect #676767 for an unselected
        // label.
        assertEquals(Color.WHITE, main.tabText(R.id.tv_speed_test).currentTextColor)

        // Bottom bar -> pager.
        main.binding.bottomView.findViewById<android.view.View>(R.id.ll_vpn).performClick()
        idle()
        assertEquals(2, main.binding.viewPager.currentItem)
        assertEquals(Color.WHITE, main.tabText(R.id.tv_vpn).currentTextColor)

        // Pager (a swipe) -> bottom bar.
        main.binding.viewPager.setCurrentItem(3, false)
        idle()
        assertEquals(Color.WHITE, main.tabText(R.id.tvHistory).currentTextColor)
        assertEquals(Color.parseColor("#676767"), main.tabText(R.id.tv_vpn).currentTextColor)
        // single() also proves that only one history fragment exists after the switch.
        assertTrue(main.supportFragmentManager.fragments.filterIsInstance<HistoryFragment>().single().isResumed)
    }

    /** Every text of the shown dialog breaks its lines between words only. */
    private fun assertWholeWords(view: View) {
        if (view is ViewGroup) return (0 until view.childCount).forEach { assertWholeWords(view.getChildAt(it)) }
        val layout = (view as? TextView)?.layout ?: return
        for (line in 0 until layout.lineCount - 1) {
            assertTrue("${view.text} at line $line", view.text[layout.getLineEnd(line) - 1].isWhitespace())
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun noInternetAndDeleteDialogsShowWholeWordsAndClose() {
        val main = open()
        // postValue is delivered through the main looper, so idle must run before the dialog
        // exists.
        main.mainStateViewModel.liveNetworkDisconnect.postValue(true)
        idle()
        val dialog = ShadowDialog.getLatestDialog() as DialogNoInternet
        assertTrue(dialog.isShowing)
        assertWholeWords(dialog.binding.root)

        dialog.binding.tvCancel.performClick()
        assertFalse(dialog.isShowing)

        main.binding.ivTrash.performClick()
        idle()
        val delete = ShadowDialog.getLatestDialog() as DialogDeleteHistory
        assertWholeWords(delete.binding.root)
        delete.binding.tvCancel.performClick()
        assertFalse(delete.isShowing)
    }

    @Test
    fun rateDialogFollowsTheThirdResultAndClosingOrRatingClosesIt() {
        val main = open()
        // Seeds the shared value under this key with 3 before a result is posted.
        main.putShared("-2147483648", 3)
        // A posted successful result makes the activity start ResultActivity for a result, which
        // is read back below.
        main.mainStateViewModel.liveTestSuccess.postValue(
            HistoryModel(0, 10.0, 5.0, 20.0, 1.0, 0.0, 1L, "isp", HistoryModel.NETWORK_WIFI, "net", "", "")
        )
        idle()
        val result = shadowOf(main).nextStartedActivityForResult
        assertEquals(ResultActivity::class.java.name, result.intent.component!!.className)

        // Back from a fresh result.
        shadowOf(main).receiveResult(result.intent, ResultActivity.RESULT_READY_RATE, null)
        idle()
        val dialog = ShadowDialog.getLatestDialog() as DialogRate
        assertTrue(dialog.isShowing)
        dialog.binding.ivClose.performClick()
        assertFalse(dialog.isShowing)

        // Shows the same dialog again so the rating path can be checked after the close path.
        dialog.show()

        // Empties the started-activity queue so the store intent read below comes only from the
        // rating tap.
        while (shadowOf(main).nextStartedActivity != null) Unit
        dialog.binding.llGood.performClick()
        assertFalse(dialog.isShowing)
        // A good rating stores key_rate as true and opens this package's store page.
        assertTrue(main.getSharedBoolean("key_rate"))
        assertEquals(
            "https://play.google.com/store/apps/details?id=${main.packageName}",
            shadowOf(main).nextStartedActivity.dataString
        )
    }

    @Test
    fun backWithNoTestRunningLeavesAndNavigatorOpensTheLauncherScreen() {
        val main = open()
        // With no test running, back finishes the activity.
        main.onBackPressed()
        assertTrue(main.isFinishing)

        // A tap on the notification body (no Speed test extra) goes through the launch intent.
        val navigator = Robolectric.buildActivity(NavigatorActivity::class.java).setup().get()
        assertEquals(SplashActivity::class.java.name, shadowOf(navigator).nextStartedActivity.component!!.className)
        assertTrue(navigator.isFinishing)
    }

    @Test
    @Config(shadows = [EndlessValueAnimatorShadow::class, EndlessObjectAnimatorShadow::class])
    fun closingTheScreenEndsTheSaleBlink() {
        // Frames on the looper's clock, so the endless blink lets the looper go idle
        ShadowChoreographer.setPostFrameCallbackDelay(16)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Starts the blink with an empty callback. The 100 ms idle then lets the sale layout
        // become visible.
        controller.get().startSaleAnimation { }
        idle(100)
        assertEquals(View.VISIBLE, controller.get().binding.layoutFlashSale.visibility)
        // Destroying the activity must stop the endless blink. assertNoAnimatorKeepsRunning fails
        // if any animator is still running.
        controller.destroy()
        assertNoAnimatorKeepsRunning()
    }
}
