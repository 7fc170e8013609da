package com.jalnorex.speedtestdata

/**
 * Network type codes; zero means no connection is available.
 */
const val NO_NETWORK = 0
const val WIFI_NETWORK = 1
const val MOBILE_NETWORK = 2
