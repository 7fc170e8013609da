/*
 * Sets up the process when it starts: onCreate starts Koin with the app's modules, then tracking,
 * AppsFlyer, notifications, APIManager and the app-open ad manager, in that order. The Application
 * also owns one shared interstitial. Activities load it with loadAd and show it with showAd, and
 * both skip the ad for a premium user.
 */
package com.jalnorex.speedtest.speedcheck.internet

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdError
import com.jalnorex.speedtest.speedcheck.internet.ads.appopen.AdmobAppOpen
import com.jalnorex.speedtest.speedcheck.internet.ads.interstitial.AdmobInterstitial
import com.jalnorex.speedtest.speedcheck.internet.ads.interstitial.AdmobInterstitialListener
import com.jalnorex.speedtest.speedcheck.internet.di.modules.moduleList
import com.jalnorex.speedtest.speedcheck.internet.extensions.HISTORY_INTERSTITIAL_BACK_ADMOB_ID
import com.jalnorex.speedtest.speedcheck.internet.extensions.HISTORY_INTERSTITIAL_BACK_CROSS_ID
import com.jalnorex.speedtest.speedcheck.internet.tracking.Tracking
import com.jalnorex.speedtest.speedcheck.internet.utils.NotificationUtil
import com.obrinex.ads.adscross.api.APIManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin

open class SpeedTestApplication : Application() {

    /**
     * Set in onCreate and read through BaseActivity.admobAppOpen; null until onCreate runs.
     */
    var admobAppOpen: AdmobAppOpen? = null

    /** The app-level interstitial, shown when leaving a result (ResultActivity.showInter). */
    private val admobInterstitial by lazy {
        // Built on first use by loadAd or showAd, not during onCreate.
        AdmobInterstitial().apply {
            setAdsId(HISTORY_INTERSTITIAL_BACK_ADMOB_ID, HISTORY_INTERSTITIAL_BACK_CROSS_ID)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // One Koin per process, bound to this Application: a new Application (as under Robolectric,
        // one per test) replaces any earlier one.
        stopKoin()
        startKoin {
            androidContext(this@SpeedTestApplication)
            modules(moduleList)
        }
        Tracking.init(this)
        AppsFlyer.init(this)
        NotificationUtil.init(this)
        APIManager.initialize(this)
        // Constructing it registers its activity lifecycle callbacks, so it is created here,
        // before any activity starts, so that the first activity's start is counted.
        admobAppOpen = AdmobAppOpen(this)
    }

    fun loadAd() {
        // Premium is read on each call, so a purchase stops later loads without a restart.
        if (isPremium()) return
        admobInterstitial.loadAds(this)
    }

    /** Shows the app-level interstitial; when premium or not loaded the listener hears a failure. */
    fun showAd(activity: AppCompatActivity, listener: AdmobInterstitialListener) {
        if (isPremium() || !admobInterstitial.isLoaded()) {
            // Gives callers one path for every outcome: a premium user or an unloaded ad ends in
            // onAdFailToShow with error code 0.
            listener.onAdFailToShow(AdError(0, "interstitial not loaded", "unknown"))
            return
        }
        // The listener is replaced on each show, so only the latest caller's listener is held.
        admobInterstitial.listener = listener
        admobInterstitial.show(activity)
    }
}
