/*
 * Builds one screen per test and polls with waitFor until its ad area reaches the state the
 * fallback chain ends in.
 */
package com.jalnorex.speedtest.speedcheck.internet.ads

import android.content.Intent
import android.view.View
import com.google.gson.Gson
import com.jalnorex.speedtest.speedcheck.internet.room.HistoryModel
import com.jalnorex.speedtest.speedcheck.internet.screens.complete.ResultActivity
import com.jalnorex.speedtest.speedcheck.internet.screens.fragment.wifianalyer.waitFor
import com.jalnorex.speedtest.speedcheck.internet.screens.main.MainActivity
import com.obrinex.ads.adscross.banner.AdBannerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * AdMob answers no fill and the house-ad server does not answer: each ad area ends as the code sets.
 */
@RunWith(RobolectricTestRunner::class)
class AdsFallbackTest {

    @Test
    fun mainBannerFallsBackToHouseAdThenHidesTheAdArea() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val layoutAds = main.binding.layoutAds
        // These waits run in order: the area first holds a house banner, and only then collapses
        // to GONE, so both steps of the chain are seen.
        waitFor { layoutAds.getChildAt(0) is AdBannerView }
        waitFor { layoutAds.visibility == View.GONE }
    }

    @Test
    fun resultNativeAdFallsBackToTheOfflinePromotion() {
        val app = RuntimeEnvironment.getApplication()
        // Any saved result will do, since the screen is built only from EXTRA_DATA as JSON.
        val model = HistoryModel(1, 50.0, 10.0, 20.0, 2.0, 0.0, 1L, "isp", HistoryModel.NETWORK_WIFI, "wifi", "10.0.0.2", "1.2.3.4")
        val intent = Intent(app, ResultActivity::class.java).putExtra(ResultActivity.EXTRA_DATA, Gson().toJson(model))
        val frame = Robolectric.buildActivity(ResultActivity::class.java, intent).setup().get()
            .binding.llResult.frameAdsNative
        waitFor { frame.layoutCross.root.visibility == View.VISIBLE }
        // Once the offline promotion shows, the house native frame stays GONE and the install
        // button has a click handler.
        assertEquals(View.GONE, frame.frameAdsNativeCross.visibility)
        assertTrue(frame.layoutCross.tvInstallNow.hasOnClickListeners())
    }
}
