/*
 * Manages a single AdMob app-open ad across the activity lifecycle. Construction registers
 * lifecycle callbacks that track the current activity and a count of started activities. When that
 * count leaves zero outside a configuration change, the started BaseActivity gets onAppStart.
 * showAdIfAvailable either shows the held ad over the current activity or requests one. After the
 * ad is dismissed or fails to show, done() drops it and loads the next. A premium user triggers no
 * load and no show.
 */
package com.jalnorex.speedtest.speedcheck.internet.ads.appopen

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.jalnorex.speedtest.speedcheck.internet.AppsFlyer
import com.jalnorex.speedtest.speedcheck.internet.AppsFlyerAdNetworkEventType
import com.jalnorex.speedtest.speedcheck.internet.base.BaseActivity
import com.jalnorex.speedtest.speedcheck.internet.extensions.APP_OPEN_ADMOB_ID
import com.jalnorex.speedtest.speedcheck.internet.isPremium

/**
 * AdMob app-open ad. When the app comes back to the foreground it hands itself to the current
 * activity's onAppStart, which decides whether to call showAdIfAvailable.
 */
class AdmobAppOpen(private val application: Application) : Application.ActivityLifecycleCallbacks {

    /**
     * Holds at most one loaded ad; loadAds refuses to load while it is set.
     */
    private var appOpenAd: AppOpenAd? = null
    private var isLoading = false
    /**
     * Set from show until dismissal or show failure, so a second call cannot show over the first.
     */
    private var isShowing = false
    private var currentActivity: Activity? = null
    /**
     * Started minus stopped activities; zero means no activity of the app is started.
     */
    private var startedActivities = 0
    /**
     * Whether the last activity to stop was stopping for a configuration change such as a
     * rotation.
     */
    private var changingConfigurations = false

    init {
        application.registerActivityLifecycleCallbacks(this)
    }

    fun loadAds() {
        if (isLoading || appOpenAd != null || application.isPremium()) return
        isLoading = true
        AppOpenAd.load(application, APP_OPEN_ADMOB_ID, AdRequest.Builder().build(),
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    isLoading = false
                    ad.setOnPaidEventListener {
                        AppsFlyer.logAdRevenueAppsFlyer(it, APP_OPEN_ADMOB_ID, "", AppsFlyerAdNetworkEventType.APP_OPEN)
                    }
                    appOpenAd = ad
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // There is no retry here; the next loadAds or showAdIfAvailable call asks
                    // again.
                    isLoading = false
                }
            })
    }

    /** Shows a loaded ad over the current activity; otherwise starts loading one for next time. */
    fun showAdIfAvailable() {
        // Both are read into locals first, so the null checks below hold for the calls that use
        // them.
        val ad = appOpenAd
        val activity = currentActivity
        if (application.isPremium() || isShowing) return
        if (ad == null || activity == null) {
            loadAds()
            return
        }
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdShowedFullScreenContent() {
                (currentActivity as? BaseActivity<*>)?.onAppOpenShowed()
            }

            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                done()
            }

            override fun onAdDismissedFullScreenContent() {
                // State is reset and the next load requested before the activity hears of the
                // dismissal.
                done()
                (currentActivity as? BaseActivity<*>)?.onAppOpenDismiss()
            }
        }
        // Set before show, so a call that arrives during the show returns at the isShowing check.
        isShowing = true
        ad.show(activity)
    }

    private fun done() {
        appOpenAd = null
        isShowing = false
        loadAds()
    }

    /**
     * Trace: when the only activity rotates, its stop takes the count from 1 to 0 and sets the
     * flag to true. Its new instance then starts at count 0, and the flag alone suppresses
     * onAppStart. Going home later stops with the flag false, so the next start calls onAppStart.
     */
    override fun onActivityStarted(activity: Activity) {
        currentActivity = activity
        // Back in the foreground: the first activity started since every one was stopped.
        if (startedActivities++ == 0 && !changingConfigurations) {
            (activity as? BaseActivity<*>)?.onAppStart(this)
        }
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivities--
        changingConfigurations = activity.isChangingConfigurations
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Clears only when the destroyed activity is still the current one; a newer activity that
        // has already started or resumed is kept.
        if (currentActivity === activity) currentActivity = null
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
