/*
 * Places one adaptive banner in the given container, sized to the screen width, and shows a
 * cross-promotion banner in the same container when the banner request fails. IDs from setAdsId
 * are read when loadAds runs, so set them before loading. Load results go to the optional
 * listener, and paid events go to AppsFlyer revenue logging.
 */
package com.jalnorex.speedtest.speedcheck.internet.ads.banner

import android.content.Context
import android.widget.FrameLayout
import com.obrinex.ads.adscross.banner.AdBannerView
import com.obrinex.ads.adscross.model.AdModel
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.jalnorex.speedtest.speedcheck.internet.AppsFlyer
import com.jalnorex.speedtest.speedcheck.internet.AppsFlyerAdNetworkEventType
import com.jalnorex.speedtest.speedcheck.internet.getAdSourceName
import com.jalnorex.speedtest.speedcheck.internet.base.BaseActivity
import com.jalnorex.speedtest.speedcheck.internet.base.active

class AdmobAdaptiveBanner(private val frameLayout: FrameLayout) {

    private var adId = "ca-app-pub-3940256099942544/6300978111"
    /**
     * Used only by the fallback path in onAdFailedToLoad.
     */
    private var adIdCross = ""
    var listener: AdmobAdaptiveBannerListener? = null

    fun loadAds(activity: BaseActivity<*>) {
        val adView = AdView(activity)
        adView.adUnitId = adId
        adView.setAdSize(getAdSize(activity))

        frameLayout.apply {
            // Clears whatever the container held from an earlier call, so each call starts with
            // only the new AdView.
            removeAllViews()
            addView(adView)
        }

        adView.setOnPaidEventListener {
            AppsFlyer.logAdRevenueAppsFlyer(
                it,
                adView.adUnitId,
                adView.getAdSourceName(),
                AppsFlyerAdNetworkEventType.BANNER,
            )
        }
        adView.adListener = object : AdListener() {
            override fun onAdLoaded() {
                listener?.onAdLoaded()
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                // Fall back to a cross-promotion banner while the activity is still alive
                if (activity.active()) {
                    // When the activity is no longer active, nothing is shown and the listener
                    // gets no callback.
                    val adBannerView = AdBannerView(activity)
                    adBannerView.show(frameLayout)
                    // A failed fallback is the only path that reaches onAdFailToLoad, and only its
                    // message is passed on, not the original LoadAdError.
                    adBannerView.loadAd(adIdCross, object : com.obrinex.ads.adscross.AdListener {
                        override fun onAdRequestLoaded(adModel: AdModel) {
                            listener?.onAdLoaded()
                        }

                        override fun onAdRequestLoadFailed(message: String) {
                            listener?.onAdFailToLoad(message)
                        }
                    })
                }
            }
        }
        adView.loadAd(AdRequest.Builder().build())
    }

    fun setAdsId(adId: String, adIdCross: String) {
        this.adId = adId
        this.adIdCross = adIdCross
    }

    private fun getAdSize(context: Context): AdSize {
        val displayMetrics = context.resources.displayMetrics
        val widthPixels = displayMetrics.widthPixels.toFloat()
        val density = displayMetrics.density

        // Converts the screen width to dp and truncates it: 1080 px at density 2.75 gives 392.7,
        // so the banner is requested 392 dp wide.
        val adWidth = (widthPixels / density).toInt()

        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(context, adWidth)
    }
}
