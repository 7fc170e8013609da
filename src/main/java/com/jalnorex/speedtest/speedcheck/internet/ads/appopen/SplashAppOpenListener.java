/*
 * A separate callback type with the same four empty app-open ad hooks, each overridable as needed.
 */
package com.jalnorex.speedtest.speedcheck.internet.ads.appopen;

public class SplashAppOpenListener {
    public void onAppOpenFailedToShow() {
    }
    public void onAppOpenDismiss() {
    }
    public void onAppOpenShowed() {
    }

    public void onAppStart() {

    }

}
