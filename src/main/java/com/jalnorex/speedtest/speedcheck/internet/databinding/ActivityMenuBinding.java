/*
 * Holds typed references to the views of the activity_menu layout and to the menu listener
 * variable, and offers static factories that either inflate that layout or bind to an already
 * inflated view. The inflate and bind overloads without a component pass DataBindingUtil's default
 * component to the overloads that take it as Object, and those call the ViewDataBinding helpers
 * with R.layout.activity_menu. The constructor only stores the view references it is handed. The
 * concrete subclass decides which view goes into which field and implements setListener, which
 * also has to schedule a rebind.
 */
package com.jalnorex.speedtest.speedcheck.internet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalnorex.speedtest.speedcheck.internet.R;
import com.jalnorex.speedtest.speedcheck.internet.screens.menu.MenuListener;
import com.jalnorex.speedtest.speedcheck.internet.views.StatusBarView;
import com.jalnorex.speedtest.speedcheck.internet.views.TextViewGradient;

/**
 * Abstract, so callers work only with these fields and factories; inflate and bind return the
 * concrete instance created for R.layout.activity_menu.
 */
public abstract class ActivityMenuBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView9;

  /**
   * bannerPremium is the binding of an included layout rather than a view, so the banner's own
   * views are reached through it.
   */
  @NonNull
  public final BannerPremiumBinding bannerPremium;

  @NonNull
  public final View dotView;

  @NonNull
  public final AppCompatImageView iv0;

  @NonNull
  public final AppCompatImageView iv1;

  @NonNull
  public final AppCompatImageView iv2;

  @NonNull
  public final AppCompatImageView iv3;

  @NonNull
  public final AppCompatImageView iv4;

  @NonNull
  public final AppCompatImageView iv5;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivVip;

  @NonNull
  public final ConstraintLayout layoutFlashSale;

  @NonNull
  public final ConstraintLayout layoutUnits;

  @NonNull
  public final View lineView;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final RelativeLayout r0;

  @NonNull
  public final RelativeLayout r1;

  @NonNull
  public final RelativeLayout r2;

  @NonNull
  public final RelativeLayout r3;

  @NonNull
  public final RelativeLayout r4;

  @NonNull
  public final RelativeLayout r5;

  @NonNull
  public final StatusBarView statusView;

  @NonNull
  public final SwitchCompat swDataInfo;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView tv0;

  @NonNull
  public final AppCompatTextView tvFlashSale;

  @NonNull
  public final AppCompatTextView tvKbps;

  @NonNull
  public final AppCompatTextView tvMBps;

  @NonNull
  public final AppCompatTextView tvMbps;

  @NonNull
  public final TextViewGradient tvTimeLeft;

  @Bindable
  protected MenuListener mListener;

  protected ActivityMenuBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView9, BannerPremiumBinding bannerPremium, View dotView,
      AppCompatImageView iv0, AppCompatImageView iv1, AppCompatImageView iv2,
      AppCompatImageView iv3, AppCompatImageView iv4, AppCompatImageView iv5,
      AppCompatImageView ivBack, AppCompatImageView ivVip, ConstraintLayout layoutFlashSale,
      ConstraintLayout layoutUnits, View lineView, LottieAnimationView lottieView,
      RelativeLayout r0, RelativeLayout r1, RelativeLayout r2, RelativeLayout r3,
      RelativeLayout r4, RelativeLayout r5, StatusBarView statusView, SwitchCompat swDataInfo,
      AppCompatTextView textView, AppCompatTextView tv0, AppCompatTextView tvFlashSale,
      AppCompatTextView tvKbps, AppCompatTextView tvMBps, AppCompatTextView tvMbps,
      TextViewGradient tvTimeLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView9 = appCompatImageView9;
    this.bannerPremium = bannerPremium;
    this.dotView = dotView;
    this.iv0 = iv0;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.iv3 = iv3;
    this.iv4 = iv4;
    this.iv5 = iv5;
    this.ivBack = ivBack;
    this.ivVip = ivVip;
    this.layoutFlashSale = layoutFlashSale;
    this.layoutUnits = layoutUnits;
    this.lineView = lineView;
    this.lottieView = lottieView;
    this.r0 = r0;
    this.r1 = r1;
    this.r2 = r2;
    this.r3 = r3;
    this.r4 = r4;
    this.r5 = r5;
    this.statusView = statusView;
    this.swDataInfo = swDataInfo;
    this.textView = textView;
    this.tv0 = tv0;
    this.tvFlashSale = tvFlashSale;
    this.tvKbps = tvKbps;
    this.tvMBps = tvMBps;
    this.tvMbps = tvMbps;
    this.tvTimeLeft = tvTimeLeft;
  }

  /**
   * Implementations store the listener, mark the binding dirty and request a rebind; null is
   * accepted and leaves clicks with no handler.
   */
  public abstract void setListener(@Nullable MenuListener listener);

  @Nullable
  public MenuListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated root view,
    // and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object and passed through unchanged to inflateInternal together
    // with the layout id.
    return ViewDataBinding.<ActivityMenuBinding>inflateInternal(inflater, R.layout.activity_menu, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and attachToRoot false, so the caller must place binding.getRoot()
    // into a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMenuBinding>inflateInternal(inflater, R.layout.activity_menu, null, false, component);
  }

  /**
   * Expects a view that is the root of an already inflated activity_menu hierarchy, for example
   * one inflated by setContentView.
   */
  public static ActivityMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ActivityMenuBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding returned by the base class bind helper to this type.
    return (ActivityMenuBinding)bind(component, view, R.layout.activity_menu);
  }
}
