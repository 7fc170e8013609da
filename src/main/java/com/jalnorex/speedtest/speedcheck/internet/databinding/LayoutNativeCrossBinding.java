/*
 * Holds typed references to the ten views of R.layout.layout_native_cross: three text views, an ad
 * tag image, a rounded app icon, an info image, two screenshot images inside a horizontal scroll
 * view, and an install text view. Callers get an instance only through the static inflate or bind
 * overloads. The overloads without a component pass DataBindingUtil.getDefaultComponent() on to
 * the deprecated overloads, which hand this layout id to ViewDataBinding, so every path reaches
 * the same inflation or lookup. A subclass supplies the view instances through the protected
 * constructor.
 */
package com.jalnorex.speedtest.speedcheck.internet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jalnorex.speedtest.speedcheck.internet.R;

public abstract class LayoutNativeCrossBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView27;

  @NonNull
  public final AppCompatTextView appCompatTextView29;

  @NonNull
  public final AppCompatTextView appCompatTextView31;

  @NonNull
  public final AppCompatImageView ivAdTag;

  @NonNull
  public final RoundedImageView ivAppIcon;

  @NonNull
  public final AppCompatImageView ivInfo;

  @NonNull
  public final AppCompatImageView ivScreenShoot;

  @NonNull
  public final AppCompatImageView ivScreenShoot1;

  @NonNull
  public final HorizontalScrollView layoutMedia;

  @NonNull
  public final AppCompatTextView tvInstallNow;

  /**
   * Receives views the subclass has already located and keeps them in final fields;
   * _localFieldCount tells the base class how many observable fields it must watch.
   */
  protected LayoutNativeCrossBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView27, AppCompatTextView appCompatTextView29,
      AppCompatTextView appCompatTextView31, AppCompatImageView ivAdTag,
      RoundedImageView ivAppIcon, AppCompatImageView ivInfo, AppCompatImageView ivScreenShoot,
      AppCompatImageView ivScreenShoot1, HorizontalScrollView layoutMedia,
      AppCompatTextView tvInstallNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView27 = appCompatTextView27;
    this.appCompatTextView29 = appCompatTextView29;
    this.appCompatTextView31 = appCompatTextView31;
    this.ivAdTag = ivAdTag;
    this.ivAppIcon = ivAppIcon;
    this.ivInfo = ivInfo;
    this.ivScreenShoot = ivScreenShoot;
    this.ivScreenShoot1 = ivScreenShoot1;
    this.layoutMedia = layoutMedia;
    this.tvInstallNow = tvInstallNow;
  }

  @NonNull
  public static LayoutNativeCrossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null unless the app has registered one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_native_cross, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutNativeCrossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates layout_native_cross, attaches it to root only when attachToRoot is
    // true, and returns the binding the library associates with that layout.
    return ViewDataBinding.<LayoutNativeCrossBinding>inflateInternal(inflater, R.layout.layout_native_cross, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNativeCrossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_native_cross, null, false, component).
   */
  @NonNull
  @Deprecated
  public static LayoutNativeCrossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the inflated view is not attached anywhere, and the caller
    // must add it to a hierarchy itself.
    return ViewDataBinding.<LayoutNativeCrossBinding>inflateInternal(inflater, R.layout.layout_native_cross, null, false, component);
  }

  @NonNull
  public static LayoutNativeCrossBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static LayoutNativeCrossBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated layout_native_cross, because the
    // base bind picks the binding class by this layout id.
    return (LayoutNativeCrossBinding)bind(component, view, R.layout.layout_native_cross);
  }
}
