package com.jalnorex.speedtest.speedcheck.internet

import android.util.Log

object ECOLog {
    fun showLog(msg: Any?) {
        Log.d("ECOLog", msg.toString())
    }
}
