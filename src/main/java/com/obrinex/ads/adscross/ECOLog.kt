package com.obrinex.ads.adscross

import android.util.Log

/**
 * Debug log of the house-ads library, silent until APIManager.enableLogger(true).
 */
object ECOLog {
    private var enabled = false

    fun stateLog(state: Boolean) {
        enabled = state
    }

    fun showLog(msg: Any?) {
        if (enabled) Log.d("ECOLog", msg.toString())
    }
}
