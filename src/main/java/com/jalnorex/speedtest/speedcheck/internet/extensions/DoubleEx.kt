/*
 * Number helpers for rounding to a scale and formatting whole values with dot grouping.
 */
package com.jalnorex.speedtest.speedcheck.internet.extensions

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

fun Double.round(scale: Int = 2): Double {
    // BigDecimal rejects NaN and infinite values
    val bd = try {
        BigDecimal(this)
    } catch (e: Exception) {
        return 0.0
    }
    return bd.setScale(scale, RoundingMode.HALF_UP).toDouble()
}

fun Float.round(scale: Int = 2): Double = toDouble().round(scale)

fun Double.format(): String {
    val decimalFormat = DecimalFormat("##,###")
    decimalFormat.roundingMode = RoundingMode.CEILING
    // toInt truncates before formatting, so 1234567.9 becomes "1.234.567".
    return decimalFormat.format(this.toInt()).replace(",", ".")
}
