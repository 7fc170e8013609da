/*
 * Callback base with empty defaults, so callers override only the events they need.
 */
package com.jalnorex.speedtest.speedcheck.internet.ads.banner

open class AdmobAdaptiveBannerListener {
    open fun onAdLoaded() {}
    open fun onAdFailToLoad(message: String) {}
}
