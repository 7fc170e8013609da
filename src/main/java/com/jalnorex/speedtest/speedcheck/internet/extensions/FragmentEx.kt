/*
 * Runs a callback after a delay only if the fragment is added and its activity exists and is
 * alive.
 */
package com.jalnorex.speedtest.speedcheck.internet.extensions

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment

fun Fragment.delay(duration: Long = 500, callback: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed({
        if (activity != null && !requireActivity().isFinishing && !requireActivity().isDestroyed && isAdded) callback()
    }, duration)
}
