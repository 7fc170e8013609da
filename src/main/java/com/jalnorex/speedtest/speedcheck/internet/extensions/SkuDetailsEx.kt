package com.jalnorex.speedtest.speedcheck.internet.extensions

import com.android.billingclient.api.SkuDetails

// Currency symbol taken from either end of the formatted price, or the currency code when both ends are digits
fun SkuDetails.getCurrencyCode() =
    when (price.substring(0, 1).matches("[0-9]".toRegex())) {
        // E.g. "$4.99" gives "$", "4,99€" gives "€", "4.99" gives priceCurrencyCode. An empty
        // price throws.
        true ->
            when (price.substring(price.length - 1, price.length).matches("[0-9]".toRegex())) {
                true -> priceCurrencyCode
                else -> price.substring(price.length - 1, price.length)
            }
        false -> price.substring(0, 1)
    }
