/*
 * Runs a JDK HttpServer on a free loopback port in place of the house-ad API, with one handler per
 * path, and points APIManager.URL at it. The first test answers login, the ad list and two
 * screenshot addresses, then waits for the result screen's house native ad to show the title and
 * both images. The second test counts how often a refused fetch and an analytics post are sent,
 * with and without a token from login.
 */
package com.jalnorex.speedtest.speedcheck.internet.ads

import android.content.Intent
import android.widget.ImageView
import android.widget.TextView
import com.google.gson.Gson
import com.jalnorex.speedtest.speedcheck.internet.room.HistoryModel
import com.jalnorex.speedtest.speedcheck.internet.screens.complete.ResultActivity
import com.jalnorex.speedtest.speedcheck.internet.screens.fragment.wifianalyer.waitFor
import com.obrinex.ads.adscross.AdListener
import com.obrinex.ads.adscross.R
import com.obrinex.ads.adscross.api.APIManager
import com.sun.net.httpserver.HttpServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetSocketAddress
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import javax.imageio.ImageIO

/**
 * The house-ad server answers (a local server in the shape APIManager parses): AdMob's no fill on
 * the result screen falls back to the house native ad, which shows the app with its screenshots.
 */
@RunWith(RobolectricTestRunner::class)
class HouseAdsTest {
    /**
     * Port 0 picks a free port, and backlog 0 takes the system default.
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)

    /**
     * createContext matches paths by prefix, so /shot serves both shot1.png and shot2.png. body
     * runs on each request, so counting lambdas see every call, and its length is sent with the
     * headers before the bytes.
     */
    private fun answer(path: String, type: String, status: Int = 200, body: () -> ByteArray) = server.createContext(path) { ex ->
        val bytes = body()
        ex.responseHeaders.set("Content-Type", type)
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    @After
    fun stop() = server.stop(0)

    @Test
    fun resultNativeAdShowsTheHouseAppAndItsScreenshots() {
        val url = "http://127.0.0.1:${server.address.port}"
        // An 8 by 8 RGB image encoded as PNG gives the image loads real bytes to decode.
        val png = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", it) }
        val app = """{"packageName":"com.example.app","title":"House app","description":"An app",
            "screenshots":["$url/shot1.png","$url/shot2.png"]}"""
        answer("/api/v1/auth/login", "application/json") { """{"data":{"access_token":"token"}}""".toByteArray() }
        answer("/api/v1/id_ads", "application/json") { """{"data":{"apps":{"list":[$app]}}}""".toByteArray() }
        answer("/api/v1/analytics", "application/json") { """{"success":true}""".toByteArray() }
        answer("/shot", "image/png") { png.toByteArray() }
        server.start()
        APIManager.URL = url

        val model = HistoryModel(1, 50.0, 10.0, 20.0, 2.0, 0.0, 1L, "isp", HistoryModel.NETWORK_WIFI, "wifi", "10.0.0.2", "1.2.3.4")
        val intent = Intent(RuntimeEnvironment.getApplication(), ResultActivity::class.java)
            .putExtra(ResultActivity.EXTRA_DATA, Gson().toJson(model))
        val frame = Robolectric.buildActivity(ResultActivity::class.java, intent).setup().get()
            .binding.llResult.frameAdsNative.frameAdsNativeCross
        // The title comes from the served JSON, so this wait passes only after the list was
        // fetched and bound.
        waitFor { frame.findViewById<TextView>(R.id.tvTitle)?.text == "House app" }
        // Each screenshot view gets a drawable only once its image has been downloaded from /shot.
        waitFor {
            listOf(R.id.glideImageView, R.id.glideImageView2).all { frame.findViewById<ImageView>(it).drawable != null }
        }
        assertEquals(android.view.View.VISIBLE, frame.visibility)
    }

    @Test
    fun aLoginWithNoTokenOrAServerThatKeepsRefusingEndsInAFailedLoad() {
        // Atomics are used because the handlers run on the server's threads while the test thread
        // reads the counts.
        val giveToken = AtomicBoolean(false)
        val fetches = AtomicInteger()
        val posts = AtomicInteger()
        answer("/api/v1/auth/login", "application/json") {
            (if (giveToken.get()) """{"data":{"access_token":"token"}}""" else """{"data":{}}""").toByteArray()
        }
        // Every fetch and post is refused with 422, so the counters show how often each is tried.
        answer("/api/v1/id_ads", "application/json", 422) { fetches.incrementAndGet(); "{}".toByteArray() }
        answer("/api/v1/analytics", "application/json", 422) { posts.incrementAndGet(); "{}".toByteArray() }
        server.start()
        APIManager.URL = "http://127.0.0.1:${server.address.port}"
        // No token held yet, as at the app's first start
        APIManager::class.java.getDeclaredField("token").apply { isAccessible = true }.set(null, "")
        // Only a failure sets failed, so the wait ends only when loadAd reports failure.
        fun load() {
            var failed: String? = null
            APIManager.loadAd("unit", object : AdListener {
                override fun onAdRequestLoadFailed(message: String) { failed = message }
            })
            waitFor { failed != null }
        }

        // The login answers with no access token: the fetch goes without one, and its 422 ends it
        load()
        // Only one fetch so far: with no token from login, the 422 is not retried.
        assertEquals(1, fetches.get())

        // Each request gets 422 however often the login gives a token: one new login and one retry
        giveToken.set(true)
        load()
        // Two more fetches, 3 in all: the first try, then one retry after a new login.
        assertEquals(3, fetches.get())
        // tracking posts in the background, so the count is polled.
        APIManager.tracking("from", APIManager.Action.SHOW, "unit", "to")
        waitFor { posts.get() >= 2 }
        // The half-second pause lets a third post arrive if one were sent, before checking that
        // there were exactly 2: the first try and one retry.
        Thread.sleep(500)
        assertEquals(2, posts.get())
    }
}
