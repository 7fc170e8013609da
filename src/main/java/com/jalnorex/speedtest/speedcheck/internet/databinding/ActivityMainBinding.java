/*
 * Typed binding for the activity_main layout. It holds final references to the layout's views and
 * a bindable MainListener. Its static inflate and bind methods create an instance or attach one to
 * an existing view. The overloads without a component pass DataBindingUtil's default component on.
 * Every path ends in ViewDataBinding with R.layout.activity_main, and the result is cast to this
 * type. setListener is left to a subclass.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.jalnorex.speedtest.speedcheck.internet.R;
import com.jalnorex.speedtest.speedcheck.internet.screens.main.MainListener;
import com.jalnorex.speedtest.speedcheck.internet.views.StatusBarView;
import com.jalnorex.speedtest.speedcheck.internet.views.TextViewGradient;
import com.jalnorex.speedtest.speedcheck.internet.views.bottomview.BottomView;

/**
 * Views of the activity_main layout: header, flash-sale banner, tab pager and bottom bar. Clicks
 * go to the MainListener set through setListener.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Each view field is declared non-null and is set once, in the constructor, from the matching
   * argument.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView7;

  @NonNull
  public final AppCompatImageView appCompatImageView8;

  @NonNull
  public final BottomView bottomView;

  @NonNull
  public final View dotView;

  @NonNull
  public final AppCompatImageView ivMenu;

  @NonNull
  public final AppCompatImageView ivStopTest;

  @NonNull
  public final AppCompatImageView ivTrash;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final ConstraintLayout layoutFlashSale;

  @NonNull
  public final FrameLayout layoutMenu;

  @NonNull
  public final View lockView;

  @NonNull
  public final View lockViewInter;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final StatusBarView statusView;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView tvFlashSale;

  @NonNull
  public final TextViewGradient tvTimeLeft;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Null until setListener is called; getListener returns it as it stands.
   */
  @Bindable
  protected MainListener mListener;

  /**
   * _localFieldCount is passed straight to ViewDataBinding. The views arrive positionally, so a
   * subclass must pass them in exactly this parameter order.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView7, AppCompatImageView appCompatImageView8,
      BottomView bottomView, View dotView, AppCompatImageView ivMenu, AppCompatImageView ivStopTest,
      AppCompatImageView ivTrash, FrameLayout layoutAds, ConstraintLayout layoutFlashSale,
      FrameLayout layoutMenu, View lockView, View lockViewInter, LottieAnimationView lottieView,
      ConstraintLayout mainLayout, StatusBarView statusView, AppCompatTextView textView,
      AppCompatTextView tvFlashSale, TextViewGradient tvTimeLeft, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView7 = appCompatImageView7;
    this.appCompatImageView8 = appCompatImageView8;
    this.bottomView = bottomView;
    this.dotView = dotView;
    this.ivMenu = ivMenu;
    this.ivStopTest = ivStopTest;
    this.ivTrash = ivTrash;
    this.layoutAds = layoutAds;
    this.layoutFlashSale = layoutFlashSale;
    this.layoutMenu = layoutMenu;
    this.lockView = lockView;
    this.lockViewInter = lockViewInter;
    this.lottieView = lottieView;
    this.mainLayout = mainLayout;
    this.statusView = statusView;
    this.textView = textView;
    this.tvFlashSale = tvFlashSale;
    this.tvTimeLeft = tvTimeLeft;
    this.viewPager = viewPager;
  }

  public abstract void setListener(@Nullable MainListener listener);

  @Nullable
  public MainListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Attaches the inflated root to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached anywhere until a caller adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from activity_main.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
