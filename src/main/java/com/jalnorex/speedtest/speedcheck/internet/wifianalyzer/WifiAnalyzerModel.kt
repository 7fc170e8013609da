/*
 * Holds one scanned Wi-Fi network for display, with its signal level, channel data and display
 * colour. Two instances are equal whenever their bssid strings match, whatever their other fields
 * hold, and level is the only mutable field.
 */
package com.jalnorex.speedtest.speedcheck.internet.wifianalyzer

data class WifiAnalyzerModel(
    val ssid: String = "",
    val bssid: String = "",
    var level: Int,
    val security: String = "",
    val frequency: Int,
    val channel: Int,
    val channelWidth: Int,
    val connected: Boolean = false,
    val color: Int
) {
    override fun equals(other: Any?): Boolean {
        return other is WifiAnalyzerModel && other.bssid == bssid
    }

    override fun hashCode(): Int {
        var result = ssid.hashCode()
        result = 31 * result + bssid.hashCode()
        result = 31 * result + level
        result = 31 * result + security.hashCode()
        result = 31 * result + channel
        result = 31 * result + connected.hashCode()
        return result
    }
}
