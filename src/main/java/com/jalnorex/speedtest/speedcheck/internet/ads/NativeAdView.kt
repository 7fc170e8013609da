/*
 * Shows a loaded AdMob native ad inside this frame. show wraps the ex_ad_view layout in a fresh
 * AdMob NativeAdView and fills in the headline, body and call to action. It adds icon and media
 * views, registers all of these as the ad's asset views, and then replaces whatever this frame
 * held.
 */
package com.jalnorex.speedtest.speedcheck.internet.ads

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.gms.ads.nativead.MediaView
import com.google.android.gms.ads.nativead.NativeAd
import com.jalnorex.speedtest.speedcheck.internet.databinding.ExAdViewBinding
import com.google.android.gms.ads.nativead.NativeAdView as AdmobNativeAdView

/**
 * Frame for an AdMob native ad, laid out with R.layout.ex_ad_view.
 */
class NativeAdView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    fun show(nativeAd: NativeAd) {
        val adView = AdmobNativeAdView(context)
        val binding = ExAdViewBinding.inflate(LayoutInflater.from(context), adView, true)
        binding.nativeAdTitle.text = nativeAd.headline
        binding.nativeAdBody.text = nativeAd.body
        binding.nativeCta.text = nativeAd.callToAction
        // A null icon leaves the image view empty instead of failing.
        val icon = ImageView(context).apply { setImageDrawable(nativeAd.icon?.drawable) }
        binding.ivIcon.addView(icon)
        val media = MediaView(context)
        binding.layoutMediaView.addView(media)
        adView.headlineView = binding.nativeAdTitle
        adView.bodyView = binding.nativeAdBody
        adView.callToActionView = binding.nativeCta
        adView.iconView = icon
        adView.mediaView = media
        // The asset views are assigned before setNativeAd, which is the point at which the ad
        // binds to them.
        adView.setNativeAd(nativeAd)
        removeAllViews()
        addView(adView)
    }
}
