/*
 * Reads the device's network state: the connection kind as one of the three constants below, the
 * Wi-Fi name or carrier name for that kind, the first IPv4 address of a non-loopback interface
 * that is up, and the external address that NetworkLocation stores while parsing the speed test
 * configuration. getNetworkName picks its source from getNetworkStatus, and the external address
 * stays empty until some call assigns it.
 */
package com.jalnorex.speedtestdata

import android.content.Context
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager
import java.net.Inet4Address
import java.net.NetworkInterface

const val NO_NETWORK = 0
const val WIFI_NETWORK = 1
const val MOBILE_NETWORK = 2

object EcoNetworkInfo {

    // Set by NetworkLocation from the client line of the speed test configuration.
    @Volatile
    internal var externalIP = ""

    // The first IPv4 address of an interface that is up, loopback aside
    fun getInternalIP(context: Context): String {
        return try {
            // Any failure while listing interfaces or addresses gives an empty string instead of
            // an exception.
            NetworkInterface.getNetworkInterfaces().toList()
                .filter { it.isUp && !it.isLoopback }
                .flatMap { it.inetAddresses.toList() }
                .firstOrNull { it is Inet4Address }?.hostAddress ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    fun getExternalIP(context: Context): String = externalIP

    // The Wi-Fi SSID without its quotes, or the carrier name on mobile data
    @Suppress("DEPRECATION")
    fun getNetworkName(context: Context): String {
        return when (getNetworkStatus(context)) {
            WIFI_NETWORK -> {
                val wifiManager = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                // removeSurrounding strips quotes only when both ends carry one, so an unquoted
                // name passes unchanged.
                wifiManager.connectionInfo?.ssid?.removeSurrounding("\"") ?: ""
            }
            MOBILE_NETWORK -> {
                val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
                telephonyManager.networkOperatorName ?: ""
            }
            else -> ""
        }
    }

    @Suppress("DEPRECATION")
    fun getNetworkStatus(context: Context): Int {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val info = connectivityManager.activeNetworkInfo
        return when {
            // A missing active network and one that is not connected both count as none; any
            // connected type other than Wi-Fi counts as mobile, so getNetworkName then asks the
            // telephony service.
            info == null || !info.isConnected -> NO_NETWORK
            info.type == ConnectivityManager.TYPE_WIFI -> WIFI_NETWORK
            else -> MOBILE_NETWORK
        }
    }
}
