/*
 * Click callbacks bound by the purchase layout; PurchaseActivity implements both.
 */
package com.jalnorex.speedtest.speedcheck.internet.screens.purchase

import android.view.View

interface PurchaseListener {
    fun onBackClicked(view: View)
    fun onBuyClicked(view: View)
}
