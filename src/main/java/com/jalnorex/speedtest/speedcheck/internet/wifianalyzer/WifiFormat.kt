/*
 * Extension helpers that turn raw scan values into display values: a security capability string
 * into a slash-joined label, a frequency into a channel number, and a signal level into a colour
 * resource.
 */
package com.jalnorex.speedtest.speedcheck.internet.wifianalyzer

import android.content.Context

import com.jalnorex.speedtest.speedcheck.internet.R
import com.jalnorex.speedtest.speedcheck.internet.extensions.getColorCompat

object WifiFormat {
    fun String.getWifiSecurity(context: Context): String {
        val securityId = mutableListOf<String>()

        when {
            contains("WPS") -> securityId.add("WPS")
        }

        when {
            contains("WEP") -> securityId.add("WEP")
        }

        when {
            // A string containing WPA2 or WPA3 also contains WPA, so "[WPA2-PSK][WPS]" gives
            // "WPS/WPA/WPA2".
            contains("WPA") -> securityId.add("WPA")
        }

        when {
            contains("WPA2") -> securityId.add("WPA2")
        }

        when {
            contains("WPA3") -> securityId.add("WPA3")
        }

        return when {
            securityId.isEmpty() -> context.getString(R.string.txt_none)
            else -> {
                securityId.joinToString(separator = "") { security ->
                    when (security) {
                        // Only the first entry has no leading slash; the entries are distinct, so
                        // no later entry matches first().
                        securityId.first() -> security
                        else -> "/$security"
                    }
                }
            }
        }
    }

    fun Int.convertFrequencyToChannel(): Int {
        // Examples: 2412 gives 1, 2437 gives 6, 2484 gives 14 and 5180 gives 36; any other
        // frequency gives -1.
        return if (this in 2412 until 2484) {
            (this - 2412) / 5 + 1
        } else if (this == 2484) {
            // 2484 gets its own branch because the 5-step formula would give 15 for it.
            14
        } else if (this in 5170 until 5826) {
            (this - 5170) / 5 + 34
        } else {
            -1
        }
    }

    fun Int.convertLevelToColor(context: Context): Int {
        // Checks run from the weakest level upward, so e.g. -70 is above -90 but at most -60 and
        // picks color_normal, while anything above -40 picks color_highest.
        return when {
            this <= -90 -> context.getColorCompat(R.color.color_week)
            this <= -60 -> context.getColorCompat(R.color.color_normal)
            this <= -40 -> context.getColorCompat(R.color.color_strong)
            else -> context.getColorCompat(R.color.color_highest)
        }
    }
}
