/*
 * Gives typed references to the four views of R.layout.no_wifi_layout: a Lottie animation view, a
 * content text, a settings-link text and a gradient title. The static inflate and bind overloads
 * all pass this layout id to ViewDataBinding, and the overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. A subclass supplies the views
 * through the protected constructor.
 */
package com.jalnorex.speedtest.speedcheck.internet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalnorex.speedtest.speedcheck.internet.R;
import com.jalnorex.speedtest.speedcheck.internet.views.TextViewGradient;

public abstract class NoWifiLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvGoToSetting;

  @NonNull
  public final TextViewGradient tvTitle;

  /**
   * Stores views the subclass has already located; _localFieldCount tells the base class how many
   * observable fields it must track.
   */
  protected NoWifiLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottie, AppCompatTextView tvContent, AppCompatTextView tvGoToSetting,
      TextViewGradient tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottie = lottie;
    this.tvContent = tvContent;
    this.tvGoToSetting = tvGoToSetting;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static NoWifiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app has registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.no_wifi_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static NoWifiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates no_wifi_layout, attaches it to root only when attachToRoot is true, and returns the
    // binding the library links to that layout.
    return ViewDataBinding.<NoWifiLayoutBinding>inflateInternal(inflater, R.layout.no_wifi_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NoWifiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.no_wifi_layout, null, false, component).
   */
  @NonNull
  @Deprecated
  public static NoWifiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<NoWifiLayoutBinding>inflateInternal(inflater, R.layout.no_wifi_layout, null, false, component);
  }

  @NonNull
  public static NoWifiLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static NoWifiLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated no_wifi_layout, because the base
    // bind picks the binding class by this layout id.
    return (NoWifiLayoutBinding)bind(component, view, R.layout.no_wifi_layout);
  }
}
