/*
 * Ad unit identifiers named by placement: splash, main screen banner and interstitial, history
 * back, result native and app open. The ca-app-pub values are AdMob unit ids; each placement also
 * has a second id, suffixed CROSS.
 */
package com.jalnorex.speedtest.speedcheck.internet.extensions

const val SPLASH_INTERSTITIAL_PRICE_HIGH = "ca-app-pub-3940256099942544/8691691433"
const val SPLASH_INTERSTITIAL = "ca-app-pub-3940256099942544/1033173712"
const val MAIN_BANNER_ADMOB_ID = "ca-app-pub-3940256099942544/6300978111"
/**
 * Holds the same value as SPLASH_INTERSTITIAL and HISTORY_INTERSTITIAL_BACK_ADMOB_ID, so these
 * placements load one shared unit.
 */
const val MAIN_INTERSTITIAL_ADMOB_ID = "ca-app-pub-3940256099942544/1033173712"
const val HISTORY_INTERSTITIAL_BACK_ADMOB_ID = "ca-app-pub-3940256099942544/1033173712"
const val RESULT_NATIVE = "ca-app-pub-3940256099942544/2247696110"
const val APP_OPEN_ADMOB_ID = "ca-app-pub-3940256099942544/3419835294"

/**
 * LIST_APP_CROSS has no AdMob counterpart above.
 */
const val APP_OPEN_CROSS_ID = "speedtest_open_app_M0G1ZSCXw"
const val SPLASH_INTERSTITIAL_CROSS = "speedtest_interstitial_k6NBAp__W"
const val MAIN_INTERSTITIAL_CROSS_ID = "speedtest_interstitial_X8AmaoBNA"
const val HISTORY_INTERSTITIAL_BACK_CROSS_ID = "speedtest_interstitial_ya3A8St5e"
const val LIST_APP_CROSS = "speedtest_listapp_Ie7cUX5qp"
const val RESULT_NATIVE_CROSS = "speedtest_native__X7uyzFJF0e"
const val MAIN_BANNER_CROSS_ID = "speedtest_banner_8OMd8ctc_"
