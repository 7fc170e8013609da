/*
 * Opens the purchase activity, waits for its loading layout to hide, then presses buy and idles
 * the main looper so that posted billing callbacks run. Without setup, the screen shows 1.99 and $
 * with 3.98 $ as the sale price, and a buy leaves the app non-premium with the button still
 * enabled. After PlayStore.setPaid, a buy sets premium, shows the purchased text and disables the
 * button. Main, menu and result activities built after that must hide their ad views. tearDown
 * calls PlayStore.reset after every test.
 */
package com.jalnorex.speedtest.speedcheck.internet.screens.purchase

import android.content.Intent
import android.os.Looper
import android.view.View
import com.android.billingclient.api.PlayStore
import com.google.gson.Gson
import com.jalnorex.speedtest.speedcheck.internet.R
import com.jalnorex.speedtest.speedcheck.internet.isPremium
import com.jalnorex.speedtest.speedcheck.internet.room.HistoryModel
import com.jalnorex.speedtest.speedcheck.internet.screens.complete.ResultActivity
import com.jalnorex.speedtest.speedcheck.internet.screens.fragment.wifianalyer.waitFor
import com.jalnorex.speedtest.speedcheck.internet.screens.main.MainActivity
import com.jalnorex.speedtest.speedcheck.internet.screens.menu.MenuActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PurchaseActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = PlayStore.reset()

    private fun openPurchase(): PurchaseActivity {
        val activity = Robolectric.buildActivity(PurchaseActivity::class.java).setup().get()
        // Prices are read only after the loading layout is gone, because the billing client
        // answers through posts to the main looper.
        waitFor { activity.binding.layoutLoading.visibility == View.GONE }
        return activity
    }

    @Test
    fun unpaidShowsPricesAndBuyEndsCancelled() {
        val activity = openPurchase()
        assertEquals("1.99", activity.binding.tvPrice.text.toString())
        assertEquals("$", activity.binding.tvCurrency.text.toString())
        // The sale price is twice the list price: 2 × 1.99 = 3.98, with the currency sign after
        // it.
        assertEquals("3.98 $", activity.binding.tvSalePrice.text.toString())

        activity.binding.tvBuy.performClick()
        // Runs the callbacks posted to the main looper, including the purchase result, before
        // premium and the button state are checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(app.isPremium())
        assertTrue(activity.binding.tvBuy.isEnabled)

        activity.binding.ivBack.performClick()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun paidPurchaseHidesAdsOnMainMenuAndResult() {
        PlayStore.setPaid()
        val activity = openPurchase()
        activity.binding.tvBuy.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(app.isPremium())
        assertEquals(app.getString(R.string.purchased), activity.binding.tvBuy.text.toString())
        assertFalse(activity.binding.tvBuy.isEnabled)

        // Each screen is built after the purchase, so it starts with premium already set and must
        // leave its ad container empty and hidden.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(View.GONE, main.binding.layoutAds.visibility)
        assertEquals(0, main.binding.layoutAds.childCount)
        val menu = Robolectric.buildActivity(MenuActivity::class.java).setup().get()
        assertEquals(View.GONE, menu.binding.bannerPremium.crBannerPremium.visibility)
        assertEquals(View.VISIBLE, menu.binding.bannerPremium.bannerPremiumUser.visibility)
        // Any saved result works here, since the test only checks that the native ad frame is
        // hidden.
        val model = HistoryModel(1, 50.0, 10.0, 20.0, 2.0, 0.0, 1L, "isp", HistoryModel.NETWORK_WIFI, "wifi", "10.0.0.2", "1.2.3.4")
        // ResultActivity receives the result as Gson JSON under EXTRA_DATA.
        val intent = Intent(app, ResultActivity::class.java).putExtra(ResultActivity.EXTRA_DATA, Gson().toJson(model))
        val result = Robolectric.buildActivity(ResultActivity::class.java, intent).setup().get()
        assertEquals(View.GONE, result.binding.llResult.frameAdsNative.root.visibility)
    }
}
