/*
 * Typed binding for the activity_purchase layout. It holds ten final view references and a
 * bindable PurchaseListener. Its static inflate and bind methods hand R.layout.activity_purchase
 * to ViewDataBinding. ActivityPurchaseBindingImpl supplies setListener and maps the layout's views
 * into the constructor.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnorex.speedtest.speedcheck.internet.R;
import com.jalnorex.speedtest.speedcheck.internet.screens.purchase.PurchaseListener;

/**
 * Views of the purchase screen. Back and buy clicks go to the PurchaseListener.
 */
public abstract class ActivityPurchaseBinding extends ViewDataBinding {
  /**
   * ivBack and tvBuy are the two views wired to the listener, through the click callbacks the Impl
   * attaches to them.
   */
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivBackground;

  @NonNull
  public final AppCompatImageView ivLogoContent;

  @NonNull
  public final ConstraintLayout layoutBestDeal;

  @NonNull
  public final LinearLayoutCompat layoutContentPurchase;

  @NonNull
  public final FrameLayout layoutLoading;

  @NonNull
  public final AppCompatTextView tvBuy;

  @NonNull
  public final AppCompatTextView tvCurrency;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvSalePrice;

  /**
   * Written by the Impl's setListener and read at click time, so a new listener takes effect on
   * the next click.
   */
  @Bindable
  protected PurchaseListener mListener;

  /**
   * The Impl passes 0 for _localFieldCount, then the views from its slots 1, 3, 5, 6, 4, 10, 2, 8,
   * 7 and 9 in parameter order. Changing this order would bind views to the wrong fields.
   */
  protected ActivityPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, AppCompatImageView ivBackground, AppCompatImageView ivLogoContent,
      ConstraintLayout layoutBestDeal, LinearLayoutCompat layoutContentPurchase,
      FrameLayout layoutLoading, AppCompatTextView tvBuy, AppCompatTextView tvCurrency,
      AppCompatTextView tvPrice, AppCompatTextView tvSalePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.ivLogoContent = ivLogoContent;
    this.layoutBestDeal = layoutBestDeal;
    this.layoutContentPurchase = layoutContentPurchase;
    this.layoutLoading = layoutLoading;
    this.tvBuy = tvBuy;
    this.tvCurrency = tvCurrency;
    this.tvPrice = tvPrice;
    this.tvSalePrice = tvSalePrice;
  }

  public abstract void setListener(@Nullable PurchaseListener listener);

  @Nullable
  public PurchaseListener getListener() {
    return mListener;
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil's default component through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPurchaseBinding>inflateInternal(inflater, R.layout.activity_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the inflated root is not attached anywhere.
    return ViewDataBinding.<ActivityPurchaseBinding>inflateInternal(inflater, R.layout.activity_purchase, null, false, component);
  }

  public static ActivityPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // Used on a view already inflated from activity_purchase; the result is cast to this type.
    return (ActivityPurchaseBinding)bind(component, view, R.layout.activity_purchase);
  }
}
