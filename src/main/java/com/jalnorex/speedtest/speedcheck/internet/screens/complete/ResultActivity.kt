/*
 * Shows one speed test result, either just measured or opened from history, decoded from a JSON
 * HistoryModel passed in the intent. onView reads the extras, picks history or fresh-result mode,
 * binds the model to the layout and, for non-premium users, loads an AdMob native ad. If that ad
 * fails, a cross-promotion ad is tried, then a built-in promo layout. isHistory, set in onView,
 * steers tracking, the retry button, back navigation and deletion. Leaving a fresh result can show
 * an interstitial first, and the outcome reaches the caller through the result codes in the
 * companion.
 */
package com.jalnorex.speedtest.speedcheck.internet.screens.complete

import com.bumptech.glide.Glide
import com.obrinex.ads.adscross.AdListener
import com.obrinex.ads.adscross.model.AdModel
import com.obrinex.ads.adscross.native_.AdNativeView
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.nativead.NativeAd
import com.google.gson.Gson
import com.jalnorex.speedtest.speedcheck.internet.R
import com.jalnorex.speedtest.speedcheck.internet.ads.NativeAdLoader
import com.jalnorex.speedtest.speedcheck.internet.ads.NativeListener
import com.jalnorex.speedtest.speedcheck.internet.ads.appopen.AdmobAppOpen
import com.jalnorex.speedtest.speedcheck.internet.ads.interstitial.AdmobInterstitialListener
import com.jalnorex.speedtest.speedcheck.internet.base.BaseActivity
import com.jalnorex.speedtest.speedcheck.internet.databinding.ActivityResultBinding
import com.jalnorex.speedtest.speedcheck.internet.dialogs.deletehistory.DialogDeleteHistory
import com.jalnorex.speedtest.speedcheck.internet.dialogs.deletehistory.DialogDeleteHistoryListener
import com.jalnorex.speedtest.speedcheck.internet.extensions.delay
import com.jalnorex.speedtest.speedcheck.internet.extensions.gone
import com.jalnorex.speedtest.speedcheck.internet.extensions.invisible
import com.jalnorex.speedtest.speedcheck.internet.extensions.openPlay
import com.jalnorex.speedtest.speedcheck.internet.extensions.policy
import com.jalnorex.speedtest.speedcheck.internet.extensions.getSharedBoolean
import com.jalnorex.speedtest.speedcheck.internet.extensions.getSharedInt
import com.jalnorex.speedtest.speedcheck.internet.extensions.shareText
import com.jalnorex.speedtest.speedcheck.internet.extensions.startActivity
import com.jalnorex.speedtest.speedcheck.internet.extensions.visible
import com.jalnorex.speedtest.speedcheck.internet.isPremium
import com.jalnorex.speedtest.speedcheck.internet.room.HistoryModel
import com.jalnorex.speedtest.speedcheck.internet.room.RoomManager
import com.jalnorex.speedtest.speedcheck.internet.screens.purchase.PurchaseActivity
import com.jalnorex.speedtest.speedcheck.internet.tracking.Tracking
import org.koin.android.ext.android.inject
import android.view.View

class ResultActivity : BaseActivity<ActivityResultBinding>(), ResultOnClickListener,
    DialogDeleteHistoryListener {
    /**
     * Set once the intent JSON is parsed. The delete handler reads it to find the stored record or
     * to send it back to the caller.
     */
    private var historyModel: HistoryModel? = null
    /**
     * True when opened from history. History mode hides retry, never shows the leave interstitial,
     * and hands deletion to the caller instead of deleting here.
     */
    private var isHistory = false
    private val dialogDeleteHistory by inject<DialogDeleteHistory>()
    private val roomManager by inject<RoomManager>()

    override fun getLayoutId(): Int {
        return R.layout.activity_result
    }

    override fun onRegisterLaunchers() {

    }

    override fun onView() {
        binding.listener = this
        val data = intent.getStringExtra(EXTRA_DATA).toString()
        // With no result data there is nothing to show, so the screen closes before Gson parsing.
        if (data.isEmpty()) {
            finish()
            return
        }

        isHistory = intent.getBooleanExtra(EXTRA_HISTORY, false)
        if (isHistory) {
            Tracking.post("HistoryScr_Detail_show")
            binding.llResult.btnRetry.gone()
        } else {
            Tracking.post("ResultScr_Show")
            binding.llResult.btnRetry.visible()

        }
        val model = Gson().fromJson(data, HistoryModel::class.java)
        historyModel = model
        binding.model = model
        // Premium users get no ads. onResume repeats this hide for purchases made while the screen
        // was paused.
        if (!isPremium()) {
            NativeAdLoader().setOnAdLoaderListener(object : NativeListener {
                override fun onAdLoaded(nativeAd: NativeAd?) {
                    // Ad callbacks can arrive while the screen is closing, so views are left
                    // untouched then.
                    if (!isActive()) {
                        return
                    }

                    // A null ad collapses the whole ad frame rather than leaving an empty slot.
                    if (nativeAd == null) {
                        binding.llResult.frameAdsNative.root.gone()
                    } else {
                        binding.llResult.frameAdsNative.nativeAdView.show(
                            nativeAd
                        )
                    }
                }

                override fun onAdLoadFailed(message: String?) {
                    loadNativeCross()
                }
            }).loadAd(this, "YOUR_ADMOB_NATIVE_AD_UNIT_ID")
        } else {
            binding.llResult.frameAdsNative.root.gone()
        }
    }

    override fun onResume() {
        // Runs on every resume, so coming back from PurchaseActivity after buying hides the ad
        // frame and the VIP button.
        if (isPremium()) {
            binding.llResult.frameAdsNative.root.gone()
            binding.ivVip.gone()
        }
        super.onResume()
    }

    override fun onBackPressed() {
        // The interstitial that should have preceded this screen failed, so offer it on leaving
        if (!isHistory && intent.getBooleanExtra(EXTRA_FAIL_TO_SHOW_AD, false)) {
            // Number of completed tests from shared preferences, defaulting to 0.
            val count = getSharedInt(
                "key_count_speed_test",
                0
            )

            // With the A/B flag on, the interstitial shows only when the count is 1: a count of 1
            // shows it, while a count of 3 just finishes. With the flag off, every fresh result
            // that reached here shows it.
            if (getSharedBoolean(
                    "key_test_ab_main_show_ad", false
                )
            ) {
                if (count == 1) {
                    showInter()
                } else {
                    finish()
                }
            } else {
                showInter()
            }
        } else {
            // Fresh results return RESULT_READY_RATE so the caller can react. History views finish
            // without setting a result.
            if (!isHistory) {
                setResult(RESULT_READY_RATE)
            }
            finish()
        }
    }

    override fun onAppStart(appOpenManager: AdmobAppOpen?) {
        appOpenManager?.showAdIfAvailable()
    }

    override fun onAppOpenShowed() {
        // invisible rather than gone keeps the space, so the layout does not jump while the
        // app-open ad covers the screen.
        binding.llResult.frameAdsNative.root.invisible()
    }

    override fun onAppOpenDismiss() {
        // Restoring the ad frame goes through the delay extension instead of running at once.
        delay {
            binding.llResult.frameAdsNative.root.visible()
        }
    }

    override fun onBack(v: View) {
        if (isHistory) {
            Tracking.post("HistoryScr_Detail_ButtonBack_Clicked")
        } else {
            Tracking.post("ResultScr_ButtonBack_Clicked")
        }
        onBackPressed()
    }

    override fun onPremium(v: View) {
        if (isHistory) {
            Tracking.post("HistoryScr_Detail_ButtonIAP_Clicked")
        } else {
            Tracking.post("ResultScr_ButtonIAP_Clicked")
        }
        startActivity(PurchaseActivity::class.java)
    }

    /**
     * Returns RESULT_OK with no data. Only fresh results show this button.
     */
    override fun onRetry(v: View) {
        Tracking.post("ResultScr_ButtonRetry_Clicked")
        setResult(RESULT_OK)
        finish()
    }

    override fun onShare(v: View) {
        if (!isHistory) {
            Tracking.post("ResultScr_ButtonShare_Clicked")
        }

        shareText("", getString(R.string.share_content) + " https://play.google.com/store/apps/details?id=com.wifispeedcheck")
    }

    override fun onDelete(v: View) {
        if (isHistory) {
            Tracking.post("HistoryScr_Detail_ButtonDel_Clicked")
        }
        dialogDeleteHistory.show()
    }

    /**
     * Sets up the built-in promo layout: the info and install click handlers, plus the icon and
     * screenshots that Glide loads from the app assets.
     */
    private fun loadCross() {
        binding.llResult.frameAdsNative.layoutCross.ivInfo.setOnClickListener {
            policy("https://privacy.example/home")
        }
        binding.llResult.frameAdsNative.layoutCross.tvInstallNow.setOnClickListener {
            openPlay("com.wifi.app")
        }
        Glide.with(applicationContext).load("file:///android_asset/moreapp/vpn_logo.webp")
            .into(binding.llResult.frameAdsNative.layoutCross.ivAppIcon)
        Glide.with(applicationContext).load("file:///android_asset/moreapp/vpn1.webp")
            .into(binding.llResult.frameAdsNative.layoutCross.ivScreenShoot)
        Glide.with(applicationContext).load("file:///android_asset/moreapp/vpn7.webp")
            .into(binding.llResult.frameAdsNative.layoutCross.ivScreenShoot1)
    }

    override fun onDialogDeleteHistoryCancelClicked(view: View) {
        dialogDeleteHistory.dismiss()
    }

    override fun onDialogDeleteHistoryYesClicked(view: View) {
        dialogDeleteHistory.dismiss()

        // History mode does not delete anything itself. The model goes back as JSON in the result
        // intent with RESULT_OK, and the caller handles removal.
        if (isHistory) {
            historyModel?.let {
                intent.putExtra(EXTRA_DATA, Gson().toJson(it))
            }
            setResult(RESULT_OK, intent)
            finish()
        } else {
            // Fresh results are deleted here by looking up the stored record with the same time.
            // Leaving then follows the normal back path, which may show an interstitial.
            historyModel?.let {
                roomManager.findHistoryByTime(it.time) { item ->
                    if (item != null) roomManager.deleteHistory(item)
                }
            }
            onBackPressed()
        }
    }

    // Fallback when the AdMob native ad fails: cross-promotion native ad, then the built-in promo layout
    private fun loadNativeCross() {
        if (!isActive()) {
            return
        }
        val adNativeView = AdNativeView(this)
        adNativeView.show(binding.llResult.frameAdsNative.frameAdsNativeCross)
        adNativeView.loadAd("YOUR_CROSS_NATIVE_AD_ID", object : AdListener {
            override fun onAdRequestLoaded(model: AdModel) {
                super.onAdRequestLoaded(model)
            }

            // On failure every ad layer is settled: the cross frame is gone, the AdMob view is
            // invisible and the promo layout is shown.
            override fun onAdRequestLoadFailed(message: String) {
                if (!isActive()) {
                    return
                }
                loadCross()
                binding.llResult.frameAdsNative.frameAdsNativeCross.gone()
                binding.llResult.frameAdsNative.nativeAdView.invisible()

                binding.llResult.frameAdsNative.layoutCross.root.visible()
            }
        })
    }

    /**
     * Shows the interstitial held by the application object. The lock view is made visible first
     * to block taps while the ad loads.
     */
    private fun showInter() {
        speedTestApplication { speedTestApplication ->

            binding.lock.visible()
            speedTestApplication.showAd(this, object : AdmobInterstitialListener {
                // Both dismissal and failure to show finish the activity, so leaving always closes
                // the screen whatever the ad does.
                override fun onAdDismissedFullScreen() {
                    super.onAdDismissedFullScreen()
                    finish()
                }

                override fun onAdShowedFullScreen() {
                    super.onAdShowedFullScreen()
                    binding.lock.visible()
                }

                override fun onAdFailToShow(error: AdError) {
                    super.onAdFailToShow(error)
                    finish()
                }
            })
        }
    }

    companion object {
        const val EXTRA_DATA: String = "data"
        const val EXTRA_FAIL_TO_SHOW_AD: String = "fail_to_show_ad"
        const val EXTRA_HISTORY: String = "history"
        /**
         * Int.MIN_VALUE cannot collide with RESULT_OK or RESULT_CANCELED, so the caller can tell
         * this result apart.
         */
        const val RESULT_READY_RATE: Int = Int.MIN_VALUE
    }
}
