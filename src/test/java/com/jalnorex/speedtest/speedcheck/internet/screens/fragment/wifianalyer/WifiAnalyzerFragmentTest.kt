/*
 * Drives the main screen's Wi-Fi page under Robolectric with faked device state. Location
 * permission, location service, Wi-Fi state, active network, connected BSSID and scan results are
 * all set through shadows. The tests check which guide layout appears while a need is unmet, and
 * how scan results are listed and drawn on the chart. They also check how a later scan broadcast
 * updates the rows, and that the signal help popup opens and closes. device must run before
 * openTab so the first render sees the chosen state. waitFor, also used by other tests in the
 * package, pumps the main looper because scans and list diffs finish off the main thread.
 */
package com.jalnorex.speedtest.speedcheck.internet.screens.fragment.wifianalyer

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jalnorex.speedtest.speedcheck.internet.R
import androidx.databinding.DataBindingUtil
import com.jalnorex.speedtest.speedcheck.internet.databinding.ItemWifiAnalyzerBinding
import com.jalnorex.speedtest.speedcheck.internet.databinding.NoDataPointsBinding
import com.jalnorex.speedtest.speedcheck.internet.databinding.SignalGuidePopupBinding
import com.jalnorex.speedtest.speedcheck.internet.extensions.getColorCompat
import com.jalnorex.speedtest.speedcheck.internet.screens.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowScanResult
import org.robolectric.shadows.ShadowWifiInfo

/** Runs the main looper until [check] holds (scans and diffs run on other threads). */
fun waitFor(check: () -> Boolean) {
    // Allows up to 500 rounds with a 10 ms sleep each, so roughly five seconds of wall time pass
    // before the AssertionError. Each round first runs the main-thread work queued so far, so
    // results posted from other threads are applied before check runs.
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        // repeat is inline, so this return leaves waitFor itself, not only the current round.
        if (check()) return
        Thread.sleep(10)
    }
    throw AssertionError("timed out")
}

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class WifiAnalyzerFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Every test uses this one shadowed WifiManager. Changing its scan results or connection info
     * mid-test changes what the page sees on its next scan.
     */
    private val wifiManager = app.getSystemService(WifiManager::class.java)

    /**
     * Every fake result carries the same capability string. Only name, BSSID, level in dBm and
     * frequency in MHz vary between tests.
     */
    private fun scan(ssid: String, bssid: String, level: Int, freq: Int): ScanResult =
        ShadowScanResult.newInstance(ssid, bssid, "[WPA2-PSK-CCMP][ESS]", level, freq)

    /**
     * Sets every input the page depends on in one call. Connection info always reports BSSID
     * 00:00:00:00:00:01, so a scan entry with that BSSID is the connected network in the tests
     * below.
     */
    private fun device(permission: Boolean, location: Boolean, wifi: Boolean, results: List<ScanResult>) {
        if (permission) shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        else shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(location)
        shadowOf(wifiManager).setWifiState(if (wifi) WifiManager.WIFI_STATE_ENABLED else WifiManager.WIFI_STATE_DISABLED)
        // With Wi-Fi off, the active network is still reported as connected, but as mobile. The
        // page therefore sees connectivity without Wi-Fi.
        val type = if (wifi) ConnectivityManager.TYPE_WIFI else ConnectivityManager.TYPE_MOBILE
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED)
        )
        shadowOf(wifiManager).setConnectionInfo(ShadowWifiInfo.newInstance().also { shadowOf(it).setBSSID("00:00:00:00:00:01") })
        shadowOf(wifiManager).setScanResults(results)
    }

    /** Opens the app's main screen on the Wi-Fi tab. */
    private fun openTab(): Pair<ActivityController<MainActivity>, WifiAnalyzerFragment> {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Index 1 is the Wi-Fi page. The loop below waits until its fragment is resumed, as in the
        // VPN test.
        controller.get().binding.viewPager.setCurrentItem(1, false)
        lateinit var fragment: WifiAnalyzerFragment
        waitFor {
            controller.get().supportFragmentManager.fragments.filterIsInstance<WifiAnalyzerFragment>()
                .firstOrNull()?.takeIf { it.isResumed }?.also { fragment = it } != null
        }
        return controller to fragment
    }

    /**
     * Returns the tag of the guide container's first child, or null while the container is not
     * visible. Tests compare it with the strings "1" to "4" to tell which guide layout is in
     * place.
     */
    private fun WifiAnalyzerFragment.guide(): Any? =
        binding.frGuide.takeIf { it.visibility == View.VISIBLE }?.getChildAt(0)?.tag

    /**
     * Collects text depth-first from a view tree, so row checks need not know the row layout.
     * Views that are neither TextView nor ViewGroup add nothing.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    @Test
    fun guideShowsFirstUnmetNeedThenNoDataPoints() {
        // All three needs are unmet, and the first guide shown carries tag "2". The later steps
        // show tag "3" once the permission is granted, then tag "1" once location is on.
        device(permission = false, location = false, wifi = false, results = emptyList())
        val (controller, fragment) = openTab()
        val activity = controller.get()
        assertEquals("2", fragment.guide())

        // permission_location_1 asks for the permission; the user grants it
        fragment.binding.frGuide.findViewById<View>(R.id.tv_go_to_setting).performClick()
        // The button requests the permission with request code 11. The same code is passed back in
        // the result callback below.
        assertEquals(11, shadowOf(activity).lastRequestedPermission.requestCode)
        // The shadow grant comes before the callback, so any permission check made while handling
        // the result sees the permission as granted.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        activity.onRequestPermissionsResult(11, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
            intArrayOf(PackageManager.PERMISSION_GRANTED))
        waitFor { fragment.guide() == "3" }

        // permission_location_2 opens the location settings; the user turns location on and comes back
        fragment.binding.frGuide.findViewById<View>(R.id.tv_go_to_setting).performClick()
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        // Pausing and resuming mirrors coming back from the settings screen. Only after the resume
        // does the guide move on to tag "1".
        controller.pause().resume()
        waitFor { fragment.guide() == "1" }

        // no_wifi_layout opens the Wi-Fi settings; Wi-Fi comes on, the scan finds nothing
        fragment.binding.frGuide.findViewById<View>(R.id.tv_go_to_setting).performClick()
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(activity).nextStartedActivity.action)
        // Calling device again also switches the active network type to Wi-Fi and keeps the scan
        // list empty.
        device(permission = true, location = true, wifi = true, results = emptyList())
        controller.pause().resume()
        // The broadcast delivers the empty scan, which leads to the no-data guide with tag "4".
        app.sendBroadcast(Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION))
        waitFor { fragment.guide() == "4" }

        // no_data_points: Retry once networks are found shows the list
        shadowOf(wifiManager).setScanResults(listOf(scan("Home", "00:00:00:00:00:01", -40, 2437)))
        // The Retry button sits in the inflated no_data_points layout and is reached through its
        // data binding. The scan list is replaced first, so the retry reads one network.
        DataBindingUtil.getBinding<NoDataPointsBinding>(fragment.binding.frGuide.getChildAt(0))!!.tvRetry.performClick()
        // One row appearing, with the guide hidden and the content shown, means Retry replaced the
        // guide with the list.
        waitFor { fragment.binding.recyclerView.childCount == 1 }
        assertEquals(View.GONE, fragment.binding.frGuide.visibility)
        assertEquals(View.VISIBLE, fragment.binding.csContent.visibility)
    }

    /** Counts the chart's pixels near [color], right of the dBm labels. */
    private fun WifiAnalyzerFragment.chartPixels(color: Int): Int {
        // Renders the chart into an offscreen ARGB bitmap and counts strongly opaque pixels whose
        // colour is close to the target. The scan starts at one eighth of the width to keep the
        // dBm labels out; on an 800-pixel-wide chart, x starts at 100.
        val chart = binding.signalChartView
        val bitmap = Bitmap.createBitmap(chart.width, chart.height, Bitmap.Config.ARGB_8888)
        chart.draw(Canvas(bitmap))
        var count = 0
        for (x in chart.width / 8 until chart.width) for (y in 0 until chart.height) {
            val p = bitmap.getPixel(x, y)
            // Sums the absolute R, G and B differences from the target. For example, a pixel whose
            // red is 0xE0 against a target red of 0xF0, with green and blue equal, gives d = 16.
            val d = Math.abs((p shr 16 and 0xFF) - (color shr 16 and 0xFF)) +
                Math.abs((p shr 8 and 0xFF) - (color shr 8 and 0xFF)) + Math.abs((p and 0xFF) - (color and 0xFF))
            // A pixel counts when its alpha is above 0xC0 (192) and d is under 40. Antialiased
            // near-matches inside the curve still count, while faint edges do not.
            if (p ushr 24 > 0xC0 && d < 40) count++
        }
        return count
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun listsScanResultsConnectedFirstAndChartsThem() {
        device(permission = true, location = true, wifi = true, results = listOf(
            scan("Cafe", "00:00:00:00:00:02", -70, 2412),
            scan("Fast5G", "00:00:00:00:00:03", -45, 5180),
            scan("Home", "00:00:00:00:00:01", -35, 2437),
            scan("Far", "00:00:00:00:00:04", -95, 2484),
        ))
        val (_, fragment) = openTab()
        val list = fragment.binding.recyclerView
        // Four results go in but three rows are expected. The 5180 MHz entry is dropped while the
        // 2484 MHz entry is kept.
        waitFor { list.childCount == 3 }

        // the connected network first, the 5 GHz one left out, channel 14 kept
        val rows = (0 until 3).map { list.getChildAt(it).texts() }
        assertTrue(rows[0].toString(), "Home" in rows[0])
        assertTrue(rows[1].toString(), "Cafe" in rows[1])
        assertTrue(rows[2].toString(), "Far" in rows[2])
        // Channel 14 belongs to the 2484 MHz entry, so its row must show "14" somewhere in its
        // texts.
        assertTrue(rows[2].toString(), rows[2].any { it.contains("14") })
        // Reaches a row's generated binding so the connected badge can be checked directly rather
        // than through its text.
        val row = { i: Int -> DataBindingUtil.getBinding<ItemWifiAnalyzerBinding>(list.getChildAt(i))!! }
        assertEquals(View.VISIBLE, row(0).tvConnected.visibility)
        assertEquals(View.GONE, row(1).tvConnected.visibility)
        assertEquals(View.VISIBLE, fragment.binding.signalChartView.visibility)

        // choosing Cafe marks its curve: the other curves turn grey
        val highest = app.getColorCompat(R.color.color_highest)
        val normal = app.getColorCompat(R.color.color_normal)
        assertTrue(fragment.chartPixels(highest) > 0)
        list.getChildAt(1).performClick()
        // A check that is always true runs exactly one round of the main looper, so the click's
        // redraw is processed.
        waitFor { true }
        // After choosing Cafe, no pixel near color_highest remains and pixels in color_normal
        // appear.
        assertEquals(0, fragment.chartPixels(highest))
        assertTrue(fragment.chartPixels(normal) > 0)

        // a new scan result updates list and chart
        shadowOf(wifiManager).setScanResults(listOf(
            scan("Home", "00:00:00:00:00:01", -35, 2437),
            scan("Cafe", "00:00:00:00:00:02", -45, 2412),
            scan("Lab", "00:00:00:00:00:05", -55, 2462),
        ))
        app.sendBroadcast(Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION))
        // Waits until the third row shows Lab, which proves the list was rebuilt from the new
        // scan.
        waitFor { list.childCount == 3 && "Lab" in list.getChildAt(2).texts() }
        // Cafe is still chosen and now drawn at its new, strong level
        assertEquals(0, fragment.chartPixels(normal))
        assertTrue(fragment.chartPixels(app.getColorCompat(R.color.color_strong)) > 0)
    }

    @Test
    fun aNewScanShowsItsLevelsAndConnectionInTheRows() {
        device(permission = true, location = true, wifi = true, results = listOf(
            scan("Home", "00:00:00:00:00:01", -38, 2437),
            scan("Cafe", "00:00:00:00:00:02", -67, 2412),
        ))
        val (_, fragment) = openTab()
        val list = fragment.binding.recyclerView
        waitFor { list.childCount == 2 }

        // the same access points at other levels; the phone has moved to Home5G
        shadowOf(wifiManager).setConnectionInfo(ShadowWifiInfo.newInstance().also { shadowOf(it).setBSSID("00:00:00:00:00:03") })
        shadowOf(wifiManager).setScanResults(listOf(
            scan("Home", "00:00:00:00:00:01", -41, 2437),
            scan("Home5G", "00:00:00:00:00:03", -44, 5180),
            scan("Cafe", "00:00:00:00:00:02", -49, 2412),
        ))
        app.sendBroadcast(Intent(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION))
        waitFor { list.childCount == 3 && "Home5G" in list.getChildAt(0).texts() }
        // Advances the looper clock by one second so delayed main-thread work has run before the
        // rows are read.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))

        // Children are sorted by their top edge so that the list follows screen order rather than
        // the RecyclerView's child order.
        val rows = (0 until list.childCount).map { list.getChildAt(it) }.sortedBy { it.top }
            .map { DataBindingUtil.getBinding<ItemWifiAnalyzerBinding>(it)!! }
        // Home5G, Home, Cafe: the connected network first, then scan order
        assertEquals(listOf("-44 dBm", "-41 dBm", "-49 dBm"), rows.map { it.root.texts().first { t -> t.endsWith(" dBm") } })
        assertEquals(listOf(View.VISIBLE, View.GONE, View.GONE), rows.map { it.tvConnected.visibility })
    }

    @Test
    fun signalGuidePopupOpensAndCloses() {
        device(permission = true, location = true, wifi = true, results = listOf(scan("Home", "00:00:00:00:00:01", -40, 2437)))
        val (_, fragment) = openTab()
        // The help icon appears only after the page has loaded, so the click waits for it to
        // become visible.
        waitFor { fragment.binding.ivHelp.visibility == View.VISIBLE }
        fragment.binding.ivHelp.performClick()
        // latestPopupWindow is the popup the click just showed; its back button must dismiss it.
        val popup = shadowOf(app).latestPopupWindow
        assertTrue(popup.isShowing)
        DataBindingUtil.getBinding<SignalGuidePopupBinding>(popup.contentView)!!.ivBack.performClick()
        assertFalse(popup.isShowing)
    }
}
