package com.jalnorex.speedtest.speedcheck.internet.ads.interstitial

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError

/**
 * Every callback is a no-op by default, so callers override only the events they need.
 */
interface AdmobInterstitialListener {
    fun onAdLoaded() {}
    fun onAdFailToLoad(error: LoadAdError) {}
    fun onAdShowedFullScreen() {}
    fun onAdFailToShow(error: AdError) {}
    fun onAdDismissedFullScreen() {}
}
