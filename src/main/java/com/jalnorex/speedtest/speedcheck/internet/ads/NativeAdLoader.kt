/*
 * Builds a one-off AdMob AdLoader for each loadAd call. It routes the loaded native ad, or the
 * load error's message, to the listener held on this loader.
 */
package com.jalnorex.speedtest.speedcheck.internet.ads

import android.content.Context
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError

/**
 * Loads one AdMob native ad and reports it, or the failure, to the listener.
 */
class NativeAdLoader {
    private var listener: NativeListener? = null

    /**
     * Returns this, so NativeAdLoader().setOnAdLoaderListener(l).loadAd(context, id) can be
     * chained.
     */
    fun setOnAdLoaderListener(listener: NativeListener): NativeAdLoader {
        this.listener = listener
        return this
    }

    /**
     * The listener is read when AdMob answers, not when the call starts; if none is set by then,
     * the result is dropped.
     */
    fun loadAd(context: Context, adUnitId: String) {
        AdLoader.Builder(context, adUnitId)
            .forNativeAd { listener?.onAdLoaded(it) }
            .withAdListener(object : AdListener() {
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    listener?.onAdLoadFailed(loadAdError.message)
                }
            })
            .build()
            .loadAd(AdRequest.Builder().build())
    }
}
