/*
 * Plain JUnit checks of speed unit conversion, the number format extension and byte-to-unit
 * conversion.
 */
package com.jalnorex.speedtest.speedcheck.internet.utils

import com.jalnorex.speedtest.speedcheck.internet.extensions.format
import com.jalnorex.speedtest.speedcheck.internet.model.DataInfo
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test

class SpeedUtilTest {

    @Test
    fun convertsMbpsToTheChosenUnit() {
        assertEquals(12.35, SpeedUtil.getSpeed(0, 12.345f), 0.0)
        // Unit 1 turns 81.92 into 10.0, a factor of 1/8.192, and unit 2 turns 8 into 1000.0, a
        // factor of 125.
        assertEquals(10.0, SpeedUtil.getSpeed(1, 81.92f), 0.0)
        assertEquals(1000.0, SpeedUtil.getSpeed(2, 8f), 0.0)
    }

    @Test
    fun formatsKilobytesWithDotGroups() {
        val locale = Locale.getDefault()
        // Even under Locale.US, the groups are expected to use dots and the .9 fraction is dropped
        // rather than rounded up. The old locale is restored in finally.
        Locale.setDefault(Locale.US)
        try {
            assertEquals("1.234.567", 1234567.9.format())
        } finally {
            Locale.setDefault(locale)
        }
    }

    @Test
    fun convertsTrafficBytesToTheirUnit() {
        assertEquals(DataInfo(512.0, "B"), convertDataTraffics(512))
        assertEquals(DataInfo(1.5, "KB"), convertDataTraffics(1536))
        assertEquals(DataInfo(2.5, "MB"), convertDataTraffics(2621440))
    }
}
