package com.jalnorex.speedtest.speedcheck.internet.utils

import com.jalnorex.speedtest.speedcheck.internet.extensions.round

class SpeedUtil {
    companion object {
        /**
         * Type 1 gives speed * 1000 / 8192: 8.192 becomes 1.0 before rounding.
         */
        fun getSpeed(speedType: Int, speed: Float): Double {
            return when (speedType) {
                1 -> (speed * 1000 / 8192).round()
                2 -> (speed * 1000 / 8).round()
                else -> speed.round()
            }
        }
    }
}
