/*
 * Samples the device-wide received and transmitted byte totals from TrafficStats every two seconds
 * on the main looper and pushes the per-interval deltas, formatted by convertDataTraffics, into a
 * notification through NotificationUtil. onCreate registers a stop receiver, seeds both baselines,
 * shows a zero notification and starts the self-rescheduling runnable. An ACTION_STOP_DATA_NOTIFY
 * broadcast clears running, drops pending ticks, cancels the notification and stops the service;
 * onDestroy removes callbacks and unregisters the receiver.
 */
package com.jalnorex.speedtest.speedcheck.internet.service

import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.TrafficStats
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import com.jalnorex.speedtest.speedcheck.internet.model.DataInfo
import com.jalnorex.speedtest.speedcheck.internet.utils.NotificationUtil
import com.jalnorex.speedtest.speedcheck.internet.utils.convertDataTraffics
import kotlin.math.abs

class MobileDataService: Service() {
    private var handler: Handler = Handler(Looper.getMainLooper())

    private var lastInputData: Long = 0
    private var lastOutputData: Long = 0

    private var running: Boolean = false

    // Measures traffic since the previous tick and reschedules itself while running
    private val runnable = Runnable {
        val inputData = TrafficStats.getTotalRxBytes()
        // A zero baseline makes the tick report 0. Otherwise, a previous total of 1_000_000 and a
        // new one of 1_050_000 give 50_000 bytes for the interval, and abs keeps the result
        // non-negative if the total drops.
        val currentInputData = if (lastInputData != 0L) {
            abs(inputData - lastInputData)
        } else 0L

        lastInputData = inputData

        val outputData = TrafficStats.getTotalTxBytes()
        val currentOutputData = if (lastOutputData != 0L) {
            abs(outputData - lastOutputData)
        } else 0L

        lastOutputData = outputData

        // This is checked after sampling, so a tick that still runs after the stop broadcast
        // cancels the notification instead of reposting.
        if (running) {
            NotificationUtil.update(this, convertDataTraffics(currentInputData), convertDataTraffics(currentOutputData))
            handleCheckData()

        } else {
            NotificationUtil.cancel()
        }
    }

    private fun handleCheckData() {
        // Posts a single tick; the runnable reposts itself only while running is true, and that
        // keeps the loop alive.
        handler.postDelayed(runnable, 2000)
    }

    private val stopReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            Log.i(
                "AIKO", "onReceive: $intent"
            )
            if (intent != null) {
                if (intent.action == "ACTION_STOP_DATA_NOTIFY") {
                    running = false
                    handler.removeCallbacks(runnable)
                    NotificationUtil.cancel()
                    stopSelf()
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        val intentFilter = IntentFilter()
        intentFilter.addAction("ACTION_STOP_DATA_NOTIFY")
        // From Android 13 an app-only broadcast needs the not-exported flag (required when targeting 34+).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) registerReceiver(stopReceiver, intentFilter, RECEIVER_NOT_EXPORTED)
        else registerReceiver(stopReceiver, intentFilter)
        running = true
        lastInputData = TrafficStats.getTotalRxBytes()
        lastOutputData = TrafficStats.getTotalTxBytes()
        NotificationUtil.show(this, DataInfo(0.0,"B"), DataInfo(0.0,"B"))
        handler = Handler(Looper.getMainLooper())

        handleCheckData()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Asks the system to recreate the service after it is killed, which reruns onCreate and
        // restarts sampling.
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        NotificationUtil.showButtonTest = true
        NotificationUtil.updateCurrent(this)
        super.onTaskRemoved(rootIntent)
    }

    override fun onDestroy() {
        handler.removeCallbacks(runnable)
        // Also drops any other pending messages on this handler.
        handler.removeCallbacksAndMessages(null)
        // Pairs with registerReceiver in onCreate.
        unregisterReceiver(stopReceiver)
        super.onDestroy()
    }
}
