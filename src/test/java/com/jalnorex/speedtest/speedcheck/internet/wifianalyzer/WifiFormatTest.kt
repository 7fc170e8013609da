/*
 * Robolectric checks of WifiFormat's frequency-to-channel, level-to-colour and
 * capability-to-security helpers, and of the loadIconSignal binding adapter. The application
 * context supplies the colours, strings and drawables being compared.
 */
package com.jalnorex.speedtest.speedcheck.internet.wifianalyzer

import android.widget.ImageView
import com.jalnorex.speedtest.speedcheck.internet.R
import com.jalnorex.speedtest.speedcheck.internet.extensions.getColorCompat
import com.jalnorex.speedtest.speedcheck.internet.screens.fragment.wifianalyer.adapter.WifiAnalyzerBinding.loadIconSignal
import com.jalnorex.speedtest.speedcheck.internet.wifianalyzer.WifiFormat.convertFrequencyToChannel
import com.jalnorex.speedtest.speedcheck.internet.wifianalyzer.WifiFormat.convertLevelToColor
import com.jalnorex.speedtest.speedcheck.internet.wifianalyzer.WifiFormat.getWifiSecurity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WifiFormatTest {
    private val ctx = RuntimeEnvironment.getApplication()

    @Test
    fun frequencyToChannel() {
        // In 2.4 GHz, channels step by 5 MHz: 2412 gives 1 and 2472 gives 13, while 2484 is
        // expected to give 14. 5180 gives 36 and 5825 gives 165. 2400 and 5955 fall outside every
        // handled case and give -1.
        assertEquals(listOf(1, 6, 13, 14, 36, 165, -1, -1),
            listOf(2412, 2437, 2472, 2484, 5180, 5825, 2400, 5955).map { it.convertFrequencyToChannel() })
    }

    @Test
    fun signalLevelBands() {
        // The bands split as follows: -95 and -90 are weak, -89 through -60 are normal, -59
        // through -40 are strong, and -39 is the highest.
        val colors = listOf(-95, -90, -89, -60, -59, -40, -39).map { it.convertLevelToColor(ctx) }
        val expected = listOf(R.color.color_week, R.color.color_week, R.color.color_normal, R.color.color_normal,
            R.color.color_strong, R.color.color_strong, R.color.color_highest).map { ctx.getColorCompat(it) }
        assertEquals(expected, colors)
        // Each icon is identified by the resource id Robolectric records for the drawable set on
        // the ImageView.
        val icons = listOf(-90, -60, -59).map { level ->
            ImageView(ctx).apply { loadIconSignal(level) }.let { shadowOf(it.drawable).createdFromResId }
        }
        assertEquals(listOf(R.drawable.ic_wifi_weak, R.drawable.ic_wifi_normal, R.drawable.ic_wifi_strong), icons)
    }

    @Test
    fun securityFromCapabilities() {
        // WPA2 alone still reads WPA/WPA2, a WPS tag adds a WPS/ prefix, and a bare [ESS] gives
        // the txt_none string.
        assertEquals("WPA/WPA2", "[WPA2-PSK-CCMP][ESS]".getWifiSecurity(ctx))
        assertEquals("WPS/WPA/WPA2", "[WPA-PSK][WPA2-PSK][WPS][ESS]".getWifiSecurity(ctx))
        assertEquals(ctx.getString(R.string.txt_none), "[ESS]".getWifiSecurity(ctx))
    }
}
