/*
 * Periodically asks the system to scan for Wi-Fi networks and turns the scan results into a sorted
 * list of WifiAnalyzerModel items for a listener. startScanWifi runs a coroutine that collects an
 * endless 30-second ticker, and each tick checks location permission, location services and Wi-Fi
 * state before requesting a scan. Once registerReceiver has run, the system's scan-completed
 * broadcast triggers getScanResults, which builds, clamps, filters and sorts the list on IO and
 * reports it on Main. The resume flag gates both scan requests and result delivery, and unregister
 * clears the listener, stops the loop and removes the receiver.
 */
package com.jalnorex.speedtest.speedcheck.internet.wifianalyzer

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import com.jalnorex.speedtest.speedcheck.internet.permission.Permission
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class WifiAnalyzer(
    private val permission: Permission,
    private val context: Context,
    private val scope: CoroutineScope
) {

    private val wifiManager: WifiManager by lazy {
        context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
    }
    /**
     * Lets unregister call unregisterReceiver only when registered, since Android throws
     * IllegalArgumentException for a receiver that is not registered.
     */
    private var isRegister = false
    /**
     * Read by both the scan loop and the receiver; while false, ticks continue but no scan is
     * requested and no results are built.
     */
    private var resume: Boolean = false
    private var listener: WifiAnalyzerListener? = null
    private var jobFlow: Job? = null
    /**
     * Cold flow, so each collection runs its own loop: it emits at once, then every 30000 ms, and
     * ends only when the collecting job is cancelled.
     */
    private var loopingFlow: Flow<Unit> = flow {
        while (true) {
            emit(Unit)
            delay(30000L)
        }
    }

    /**
     * @param listener your class will need to implement [WifiAnalyzerListener] class to receive callbacks.
     */
    fun addListener(listener: WifiAnalyzerListener) {
        this.listener = listener
    }

    /**
     * Use this method to resume or pause wi-fi scanning.
     */
    fun resume(resumeOrPause: Boolean) {
        // Does not stop the loop, so permission, location and Wi-Fi state checks still run and
        // report while paused.
        this.resume = resumeOrPause
    }

    /**
     *  Get Scan Results for WiFi Network
     */
    fun getScanResults(context: Context) {
        // The context argument is used only for security and colour formatting; listener callbacks
        // are switched to Main.
        scope.launch(Dispatchers.IO) {
            val scanResults = wifiManager.scanResults
            // A null or empty result gives onWifiAnalyzerListEmpty and no onWifiAnalyzerResult
            // call.
            if (scanResults.isNullOrEmpty()) {
                withContext(Dispatchers.Main) { listener?.onWifiAnalyzerListEmpty() }
                return@launch
            }
            // WifiInfo use to collect data from active WiFi connection.
            val wifiInfo = wifiManager.connectionInfo

            // Create new List of items:[com.jalnorex.speedtest.speedcheck.internet.wifianalyzer.WifiAnalyzerModel]
            val newList = scanResults.map {
                WifiAnalyzerModel(
                    ssid = it.SSID,
                    bssid = it.BSSID,
                    level = it.level,
                    security = with(WifiFormat) { it.capabilities.getWifiSecurity(context) },
                    frequency = it.frequency,
                    channel = with(WifiFormat) { it.frequency.convertFrequencyToChannel() },
                    channelWidth = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // Before API 23 the width is reported as 0.
                        it.channelWidth
                    } else 0,
                    connected = it.BSSID == wifiInfo.bssid,
                    color = with(WifiFormat) { it.level.convertLevelToColor(context) }
                )
            }

            // Limit our Wi-Fi signal from -90 dB to be lowest signal and -20dB as highest signal.

            newList.forEach {
                // For example, -95 becomes -90 and -10 becomes -20. The colour was already derived
                // from the unclamped level above.
                when {
                    it.level < -90 -> { it.level = -90 }
                    it.level > -20 -> { it.level = -20 }
                }
            }
            // Keep the connected network and the 2.4GHz band channels (1-14).

            val newList24GHZ = newList.filter { wifi ->
                wifi.connected || wifi.channel in 1..14
            }.toMutableList()

            // Restore previously connected Access point to be the first item of the list.
            if (newList24GHZ.size > 1) {
                // Descending on a Boolean puts true first, so the connected entry leads; the
                // stable sort keeps scan order among the rest.
                newList24GHZ.sortByDescending { it.connected }
            }
            // Notify to listener. and the result.
            withContext(Dispatchers.Main) { listener?.onWifiAnalyzerResult(newList24GHZ) }
        }
    }

    /**
     * Register BroadcastReceiver to receive event.
     */
    fun registerReceiver() {
        isRegister = true
        val intents = IntentFilter().apply {
            addAction(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION)
            addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        }
        // Both actions are handled by wifiScanReceiver, registered on the constructor context.
        context.registerReceiver(wifiScanReceiver, intents)
    }

    /**
     * Start Flow to run the wi-fi scanning process every 30 seconds.
     */
    fun startScanWifi() {
        // Overrides any earlier pause, and cancelling the old job keeps a single loop running.
        resume = true
        jobFlow?.cancel()
        jobFlow = scope.launch(Dispatchers.IO) {
            loopingFlow.collect {
                // return@collect only ends this tick; the check repeats after the next 30-second
                // delay.
                if (!permission.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
                    withContext(Dispatchers.Main) { listener?.onWifiAnalyzerPermission(Manifest.permission.ACCESS_FINE_LOCATION) }
                    return@collect
                }
                if (!permission.isLocationEnabled()) {
                    withContext(Dispatchers.Main) { listener?.onWifiAnalyzerPermission(Settings.ACTION_LOCATION_SOURCE_SETTINGS) }
                    return@collect
                }
                // While Wi-Fi is disabled, onWifiAnalyzerOffline fires on every tick whether or
                // not scanning is resumed.
                if (wifiManager.wifiState == WifiManager.WIFI_STATE_ENABLED) {
                    if (resume) {
                        // startScan only requests a scan; results arrive later through
                        // SCAN_RESULTS_AVAILABLE_ACTION, and false is reported as
                        // onWifiAnalyzerError.
                        val successBool = wifiManager.startScan()
                        if (!successBool) withContext(Dispatchers.Main) {
                            listener?.onWifiAnalyzerError()
                        }.also { return@collect }
                    }
                } else {
                    withContext(Dispatchers.Main) {
                        listener?.onWifiAnalyzerOffline()
                    }
                }
            }
        }
    }

    /**
     * Unregistered receiver if it is already registered to the system and assigned listener to null.
     */
    fun unregister() {
        // With the listener null, callbacks from coroutines still in flight become no-ops through
        // the safe calls.
        listener = null
        resume = false
        jobFlow?.cancel()
        if (isRegister) {
            isRegister = false
            context.unregisterReceiver(wifiScanReceiver)
        }
    }

    private val wifiScanReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                WifiManager.SCAN_RESULTS_AVAILABLE_ACTION -> {
                    // Passes the receiver's context, which is used only for formatting.
                    if (resume) getScanResults(context)
                }
                ConnectivityManager.CONNECTIVITY_ACTION -> {
                    val connectivityManager =
                        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val wifiNetworkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
                    // onWifiAnalyzerActive requires resume, but onWifiAnalyzerOffline is reported
                    // even while paused; both are called directly, without a dispatcher switch.
                    if (wifiNetworkInfo != null && wifiNetworkInfo.isConnectedOrConnecting) {
                        // Wi-Fi adapter is ON
                        if (resume) listener?.onWifiAnalyzerActive()
                    } else {
                        // Wi-Fi adapter is OFF
                        listener?.onWifiAnalyzerOffline()
                    }
                }
            }
        }
    }

}
