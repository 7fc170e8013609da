/*
 * Gives typed access to the frame_ads_native layout: a card root, a frame, a native ad view, and
 * the binding of an included layout_native_cross layout. The factories inflate or bind through
 * ViewDataBinding with that layout id, filling in the default component where none is given. The
 * included layout is exposed as its own LayoutNativeCrossBinding, so its views are reached through
 * layoutCross rather than as direct fields.
 */
package com.jalnorex.speedtest.speedcheck.internet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnorex.speedtest.speedcheck.internet.R;
import com.jalnorex.speedtest.speedcheck.internet.ads.NativeAdView;

public abstract class FrameAdsNativeBinding extends ViewDataBinding {
  @NonNull
  public final CardView crNativeAdView;

  @NonNull
  public final FrameLayout frameAdsNativeCross;

  /**
   * A nested binding object rather than a view; the subclass registers it so that its rebinding
   * and lifecycle follow this binding.
   */
  @NonNull
  public final LayoutNativeCrossBinding layoutCross;

  @NonNull
  public final NativeAdView nativeAdView;

  /**
   * _localFieldCount counts observed objects; the concrete subclass passes 1 here for the included
   * binding.
   */
  protected FrameAdsNativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView crNativeAdView, FrameLayout frameAdsNativeCross, LayoutNativeCrossBinding layoutCross,
      NativeAdView nativeAdView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.crNativeAdView = crNativeAdView;
    this.frameAdsNativeCross = frameAdsNativeCross;
    this.layoutCross = layoutCross;
    this.nativeAdView = nativeAdView;
  }

  @NonNull
  public static FrameAdsNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrameAdsNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Like every factory here, this depends on R.layout.frame_ads_native to select the concrete
    // class.
    return ViewDataBinding.<FrameAdsNativeBinding>inflateInternal(inflater, R.layout.frame_ads_native, root, attachToRoot, component);
  }

  @NonNull
  public static FrameAdsNativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrameAdsNativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<FrameAdsNativeBinding>inflateInternal(inflater, R.layout.frame_ads_native, null, false, component);
  }

  @NonNull
  public static FrameAdsNativeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FrameAdsNativeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id fixes the binding type.
    return (FrameAdsNativeBinding)bind(component, view, R.layout.frame_ads_native);
  }
}
