package com.jalnorex.speedtest.speedcheck.internet

/** The app logs through the house-ads library's debug log. */
typealias ECOLog = com.obrinex.ads.adscross.ECOLog
