/*
 * Drives the mobile-data notification service in Robolectric. The menu's switch starts the
 * service, ShadowTrafficStats supplies byte counters, and the single notification's remote view is
 * inflated to read what it shows. rx and tx are running totals that traffic() raises and pushes to
 * the shadow, so each test controls the deltas that appear as rates after 2 seconds of main-looper
 * time. A third test holds a local server list open, so a speed test started from the notification
 * button or from a deep link stays connecting while MainActivity is checked.
 */
package com.jalnorex.speedtest.speedcheck.internet.service

import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.jalnorex.speedtest.speedcheck.internet.R
import com.jalnorex.speedtest.speedcheck.internet.extensions.turnOnOffNotifyDataInfo
import com.jalnorex.speedtest.speedcheck.internet.screens.main.MainActivity
import com.jalnorex.speedtest.speedcheck.internet.screens.navigator.NavigatorActivity
import com.jalnorex.speedtest.speedcheck.internet.utils.NotificationUtil
import com.jalnorex.speedtestdata.SpeedTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowTrafficStats
import com.jalnorex.speedtest.speedcheck.internet.screens.fragment.wifianalyer.waitFor
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

@RunWith(RobolectricTestRunner::class)
class MobileDataServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val notificationManager = app.getSystemService(NotificationManager::class.java)
    /**
     * Running byte totals. The notification is expected to show only what traffic() adds between
     * readings, not these starting values.
     */
    private var rx = 10_000
    private var tx = 5_000

    private fun traffic(down: Int, up: Int) {
        rx += down
        tx += up
        ShadowTrafficStats.setTotalRxBytes(rx)
        ShadowTrafficStats.setTotalTxBytes(tx)
    }

    /** Switches the notification on as the menu does; the host then runs the service it started. */
    private fun switchOn(): ServiceController<MobileDataService> {
        // Pushes the current totals to the shadow before the service starts, so its first sample
        // reads them.
        traffic(0, 0)
        app.turnOnOffNotifyDataInfo(true)
        // The switch only requests the service. The test then runs it from the exact intent that
        // was started.
        val started = shadowOf(app).nextStartedService
        assertEquals(MobileDataService::class.java.name, started.component?.className)
        return Robolectric.buildService(MobileDataService::class.java, started).create().startCommand(0, 1)
    }

    /**
     * Inflates the posted contentView into a new FrameLayout. single() fails if there are zero
     * notifications or more than one.
     */
    private fun shown(): View =
        shadowOf(notificationManager).allNotifications.single().contentView.apply(app, FrameLayout(app))

    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()

    @Test
    fun showsRatesFromTrafficCountersOnEachTick() {
        val service = switchOn().get()
        assertTrue(shadowOf(service).lastForegroundNotification != null)
        // No traffic has been added since the start, so the download value reads 0.
        assertEquals("0", shown().text(R.id.tvInputData))

        // 1536 bytes down shows 1.5 KB and 512 bytes up stays 512 B. This is the same 1024-byte
        // step that convertDataTraffics uses in SpeedUtilTest.
        traffic(down = 1536, up = 512)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        var view = shown()
        assertEquals(listOf("1.5", "KB", "512", "B"),
            listOf(R.id.tvInputData, R.id.tvInputDataType, R.id.tvOutputData, R.id.tvOutputDataType).map { view.text(it) })
        // Before onTaskRemoved, the layout has no Speed test button.
        assertNull(view.findViewById(R.id.tvSpeedTest))

        // 3 × 1024 × 1024 = 3145728 bytes shows 3.0 MB, and no upload shows 0 B.
        traffic(down = 3 * 1024 * 1024, up = 0)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        view = shown()
        assertEquals(listOf("3.0", "MB", "0", "B"),
            listOf(R.id.tvInputData, R.id.tvInputDataType, R.id.tvOutputData, R.id.tvOutputDataType).map { view.text(it) })
    }

    @Test
    fun switchingOffStopsServiceAndRemovesNotification() {
        val service = switchOn().get()
        app.turnOnOffNotifyDataInfo(false)
        // Four seconds of looper time give the service time to act on the switch and stop itself.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4))
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertTrue(shadowOf(notificationManager).allNotifications.isEmpty())
    }

    @Test
    fun speedTestButtonAndDeepLinkStartATest() {
        // a local server list that holds each request: a started test stays connecting
        val asked = AtomicInteger()
        val release = CountDownLatch(1)
        // Port 0 picks a free loopback port. Each /servers request is counted and then held on the
        // latch for up to 10 seconds before it gets a 404.
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0).apply {
            createContext("/servers") { exchange ->
                asked.incrementAndGet()
                release.await(10, TimeUnit.SECONDS)
                exchange.sendResponseHeaders(404, -1)
                exchange.close()
            }
            // With a cached pool, the held requests from both loop runs can wait at the same time
            // instead of blocking the server's dispatcher thread.
            executor = Executors.newCachedThreadPool()
            start()
        }
        SpeedTest.serversUrl = "http://127.0.0.1:${server.address.port}/servers"
        SpeedTest.fallbackServer = "{\"url\":\"http://127.0.0.1:9/speedtest/upload.php\"}"

        // the app leaves the foreground: the notification gets its Speed test button back
        switchOn().get().onTaskRemoved(null)
        shown().findViewById<View>(R.id.tvSpeedTest).performClick()
        val fromButton = shadowOf(app).nextStartedActivity
        assertEquals(NavigatorActivity::class.java.name, fromButton.component?.className)
        // Setting up NavigatorActivity is what starts the next activity, and the test takes that
        // intent as toMain.
        Robolectric.buildActivity(NavigatorActivity::class.java, fromButton).setup()
        val toMain = shadowOf(app).nextStartedActivity
        val deepLink = Intent(Intent.ACTION_VIEW, Uri.parse(
            "https://app.appsflyer.com/com.jalnorex.speedtest.speedcheck.internet?pid=deeplink&c=open_main_to_test"))
            .setClass(app, MainActivity::class.java)

        try {
            // Starts MainActivity once from the navigator's intent and once from the deep link.
            // Run i expects i + 1 server-list requests in total, so each start must begin one new
            // test.
            for ((i, intent) in listOf(toMain, deepLink).withIndex()) {
                val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
                waitFor { asked.get() == i + 1 }
                assertEquals(0, main.binding.viewPager.currentItem)
                assertEquals(0, main.mainStateViewModel.liveBottomMenu.value)
            }
        } finally {
            // Stops the test and releases the held handlers before stop(0), so no handler thread
            // stays blocked on the latch.
            SpeedTest.forceStop()
            release.countDown()
            server.stop(0)
        }
    }
}
