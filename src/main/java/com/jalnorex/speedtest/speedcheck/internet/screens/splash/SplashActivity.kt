/*
 * Shows the splash screen while it checks for owned in-app purchases. It then either opens
 * MainActivity at once for premium users or loads two interstitials and lets JobSplash tick
 * onProgress until an ad is shown or progress completes. The billing query runs before
 * checkLoadAds, and iapLoadSuccess tells onResume and onPause whether the job may be started or
 * stopped. A shown ad is closed or fails to show, then posts a sticky InterAdsCloseEvent, and the
 * subscriber forwards to MainActivity.
 */
package com.jalnorex.speedtest.speedcheck.internet.screens.splash

import android.content.Intent
import android.util.Log
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.bumptech.glide.Glide
import com.google.android.gms.ads.AdError
import com.jalnorex.speedtest.speedcheck.internet.R
import com.jalnorex.speedtest.speedcheck.internet.SpeedTestApplication
import com.jalnorex.speedtest.speedcheck.internet.ads.interstitial.AdmobInterstitial
import com.jalnorex.speedtest.speedcheck.internet.ads.interstitial.AdmobInterstitialListener
import com.jalnorex.speedtest.speedcheck.internet.base.BaseActivity
import com.jalnorex.speedtest.speedcheck.internet.databinding.ActivitySplashBinding
import com.jalnorex.speedtest.speedcheck.internet.extensions.invisible
import com.jalnorex.speedtest.speedcheck.internet.extensions.putShared
import com.jalnorex.speedtest.speedcheck.internet.isPremium
import com.jalnorex.speedtest.speedcheck.internet.model.InterAdsCloseEvent
import com.jalnorex.speedtest.speedcheck.internet.remote.RemoteConfig
import com.jalnorex.speedtest.speedcheck.internet.screens.main.MainActivity
import com.jalnorex.speedtest.speedcheck.internet.tracking.Tracking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.android.ext.android.inject

class SplashActivity : BaseActivity<ActivitySplashBinding>(), JobSplash.JobProgress {

    private val jobSplash: JobSplash by inject()
    private lateinit var billingClient: BillingClient
    private val admobInterstitial: AdmobInterstitial by inject()
    private val admobInterstitialPriceHigh: AdmobInterstitial by inject()
    private var isBack = false
    private var iapLoadSuccess = false

    override fun onRegisterLaunchers() {
        // When another activity already sits below this one in the task, the splash closes itself
        // instead of running its flow again.
        if (isTaskRoot.not()) {
            finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun onView() {
        Tracking.post("SplashScr_Show")
        RemoteConfig(applicationContext).fetch()
        Glide.with(applicationContext).load(R.drawable.bg_speed_test_splash).into(binding.ivSpeedTest)
        Glide.with(applicationContext).load(R.drawable.bg_splash).into(binding.ivBg)

        // Purchase updates are ignored; this client is used only to query purchases already owned.
        billingClient = BillingClient.newBuilder(this)
            .setListener { _, _ -> }
            .enablePendingPurchases()
            .build()
        loadIAP()
    }

    private fun checkLoadAds() {
        // Premium users skip ad loading and the job, and the bar is filled before navigating.
        if (isPremium().not()) {
            loadAd()
            (application as SpeedTestApplication).admobAppOpen?.loadAds()
            // The job then calls onProgress repeatedly, and ad timing is decided there.
            jobSplash.startJob(this)
        } else {
            binding.progressBar.progress = 100
            startActivity()
        }
    }

    private fun loadIAP() {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                // Marks billing as settled so onResume and onPause control the job; checkLoadAds
                // is reached only through the purchase query.
                iapLoadSuccess = true
            }

            override fun onBillingSetupFinished(p0: BillingResult) {
                if (isActive().not()) return

                billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP) { _, list ->
                    iapLoadSuccess = true

                    if (isActive().not()) return@queryPurchasesAsync

                    // The query callback may arrive off the main thread, so the shared flag and
                    // the ad flow are handled on the UI thread. Any owned INAPP purchase stores
                    // true under key_price_temp, and an empty list stores false.
                    runOnUiThread {
                        if (list.isEmpty()) {
                            putShared("key_price_temp", false)
                        } else {
                            putShared("key_price_temp", true)
                        }
                        checkLoadAds()
                    }
                }
            }
        })
    }

    private fun consumePurchase(purchase: Purchase) {
    }

    private fun consumePurchaseLogger(result: BillingResult, messenger: String) {
        Log.i("AIKO", "result: ${result.debugMessage}")
    }

    /**
     * One listener is attached to whichever interstitial is shown. Marking ads as shown makes
     * onProgress ignore later ticks, and dismissal or failure both lead to MainActivity via the
     * sticky event.
     */
    private val listener = object : AdmobInterstitialListener {
        override fun onAdShowedFullScreen() {
            jobSplash.setShowAds()
        }

        override fun onAdDismissedFullScreen() {
            EventBus.getDefault().postSticky(InterAdsCloseEvent())
        }

        override fun onAdFailToShow(error: AdError) {
            EventBus.getDefault().postSticky(InterAdsCloseEvent())
        }
    }

    /**
     * Sticky delivery matters because the subscriber is unregistered while paused, so an event
     * posted then arrives on the next register in onResume. Removing it stops redelivery.
     */
    @Subscribe(sticky = true)
    fun onInterAdsCloseEvent(event: InterAdsCloseEvent) {
        startActivity()
        EventBus.getDefault().removeStickyEvent(event)
    }

    override fun onDestroy() {
        EventBus.getDefault().removeAllStickyEvents()
        // The activity may finish before onView has created the billing client
        if (::billingClient.isInitialized) {
            billingClient.endConnection()
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
        // Before billing settles the job has not been started by checkLoadAds, so resume does not
        // start it early.
        if (iapLoadSuccess) jobSplash.startJob(this)
    }

    override fun onPause() {
        EventBus.getDefault().unregister(this)
        if (iapLoadSuccess) jobSplash.stopJob()
        super.onPause()
    }

    override fun onBackPressed() {
        // Back is swallowed unless isBack is true, and nothing in this class sets it.
        if (isBack) {
            super.onBackPressed()
        }
    }

    override fun onProgress(progress: Int) {
        if (isActive().not()) return

        // Ticks are dropped once an ad is pending or on screen, so the bar and navigation stay
        // frozen behind it.
        if (jobSplash.isShowAds()) return
        if (admobInterstitial.isShowing) return
        if (admobInterstitialPriceHigh.isShowing) return

        binding.progressBar.setProgressCompat(progress, true)
        // Non-premium runs past the halfway mark switch to delay 140 while the standard ad is
        // still loading, giving it time before progress reaches max.
        if (isPremium()) jobSplash.setDelay(10)
        else if (progress >= 50 && admobInterstitial.isLoaded().not()) jobSplash.setDelay(140)

        // The high-price ad takes priority whenever it is loaded. The job is marked and stopped
        // before show so no tick races the ad.
        if (admobInterstitialPriceHigh.isLoaded() && admobInterstitialPriceHigh.isShowing
                .not() && admobInterstitial.isShowing.not()
        ) {
            binding.progressBar.invisible()
            binding.tvLoad.invisible()
            jobSplash.setShowAds()
            jobSplash.stopJob()
            admobInterstitialPriceHigh.listener = listener
            admobInterstitialPriceHigh.show(this)
        } else if (admobInterstitial.isLoaded() && admobInterstitialPriceHigh.isError && admobInterstitialPriceHigh.isShowing
                .not() && admobInterstitial.isShowing.not()
        ) {
            // This branch is reached only when the high-price ad has errored and the standard ad
            // is loaded, so it serves as the fallback.
            binding.progressBar.invisible()
            binding.tvLoad.invisible()
            jobSplash.setShowAds()
            jobSplash.stopJob()
            admobInterstitial.listener = listener
            admobInterstitial.show(this)
        } else if ((jobSplash.isShowAds().not() && jobSplash.isProgressMax()) || admobInterstitial.isError) {
            jobSplash.setShowAds()
            startActivity()
        }
    }

    private fun startActivity() {
        // The isActive guard avoids launching from a finishing activity. finish keeps the splash
        // off the back stack.
        if (isActive().not()) return
        jobSplash.stopJob()
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("key_open_from_splash", true)
        startActivity(intent)
        finish()
    }

    private fun loadAd() {
        // Both ads get their ids before loading starts, and the high-price ad loads first with the
        // extra flag.
        admobInterstitialPriceHigh.setAdsId("ca-app-pub-3940256099942544/1033173712", "speedtest_interstitial_k6NBAp__W")
        admobInterstitialPriceHigh.loadAds(this, true)
        admobInterstitial.setAdsId("ca-app-pub-3940256099942544/8691691433", "speedtest_interstitial_k6NBAp__W")
        admobInterstitial.loadAds(this)
    }
}
