package com.obrinex.ads.adscross.native_

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.obrinex.ads.adscross.AdListener
import com.obrinex.ads.adscross.R
import com.obrinex.ads.adscross.api.APIManager
import com.obrinex.ads.adscross.bindApp
import com.obrinex.ads.adscross.firstApp
import com.obrinex.ads.adscross.model.AdModel

/**
 * House-ad native ad: shows the first app of the unit's list once it has loaded.
 */
class AdNativeView(context: Context) : FrameLayout(context) {

    fun show(frameLayout: FrameLayout) {
        frameLayout.removeAllViews()
        frameLayout.addView(this)
    }

    internal fun loadAd(unitId: String, listener: AdListener) {
        APIManager.loadAd(unitId, object : AdListener {
            override fun onAdRequestLoaded(adModel: AdModel) {
                removeAllViews()
                LayoutInflater.from(context).inflate(R.layout.native_view, this@AdNativeView, true)
                    .bindApp(adModel.firstApp(), unitId)
                listener.onAdRequestLoaded(adModel)
            }

            override fun onAdRequestLoadFailed(message: String) {
                listener.onAdRequestLoadFailed(message)
            }
        })
    }
}
