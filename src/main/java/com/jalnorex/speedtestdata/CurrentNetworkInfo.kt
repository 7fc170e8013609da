/*
 * Holds a provider name and a latitude/longitude pair for the current connection.
 */
package com.jalnorex.speedtestdata

data class CurrentNetworkInfo(
    val isp: String,
    val lat: Double,
    val lon: Double
)
