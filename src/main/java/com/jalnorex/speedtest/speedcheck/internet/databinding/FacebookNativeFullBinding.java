/*
 * Holds the views of the facebook_native_full layout and provides the static entry points that
 * inflate or attach a binding for it. Nine final view references are set once by the protected
 * constructor, among them a MediaView from the com.facebook.ads library and a container that the
 * implementing class fills from the ad_choices_container id. Every inflate overload ends in
 * inflateInternal with R.layout.facebook_native_full. Both bind overloads pass that same layout id
 * to the base bind and cast the result to this type. The overloads without a component argument
 * use DataBindingUtil.getDefaultComponent().
 */
package com.jalnorex.speedtest.speedcheck.internet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.ads.MediaView;
import com.jalnorex.speedtest.speedcheck.internet.R;

public abstract class FacebookNativeFullBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout adChoicesContainer;

  /**
   * Unlike the ex_ad_view binding, where ivIcon is a LinearLayout, the icon here is an ImageView.
   */
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final FrameLayout layoutContentAd;

  /**
   * A MediaView from com.facebook.ads rather than a plain layout, so this binding needs that
   * library on the classpath.
   */
  @NonNull
  public final MediaView layoutMediaView;

  @NonNull
  public final TextView nativeAdAdLogo;

  @NonNull
  public final TextView nativeAdBody;

  @NonNull
  public final TextView nativeAdTitle;

  @NonNull
  public final AppCompatTextView nativeCta;

  /**
   * The layout's root view. The implementing class fills it from slot 0.
   */
  @NonNull
  public final LinearLayout rootAdView;

  /**
   * _localFieldCount is the number of observable fields tracked. The implementing class passes 0,
   * since no fields are observed.
   */
  protected FacebookNativeFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout adChoicesContainer, ImageView ivIcon, FrameLayout layoutContentAd,
      MediaView layoutMediaView, TextView nativeAdAdLogo, TextView nativeAdBody,
      TextView nativeAdTitle, AppCompatTextView nativeCta, LinearLayout rootAdView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adChoicesContainer = adChoicesContainer;
    this.ivIcon = ivIcon;
    this.layoutContentAd = layoutContentAd;
    this.layoutMediaView = layoutMediaView;
    this.nativeAdAdLogo = nativeAdAdLogo;
    this.nativeAdBody = nativeAdBody;
    this.nativeAdTitle = nativeAdTitle;
    this.nativeCta = nativeCta;
    this.rootAdView = rootAdView;
  }

  @NonNull
  public static FacebookNativeFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacebookNativeFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // If attachToParent is true the inflated root is added to parent. Otherwise parent only
    // supplies layout params, if it is non-null.
    return ViewDataBinding.<FacebookNativeFullBinding>inflateInternal(inflater, R.layout.facebook_native_full, parent, attachToParent, component);
  }

  @NonNull
  public static FacebookNativeFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FacebookNativeFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root with no parent layout params.
    return ViewDataBinding.<FacebookNativeFullBinding>inflateInternal(inflater, R.layout.facebook_native_full, null, false, component);
  }

  public static FacebookNativeFullBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FacebookNativeFullBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for view, and the result is cast
    // to this type.
    return (FacebookNativeFullBinding)bind(component, view, R.layout.facebook_native_full);
  }
}
