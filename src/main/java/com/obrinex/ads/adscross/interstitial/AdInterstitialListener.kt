/*
 * Callback contract with one event, fired when the interstitial ad closes.
 */
package com.obrinex.ads.adscross.interstitial

interface AdInterstitialListener {
    fun onAdInterstitialClose()
}
