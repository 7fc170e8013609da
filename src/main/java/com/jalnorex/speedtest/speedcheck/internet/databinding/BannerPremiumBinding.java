/*
 * Holds typed references to the seventeen views of the banner_premium layout, plus one bindable
 * MenuListener variable. Every static factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.banner_premium, and the result is cast to this type. The
 * concrete subclass finds the views, passes them to the protected constructor, and implements
 * setListener. Callers normally inflate or bind first and then call setListener. A listener set
 * before that point is never read by a binding that does not exist yet.
 */
package com.jalnorex.speedtest.speedcheck.internet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalnorex.speedtest.speedcheck.internet.R;
import com.jalnorex.speedtest.speedcheck.internet.screens.menu.MenuListener;
import com.jalnorex.speedtest.speedcheck.internet.views.TextViewGradient;

public abstract class BannerPremiumBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView26;

  @NonNull
  public final AppCompatTextView appCompatTextView33;

  @NonNull
  public final AppCompatTextView appCompatTextView34;

  @NonNull
  public final TextViewGradient appCompatTextView35;

  @NonNull
  public final CardView bannerPremiumUser;

  @NonNull
  public final CardView crBannerPremium;

  @NonNull
  public final FrameLayout framePremium;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivBgUserPremium;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextViewGradient textViewGradient;

  @NonNull
  public final AppCompatTextView tvGoToSetting;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @Bindable
  protected MenuListener mListener;

  /**
   * All views arrive already located and cast by the subclass, so this constructor only stores
   * them. _localFieldCount goes to ViewDataBinding, which uses it to size its table of observed
   * fields.
   */
  protected BannerPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView26, AppCompatTextView appCompatTextView33,
      AppCompatTextView appCompatTextView34, TextViewGradient appCompatTextView35,
      CardView bannerPremiumUser, CardView crBannerPremium, FrameLayout framePremium,
      AppCompatImageView ivBg, AppCompatImageView ivBgUserPremium,
      LottieAnimationView lottieAnimationView, TextViewGradient textViewGradient,
      AppCompatTextView tvGoToSetting, View view4, View view5, View view6, View view7, View view8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView26 = appCompatTextView26;
    this.appCompatTextView33 = appCompatTextView33;
    this.appCompatTextView34 = appCompatTextView34;
    this.appCompatTextView35 = appCompatTextView35;
    this.bannerPremiumUser = bannerPremiumUser;
    this.crBannerPremium = crBannerPremium;
    this.framePremium = framePremium;
    this.ivBg = ivBg;
    this.ivBgUserPremium = ivBgUserPremium;
    this.lottieAnimationView = lottieAnimationView;
    this.textViewGradient = textViewGradient;
    this.tvGoToSetting = tvGoToSetting;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
  }

  /**
   * Abstract so that the layout-specific subclass can store the listener and also schedule a
   * rebind and a property-change notice in the same step.
   */
  public abstract void setListener(@Nullable MenuListener listener);

  /**
   * Returns the last value passed to setListener, or null if none was set.
   */
  @Nullable
  public MenuListener getListener() {
    return mListener;
  }

  /**
   * Inflates with no parent and no attaching, using the default binding component, through the
   * deprecated overload that takes only a component.
   */
  @NonNull
  public static BannerPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, LayoutInflater uses root only to build layout params for the banner's
   * top view and does not add the view to root.
   */
  @NonNull
  public static BannerPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Performs the inflation for the overloads above; a null component falls through to
   * ViewDataBinding unchanged.
   */
  @NonNull
  @Deprecated
  public static BannerPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BannerPremiumBinding>inflateInternal(inflater, R.layout.banner_premium, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must add the resulting root
   * view to a container.
   */
  @NonNull
  @Deprecated
  public static BannerPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BannerPremiumBinding>inflateInternal(inflater, R.layout.banner_premium, null, false, component);
  }

  /**
   * Wraps a view already inflated from banner_premium instead of inflating a new one.
   */
  public static BannerPremiumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only when the view came from banner_premium, because the layout id selects
   * which binding class is built.
   */
  @Deprecated
  public static BannerPremiumBinding bind(@NonNull View view, @Nullable Object component) {
    return (BannerPremiumBinding)bind(component, view, R.layout.banner_premium);
  }
}
