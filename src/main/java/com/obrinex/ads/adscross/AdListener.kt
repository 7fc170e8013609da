/*
 * Callbacks for one ad request; both methods default to empty bodies.
 */
package com.obrinex.ads.adscross

import com.obrinex.ads.adscross.model.AdModel

internal interface AdListener {
    fun onAdRequestLoaded(adModel: AdModel) {}
    fun onAdRequestLoadFailed(message: String) {}
}
