/*
 * Loads and shows one full-screen interstitial, trying an AdMob ad first and, unless disabled, a
 * cross-promotion interstitial when that request fails. loadAds fills either the AdMob slot or the
 * reused cross instance. show picks whichever is loaded, AdMob first, and the show callbacks keep
 * isShowing and timeAdLoaded in step with what is on screen. setAdsId must come before loadAds for
 * new IDs to be used.
 */
package com.jalnorex.speedtest.speedcheck.internet.ads.interstitial

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.obrinex.ads.adscross.interstitial.AdInterstitial
import com.obrinex.ads.adscross.interstitial.AdInterstitialListener
import com.obrinex.ads.adscross.model.AdModel
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.jalnorex.speedtest.speedcheck.internet.AppsFlyer
import com.jalnorex.speedtest.speedcheck.internet.AppsFlyerAdNetworkEventType
import com.jalnorex.speedtest.speedcheck.internet.getAdSourceName

class AdmobInterstitial {

    var isShowing: Boolean = false
    /**
     * Set true when the final source tried has failed; any successful load resets it.
     */
    var isError: Boolean = false
    private var adId = "ca-app-pub-3940256099942544/1033173712"
    private var adIdCross = ""
    private var adInterstitial: AdInterstitial? = null
    var listener: AdmobInterstitialListener? = null
    private var interstitial: InterstitialAd? = null
    /**
     * Millisecond time of the last AdMob load, or 0 once used or failed. Cross-promotion loads
     * never set it, so isReadyAd reflects only AdMob ads.
     */
    internal var timeAdLoaded: Long = 0

    fun setAdsId(adId: String, adIdCross: String) {
        this.adId = adId
        this.adIdCross = adIdCross
    }

    fun isLoaded(): Boolean {
        return isLoadedAdmob() || isLoadedCross()
    }

    private fun isLoadedAdmob(): Boolean {
        return interstitial != null
    }

    private fun isLoadedCross(): Boolean {
        return adInterstitial?.isLoaded() == true
    }

    fun loadAds(context: Context, disableCross: Boolean = false) {
        // The cross instance is created once and reused by later calls. If the first call passes
        // disableCross, it stays null and no fallback can run until a later call creates it.
        if (adInterstitial == null && !disableCross)
            adInterstitial = AdInterstitial(context)
        // Drops any earlier AdMob ad, so isLoadedAdmob is false until this request succeeds.
        interstitial = null

        InterstitialAd.load(
            context.applicationContext,
            adId,
            AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    super.onAdLoaded(ad)
                    isError = false
                    timeAdLoaded = System.currentTimeMillis()
                    val adSourceName = ad.getAdSourceName()
                    ad.setOnPaidEventListener {
                        AppsFlyer.logAdRevenueAppsFlyer(
                            it,
                            adId,
                            adSourceName,
                            AppsFlyerAdNetworkEventType.INTERSTITIAL,
                        )
                    }
                    ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                        override fun onAdShowedFullScreenContent() {
                            super.onAdShowedFullScreenContent()
                            // Every show outcome zeroes the timestamp, so isReadyAd turns false
                            // once the ad has been used.
                            timeAdLoaded = 0
                            isShowing = true
                            listener?.onAdShowedFullScreen()
                        }

                        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                            super.onAdFailedToShowFullScreenContent(adError)
                            timeAdLoaded = 0
                            isShowing = false
                            listener?.onAdFailToShow(adError)
                        }

                        override fun onAdDismissedFullScreenContent() {
                            timeAdLoaded = 0
                            super.onAdDismissedFullScreenContent()
                            isShowing = false
                            listener?.onAdDismissedFullScreen()
                        }
                    }
                    // Stored before the listener is notified, so calling show from onAdLoaded
                    // finds the ad.
                    interstitial = ad
                    listener?.onAdLoaded()
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    super.onAdFailedToLoad(adError)
                    timeAdLoaded = 0
                    // Fall back to a cross-promotion interstitial unless disabled
                    if (!disableCross) {
                        adInterstitial?.loadAd(
                            adIdCross,
                            object : com.obrinex.ads.adscross.AdListener {
                                override fun onAdRequestLoaded(adModel: AdModel) {
                                    isError = false
                                    listener?.onAdLoaded()
                                }

                                override fun onAdRequestLoadFailed(message: String) {
                                    // The listener receives the AdMob load error, not the cross
                                    // failure message.
                                    isError = true
                                    listener?.onAdFailToLoad(adError)
                                }
                            })
                    } else isError = true

                }
            })
    }

    fun show(activity: AppCompatActivity) {
        when {
            // AdMob takes priority. isShowing is set before showing and is corrected by the
            // full-screen callbacks.
            isLoadedAdmob() -> {
                isShowing = true
                interstitial?.show(activity)
            }

            isLoadedCross() -> {
                isShowing = true
                // The cross interstitial reports only closing, so isShowing stays true until then
                // and onAdShowedFullScreen is never sent.
                adInterstitial?.showAd(activity, object : AdInterstitialListener {
                    override fun onAdInterstitialClose() {
                        isShowing = false
                        listener?.onAdDismissedFullScreen()
                    }
                })
            }

            else -> {
                // Nothing is loaded, so a synthetic error with code 0 is reported and isShowing is
                // left unchanged.
                val adError = AdError(0, "interstitial not loaded", "unknown")
                listener?.onAdFailToShow(adError)
            }
        }
    }

    // A loaded ad is considered usable for two hours
    fun isReadyAd(): Boolean {
        // The window is 7,200,000 ms: an ad loaded at t is ready up to t + 7,199,999 and not from
        // t + 7,200,000 on.
        return timeAdLoaded != 0L && System.currentTimeMillis() - timeAdLoaded < 120 * 60 * 1000
    }

    fun clear() {
        // Leaves the cross interstitial and timeAdLoaded untouched, so isLoaded can still be true
        // through the cross source.
        interstitial = null
        isShowing = false
    }
}
