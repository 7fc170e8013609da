/*
 * Picks a B, KB or MB unit for a byte count using 1024-based steps and passes the scaled value
 * through round(1).
 */
package com.jalnorex.speedtest.speedcheck.internet.utils

import com.jalnorex.speedtest.speedcheck.internet.extensions.round
import com.jalnorex.speedtest.speedcheck.internet.model.DataInfo

fun convertDataTraffics(bytes: Long): DataInfo = when {
    bytes < 1024 -> DataInfo(bytes.toFloat().round(1), "B")
    // Example: 1536 bytes lands here as 1.5 KB, while 1048576 falls through to the MB branch as
    // 1.0.
    bytes < 1024 * 1024 -> DataInfo((bytes / 1024.0f).round(1), "KB")
    else -> DataInfo((bytes / (1024.0f * 1024.0f)).round(1), "MB")
}
