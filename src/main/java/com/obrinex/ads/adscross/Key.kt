/*
 * Holds the policy page address shown for house ads.
 */
package com.obrinex.ads.adscross

internal const val URL_POLICY_HOUSE_ADS = "https://policy.example/home"
