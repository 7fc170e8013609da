package com.jalnorex.speedtest.speedcheck.internet.screens.splash

import android.os.Handler
import android.os.Looper

/**
 * Main-thread ticker for the splash progress: counts 0..100, one step every delay ms, and hands
 * each count to the listener. stopJob pauses; startJob resumes from the current count.
 */
class JobSplash {

    interface JobProgress {
        fun onProgress(progress: Int)
    }

    private val handler = Handler(Looper.getMainLooper())
    private var listener: JobProgress? = null
    private var progress = 0
    private var delay = 50L
    private var running = false
    private var showAds = false

    private val tick = object : Runnable {
        override fun run() {
            if (progress < MAX) progress++
            listener?.onProgress(progress)
            if (running) handler.postDelayed(this, delay)
        }
    }

    fun startJob(listener: JobProgress) {
        this.listener = listener
        if (running) return
        running = true
        handler.postDelayed(tick, delay)
    }

    fun stopJob() {
        running = false
        handler.removeCallbacks(tick)
    }

    fun setDelay(delay: Long) {
        this.delay = delay
    }

    fun setShowAds() {
        showAds = true
    }

    fun isShowAds(): Boolean = showAds

    fun isProgressMax(): Boolean = progress >= MAX

    companion object {
        private const val MAX = 100
    }
}
