/*
 * Sends app events, purchases and ad revenue to the AppsFlyer SDK, and reads the ad source name
 * off loaded AdMob banners and interstitials. init stores the application context in the shared
 * object and starts the SDK. Every log call reads that context, so a log call made before init
 * throws UninitializedPropertyAccessException.
 */
package com.jalnorex.speedtest.speedcheck.internet

import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.interstitial.InterstitialAd

/**
 * The constant's name becomes the ad_type value of an ad-revenue event, for example "APP_OPEN".
 */
enum class AppsFlyerAdNetworkEventType {
    BANNER,
    INTERSTITIAL,
    NATIVE,
    APP_OPEN,
}

/** Event, purchase and ad-revenue logging through AppsFlyer; init must run first (the Application). */
object AppsFlyer {
    private lateinit var context: Context

    fun init(context: Context) {
        // Keeps the application context rather than the one passed in, so a passed activity is not
        // held for the life of the process.
        this.context = context.applicationContext
        AppsFlyerLib.getInstance().start(this.context)
    }

    fun logEventAppsFlyer(name: String) {
        AppsFlyerLib.getInstance().logEvent(context, name, null)
    }

    fun logPurchaseAppsFlyer(sku: String, type: String, priceAmountMicros: Long, currency: String) {
        // Prices arrive in micros: 4_990_000 becomes 4.99 in af_revenue.
        AppsFlyerLib.getInstance().logEvent(
            context, "af_purchase", mapOf(
                "af_content_id" to sku,
                "af_content_type" to type,
                "af_revenue" to priceAmountMicros / 1_000_000.0,
                "af_currency" to currency,
            )
        )
    }

    fun logAdRevenueAppsFlyer(
        adValue: AdValue, adUnitId: String, adSourceName: String, type: AppsFlyerAdNetworkEventType
    ) {
        // Uses the same micros conversion as purchases; adSourceName is sent as given, even when
        // empty.
        AppsFlyerLib.getInstance().logEvent(
            context, "af_ad_revenue", mapOf(
                "af_revenue" to adValue.valueMicros / 1_000_000.0,
                "af_currency" to adValue.currencyCode,
                "ad_unit" to adUnitId,
                "ad_source" to adSourceName,
                "ad_type" to type.name,
            )
        )
    }
}

/**
 * Returns an empty string when the ad has no response info or no loaded adapter.
 */
fun AdView.getAdSourceName(): String = responseInfo?.loadedAdapterResponseInfo?.adSourceName ?: ""

fun InterstitialAd.getAdSourceName(): String =
    responseInfo?.loadedAdapterResponseInfo?.adSourceName ?: ""
