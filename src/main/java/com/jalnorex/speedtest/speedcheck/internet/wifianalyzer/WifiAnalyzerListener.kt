/*
 * Callbacks that report Wi-Fi scan results, errors, a needed permission, an empty list, or offline
 * and active states.
 */
package com.jalnorex.speedtest.speedcheck.internet.wifianalyzer

interface WifiAnalyzerListener {
    fun onWifiAnalyzerResult(result: List<WifiAnalyzerModel>)
    fun onWifiAnalyzerError()
    fun onWifiAnalyzerPermission(permission: String)
    fun onWifiAnalyzerListEmpty()
    fun onWifiAnalyzerOffline()
    fun onWifiAnalyzerActive()
}
