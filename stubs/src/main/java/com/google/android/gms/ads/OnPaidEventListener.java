/* Stand-in for Google Mobile Ads: paid-event listener. */
package com.google.android.gms.ads;

public interface OnPaidEventListener {
    void onPaidEvent(AdValue adValue);
}
