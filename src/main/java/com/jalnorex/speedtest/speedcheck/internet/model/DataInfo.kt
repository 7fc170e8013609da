/*
 * Immutable data class pairing a Double value with a dataType string.
 */
package com.jalnorex.speedtest.speedcheck.internet.model

data class DataInfo(
    val value: Double,
    val dataType: String,
)
