/*
 * Starts the mobile-data monitoring service directly, but stops it only indirectly by broadcasting
 * a plain action string, so stopping depends on whatever receiver listens for that action.
 */
package com.jalnorex.speedtest.speedcheck.internet.utils

import android.content.Context
import android.content.Intent
import com.jalnorex.speedtest.speedcheck.internet.service.MobileDataService

object MobileData {
    fun startCheckData(context: Context) {
        context.startService(Intent(context, MobileDataService::class.java))
    }

    fun stopCheckData(context: Context) {
        context.sendBroadcast(Intent("ACTION_STOP_DATA_NOTIFY"))
    }
}
