/*
 * Keeps one promoted app in memory and later shows it in a translucent dialog. loadAd stores the
 * first app of the list on success and clears it on failure, isLoaded reports whether an app is
 * held, and showAd uses it up. unitId is kept from the last load, so the shown view counts its
 * show and its click under that unit.
 */
package com.obrinex.ads.adscross.interstitial

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.obrinex.ads.adscross.AdListener
import com.obrinex.ads.adscross.R
import com.obrinex.ads.adscross.api.APIManager
import com.obrinex.ads.adscross.bindApp
import com.obrinex.ads.adscross.firstApp
import com.obrinex.ads.adscross.model.AdApp
import com.obrinex.ads.adscross.model.AdModel

/**
 * Full-screen house ad. A loaded app is shown once; closing it reports onAdInterstitialClose.
 */
class AdInterstitial(private val context: Context) {
    private var unitId = ""
    private var app: AdApp? = null

    fun isLoaded(): Boolean = app != null

    internal fun loadAd(unitId: String, listener: AdListener) {
        this.unitId = unitId
        APIManager.loadAd(unitId, object : AdListener {
            override fun onAdRequestLoaded(adModel: AdModel) {
                app = adModel.firstApp()
                listener.onAdRequestLoaded(adModel)
            }

            override fun onAdRequestLoadFailed(message: String) {
                app = null
                listener.onAdRequestLoadFailed(message)
            }
        })
    }

    fun showAd(activity: Activity, listener: AdInterstitialListener) {
        // With no loaded app, showAd does nothing and the listener is never called.
        val app = app ?: return
        // Cleared before the dialog opens, so showing again needs a fresh load.
        this.app = null
        val dialog = Dialog(activity, R.style.TranslucentAppTheme)
        val view = LayoutInflater.from(activity).inflate(R.layout.interstitial_view, null)
        view.bindApp(app, unitId)
        view.findViewById<View>(R.id.btClose)?.setOnClickListener { dialog.dismiss() }
        dialog.setContentView(view)
        dialog.setOnDismissListener { listener.onAdInterstitialClose() }
        dialog.show()
    }
}
