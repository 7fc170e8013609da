/*
 * Rescales a speed value for the unit chosen by speedType and rounds it; an unknown type returns
 * the input only rounded.
 */
package com.jalnorex.speedtest.speedcheck.internet.utils

import com.jalnorex.speedtest.speedcheck.internet.extensions.round
import com.jalnorex.speedtestview.UNIT_KILOBYTE_PER_SECONDS
import com.jalnorex.speedtestview.UNIT_MEGABYTE_PER_SECONDS

class SpeedUtil {
    companion object {
        fun getSpeed(speedType: Int, speed: Float): Double {
            return when (speedType) {
                // Example: 81.92 becomes 81.92 × 1000 / 8192 = 10, while the kilobyte branch turns
                // 16 into 16 × 1000 / 8 = 2000.
                UNIT_MEGABYTE_PER_SECONDS -> (speed * 1000 / 8192).round()
                UNIT_KILOBYTE_PER_SECONDS -> (speed * 1000 / 8).round()
                else -> speed.round()
            }
        }
    }
}
