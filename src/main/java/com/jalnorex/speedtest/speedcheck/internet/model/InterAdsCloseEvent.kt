/*
 * Event object holding one mutable failToShowAds flag, false by default.
 */
package com.jalnorex.speedtest.speedcheck.internet.model

class InterAdsCloseEvent(
    var failToShowAds:Boolean=false
)
