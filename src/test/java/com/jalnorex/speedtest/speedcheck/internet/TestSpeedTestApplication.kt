package com.jalnorex.speedtest.speedcheck.internet

import com.obrinex.ads.adscross.api.APIManager
import java.net.ServerSocket

/**
 * Robolectric's application for every test (found by its name): the house-ad server is a local
 * port nothing listens on, so no test reaches an outside host.
 */
class TestSpeedTestApplication : SpeedTestApplication() {
    override fun onCreate() {
        APIManager.URL = "http://127.0.0.1:${ServerSocket(0).use { it.localPort }}"
        super.onCreate()
    }
}
