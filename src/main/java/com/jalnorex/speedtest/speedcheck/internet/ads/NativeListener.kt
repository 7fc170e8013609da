/*
 * Callbacks through which a NativeAdLoader reports its single result.
 */
package com.jalnorex.speedtest.speedcheck.internet.ads

import com.google.android.gms.ads.nativead.NativeAd

interface NativeListener {
    fun onAdLoaded(nativeAd: NativeAd?)
    fun onAdLoadFailed(message: String?)
}
