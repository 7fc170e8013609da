package com.android.billingclient.api

/**
 * Test-only switch of the billing stand-in: with paid set, the purchase flow completes paid.
 */
object PlayStore {
    fun setPaid() {
        BillingClient.paid = true
    }

    fun reset() {
        BillingClient.paid = false
        BillingClient.owned.clear()
    }
}
