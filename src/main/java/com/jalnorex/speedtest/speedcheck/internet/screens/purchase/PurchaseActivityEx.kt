/*
 * Loads the logo and background drawables into the purchase screen's image views through Glide,
 * using the application context.
 */
package com.jalnorex.speedtest.speedcheck.internet.screens.purchase

import com.bumptech.glide.Glide
import com.jalnorex.speedtest.speedcheck.internet.R

fun PurchaseActivity.loadImages() {
    Glide.with(applicationContext).load(R.drawable.logo_purchase)
        .into(binding.ivLogoContent)
    Glide.with(applicationContext).load(R.drawable.bg_purchase_new)
        .into(binding.ivBackground)
}
