/*
 * App-open ad event callbacks with empty default bodies, so subclasses override only the hooks
 * they need.
 */
package com.jalnorex.speedtest.speedcheck.internet.ads.appopen;

public class AppOpenAdsListener {
    public void onAppOpenFailedToShow() {
    }
    public void onAppOpenDismiss() {
    }
    public void onAppOpenShowed() {
    }

    public void onAppStart() {

    }

}
