/*
 * Holds the views of the ex_ad_view layout and provides the static entry points that create or
 * attach a binding for it. The eight view references are final and set once by the protected
 * constructor, which subclasses call with the views already looked up. Every inflate overload ends
 * in inflateInternal with R.layout.ex_ad_view. Both bind overloads pass that same layout id to the
 * base bind, and the result is cast to this type. The overloads without a component argument fill
 * in DataBindingUtil.getDefaultComponent().
 */
package com.jalnorex.speedtest.speedcheck.internet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnorex.speedtest.speedcheck.internet.R;

public abstract class ExAdViewBinding extends ViewDataBinding {
  /**
   * Typed as a LinearLayout, not an image view. The name is used as it stands.
   */
  @NonNull
  public final LinearLayout ivIcon;

  @NonNull
  public final FrameLayout layoutContentAd;

  @NonNull
  public final LinearLayout layoutMediaView;

  @NonNull
  public final TextView nativeAdAdLogo;

  @NonNull
  public final TextView nativeAdBody;

  @NonNull
  public final TextView nativeAdTitle;

  @NonNull
  public final AppCompatTextView nativeCta;

  /**
   * The layout's root view. The implementing class fills it from slot 0 of the bindings array.
   */
  @NonNull
  public final LinearLayout rootAdView;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks. The
   * implementing class passes 0.
   */
  protected ExAdViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ivIcon, FrameLayout layoutContentAd, LinearLayout layoutMediaView,
      TextView nativeAdAdLogo, TextView nativeAdBody, TextView nativeAdTitle,
      AppCompatTextView nativeCta, LinearLayout rootAdView) {
    super(_bindingComponent, _root, _localFieldCount);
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
  public static ExAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is added to parent. parent may be null, in which case
    // nothing is attached.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id decides which layout is inflated, and the result is typed as this class.
    return ViewDataBinding.<ExAdViewBinding>inflateInternal(inflater, R.layout.ex_ad_view, parent, attachToParent, component);
  }

  @NonNull
  public static ExAdViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ExAdViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is returned detached and gets no layout params
    // from any parent.
    return ViewDataBinding.<ExAdViewBinding>inflateInternal(inflater, R.layout.ex_ad_view, null, false, component);
  }

  public static ExAdViewBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ExAdViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for view. The returned object is
    // then cast to this type.
    return (ExAdViewBinding)bind(component, view, R.layout.ex_ad_view);
  }
}
