/*
 * Callback pair telling a list fetch's caller whether rows were filled or the fetch failed.
 */
package com.obrinex.ads.adscross.moreApp

interface AdFetchListAppListener {
    fun onAdFetchListAppComplete()
    fun onAdFetchListAppFailed()
}
