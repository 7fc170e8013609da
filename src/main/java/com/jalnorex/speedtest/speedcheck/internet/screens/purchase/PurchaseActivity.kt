/*
 * Shows an upgrade screen for a single one-time in-app product and runs its Play Billing purchase.
 * onView builds the billing client and calls loadIAP, which connects, reads owned purchases to set
 * the shared "key_price_temp" flag, then fetches the product details to cache them, show the price
 * and restyle the screen. Tapping buy launches the billing flow for the first cached detail. The
 * client listener then passes each returned purchase to acknowledgePurchase, which stores the flag
 * and switches the screen to its purchased look. The lockBack field blocks back navigation from
 * the moment the flow launches until a purchase result clears it.
 */
package com.jalnorex.speedtest.speedcheck.internet.screens.purchase

import android.graphics.Paint
import android.util.Log
import android.view.View
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.jalnorex.speedtest.speedcheck.internet.AppsFlyer
import com.jalnorex.speedtest.speedcheck.internet.R
import com.jalnorex.speedtest.speedcheck.internet.ads.appopen.AdmobAppOpen
import com.jalnorex.speedtest.speedcheck.internet.base.BaseActivity
import com.jalnorex.speedtest.speedcheck.internet.databinding.ActivityPurchaseBinding
import com.jalnorex.speedtest.speedcheck.internet.extensions.getCurrencyCode
import com.jalnorex.speedtest.speedcheck.internet.extensions.getSharedBoolean
import com.jalnorex.speedtest.speedcheck.internet.extensions.getStringCompat
import com.jalnorex.speedtest.speedcheck.internet.extensions.gone
import com.jalnorex.speedtest.speedcheck.internet.extensions.putShared
import com.jalnorex.speedtest.speedcheck.internet.tracking.Tracking
import java.text.DecimalFormat

class PurchaseActivity:BaseActivity<ActivityPurchaseBinding>(),PurchaseListener {

    override fun getLayoutId(): Int = R.layout.activity_purchase

    override fun onRegisterLaunchers() {

    }

    /**
     * The call goes through onBackPressed, so while lockBack is set this button does nothing.
     */
    override fun onBackClicked(view: View) {
        Tracking.post("IAPScr_ButtonBack_Clicked")
        onBackPressed()
    }

    override fun onBuyClicked(view: View) {
        Tracking.post("IAPScr_Upgrade_Clicked")
        // An empty cache means the details query has not returned yet or returned nothing, so the
        // user gets a toast instead of a billing flow with no product.
        if(skuDetailsListCache.isEmpty()){
            val alert = getString(R.string.purchase_buy_error_alert)
            showToast(alert)
            return
        }
        // Only the first cached detail is offered, and the details query asks for exactly one
        // product id.
        val skuDetails = skuDetailsListCache[0]
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setSkuDetails(skuDetails)
            .build()
        billingClient.launchBillingFlow(this, billingFlowParams)
        // Set after launching so back cannot leave mid-flow; a non-OK purchase result or a
        // recorded purchase clears it.
        lockBack = true
    }

    private lateinit var billingClient: BillingClient
    /**
     * While true, onBackPressed swallows every back press.
     */
    private var lockBack = false
    /**
     * Replaced as a whole by the details query in loadIAP; onBuyClicked reads it, and
     * acknowledgePurchase reads it to log the purchase.
     */
    private var skuDetailsListCache:MutableList<SkuDetails> = mutableListOf()

    override fun onBackPressed() {
        if(lockBack){
            return
        } else{
            super.onBackPressed()
        }

    }

    override fun onView() {
        Tracking.post("IAPScr_show")
        binding.listener = this
        loadImages()
        // This listener receives the results of the billing flow launched in onBuyClicked.
        billingClient = BillingClient.newBuilder(this)
            .setListener { billingResult, purchases ->
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    if(purchases==null){
                        return@setListener
                    }
                    for (purchase in purchases) {
                        purchase?.let {
                            // Null entries in the list are skipped.
                            acknowledgePurchase(purchase)
                        }
                    }
                } else {
                    // A failed or cancelled result re-enables back navigation.
                    lockBack = false
                }
            }
            .enablePendingPurchases()
            .build()

        // Runs after the client is built, because the connection and every query use it.
        loadIAP()
    }

    override fun onAppStart(appOpenManager: AdmobAppOpen?) {
        appOpenManager?.showAdIfAvailable()
    }

    private fun loadIAP() {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // The activity may have closed while connecting, so nothing further is queried or
                // drawn.
                if (isActive() == false) {
                    return
                }

                // Exactly one product id is requested, as a one-time in-app product.
                val skuList = ArrayList<String>()
                skuList.add("key_price_temp")
                val params = SkuDetailsParams.newBuilder()
                params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP)

                // Owned purchases are read before the details, so the flag is already current when
                // updatePurchaseView runs after the prices load.
                billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP) { p0, p1 ->
                    if (isActive() == false) {
                        return@queryPurchasesAsync
                    }
                    // The flag and the views are handled on the UI thread.
                    runOnUiThread {
                        checkPurchased(p1)
                        billingClient.querySkuDetailsAsync(params.build()) { billingResult, skuDetailsList ->
                            if (isActive() == false) {
                                return@querySkuDetailsAsync
                            }

                            // A null list stops here, which leaves the loading view shown and the
                            // cache empty, so tapping buy only shows the toast.
                            skuDetailsList ?: return@querySkuDetailsAsync
                            runOnUiThread {
                                skuDetailsListCache = skuDetailsList
                                loadPrice(skuDetailsList)
                                updatePurchaseView()
                            }

                        }
                    }
                }

            }

            override fun onBillingServiceDisconnected() {

            }
        })
    }

    /**
     * Only the PURCHASED state has an effect here; pending and unspecified purchases change
     * neither the flag nor lockBack.
     */
    private fun acknowledgePurchase(purchase: Purchase) {
        when (purchase.purchaseState) {
            Purchase.PurchaseState.PURCHASED -> {
                // An unacknowledged purchase is acknowledged first, and the entitlement is
                // recorded only after the acknowledgement returns OK.
                if (purchase.isAcknowledged.not()) {
                    val params = AcknowledgePurchaseParams.newBuilder()
                        .setPurchaseToken(purchase.purchaseToken)
                        .build()
                    billingClient.acknowledgePurchase(params) { billingResult ->
                        if (isActive().not()) {
                            return@acknowledgePurchase
                        }
                        runOnUiThread {
                            when (billingResult.responseCode) {
                                BillingClient.BillingResponseCode.OK -> {
                                    Tracking.post("IAPScr_BuSucess")
                                    // Only the first product id of the purchase is checked.
                                    if (purchase.skus.size >= 1) {
                                        val sku = purchase.skus[0]
                                        if (sku == "key_price_temp") {
                                            // AppsFlyer logging needs the cached details for the
                                            // price and currency, but the flag is set even when
                                            // the cache has no match.
                                            if (skuDetailsListCache.isNotEmpty()) {
                                                skuDetailsListCache.firstOrNull {
                                                    it.sku == sku
                                                }
                                                    ?.let { skuDetails ->
                                                        AppsFlyer.logPurchaseAppsFlyer(
                                                            sku,
                                                            skuDetails.type,
                                                            skuDetails.priceAmountMicros,
                                                            skuDetails.priceCurrencyCode
                                                        )
                                                    }
                                            }
                                            // The same key is read by updatePurchaseView and reset
                                            // by checkPurchased.
                                            putShared("key_price_temp", true)
                                        }
                                        updatePurchaseView()
                                        // The purchase has been recorded, so back navigation is
                                        // allowed again.
                                        lockBack = false
                                    }
                                }
                                else -> {

                                }
                            }
                        }
                    }
                } else {
                    // Grant entitlement to the user.
                    runOnUiThread {
                        if (isActive().not()) {
                            return@runOnUiThread
                        }
                        // An already acknowledged purchase is granted straight away, without a
                        // second acknowledgement.
                        if (purchase.skus.size >= 1) {
                            val sku = purchase.skus[0]
                            if (sku == "key_price_temp") {
                                putShared("key_price_temp", true)
                            }
                            updatePurchaseView()
                            lockBack = false
                        }
                    }
                }
            }
            Purchase.PurchaseState.PENDING -> {
            }
            Purchase.PurchaseState.UNSPECIFIED_STATE -> {
            }
            else -> {
            }
        }
    }

    /**
     * Acts only when the flag is true: it disables the buy button and hides the best-deal layout,
     * and it never restores the unpurchased look.
     */
    private fun updatePurchaseView() {
        if (getSharedBoolean("key_price_temp", default = false)) {
            binding.layoutContentPurchase.setBackgroundResource(R.drawable.bg_content_purchased)
            binding.tvBuy.setBackgroundResource(R.drawable.bg_button_purchased)
            binding.tvBuy.text = applicationContext.getStringCompat(R.string.purchased)
            binding.tvBuy.isEnabled = false
            binding.layoutBestDeal.gone()
        }
    }

    /**
     * Clears the flag first, so a purchase the store no longer reports stops counting, then sets
     * it if the first product id of any owned purchase matches.
     */
    private fun checkPurchased(purchases: MutableList<Purchase>?) {
        putShared("key_price_temp", false)
        purchases ?: return
        for (purchase in purchases) {
            val sku = purchase.skus[0]
            if (sku == "key_price_temp") {
                putShared("key_price_temp", true)
            }
        }
    }

    /**
     * Hides the loading view once details arrive, then fills prices from each detail and stops if
     * the activity becomes inactive.
     */
    private fun loadPrice(skus: MutableList<SkuDetails>?) {
        skus ?: return
        binding.layoutLoading.gone()
        Log.i("AIKO", "skus: ${skus.size}")
        skus.forEach { skuDetails ->
            if (isActive() == false) {
                return
            }
            loadPriceWithSku(skuDetails)
        }
    }

    /**
     * Only the "key_price_temp" id fills the price views; any other id is ignored.
     */
    private fun loadPriceWithSku(skuDetails: SkuDetails) {
        val sku = skuDetails.sku
        when (sku) {
            "key_price_temp" -> {
                // Micros are millionths of the price unit, so 4990000 becomes 4.99.
                binding.tvPrice.text = convertPrice(skuDetails.priceAmountMicros / 1000000.0)
                binding.tvCurrency.text = skuDetails.getCurrencyCode()
                // The struck-through price is double the real price (×100/50), so 4.99 shows as
                // "9.98".
                binding.tvSalePrice.text = "${convertPrice(skuDetails.priceAmountMicros/ 1000000.0*100/50)} ${skuDetails.getCurrencyCode()}"
                binding.tvSalePrice.paint.flags = binding.tvSalePrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
        }
    }

    /**
     * Keeps at most two decimals and drops trailing zeros, so 5.0 gives "5" and 4.5 gives "4.5";
     * grouping commas are turned into dots.
     */
    private fun convertPrice(originalPrice: Double): String {
        val numberFormat = DecimalFormat("#,##0.##")
        val formattedNumber = numberFormat.format(originalPrice)
        return formattedNumber.replace(",", ".")
    }
}
