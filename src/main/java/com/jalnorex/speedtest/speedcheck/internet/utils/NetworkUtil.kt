/*
 * Reports whether the active network is connected; with no active network the null-safe comparison
 * gives false.
 */
package com.jalnorex.speedtest.speedcheck.internet.utils

import android.content.Context
import android.net.ConnectivityManager

object NetworkUtil {
    @Suppress("DEPRECATION")
    fun isNetworkAvailable(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        return cm.activeNetworkInfo?.isConnected == true
    }
}
