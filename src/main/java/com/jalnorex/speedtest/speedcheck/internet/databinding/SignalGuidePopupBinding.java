/*
 * Gives typed access to the views of signal_guide_popup: eight text views, a back image view and
 * three plain views, all supplied by a subclass and kept final. It declares no bindable variables,
 * so it only serves to reach views without id lookups. Inflating goes through
 * ViewDataBinding.inflateInternal with R.layout.signal_guide_popup, and bind wraps a view already
 * inflated from that layout. The forms without a component argument use DataBindingUtil's default
 * component, and the other forms pass the caller's component through.
 */
package com.jalnorex.speedtest.speedcheck.internet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnorex.speedtest.speedcheck.internet.R;

public abstract class SignalGuidePopupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView13;

  @NonNull
  public final AppCompatTextView appCompatTextView20;

  @NonNull
  public final AppCompatTextView appCompatTextView22;

  @NonNull
  public final AppCompatTextView appCompatTextView23;

  @NonNull
  public final AppCompatTextView appCompatTextView24;

  @NonNull
  public final AppCompatTextView appCompatTextView25;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final AppCompatTextView appCompatTextView6;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * view, view2 and view3 are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * The subclass must pass its looked-up views in exactly this parameter order. Eight parameters
   * share the type AppCompatTextView, so swapping two of them would still compile and would attach
   * the wrong fields. _localFieldCount tells the base class how many observed fields the subclass
   * tracks.
   */
  protected SignalGuidePopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView13, AppCompatTextView appCompatTextView20,
      AppCompatTextView appCompatTextView22, AppCompatTextView appCompatTextView23,
      AppCompatTextView appCompatTextView24, AppCompatTextView appCompatTextView25,
      AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView6,
      AppCompatImageView ivBack, View view, View view2, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView13 = appCompatTextView13;
    this.appCompatTextView20 = appCompatTextView20;
    this.appCompatTextView22 = appCompatTextView22;
    this.appCompatTextView23 = appCompatTextView23;
    this.appCompatTextView24 = appCompatTextView24;
    this.appCompatTextView25 = appCompatTextView25;
    this.appCompatTextView4 = appCompatTextView4;
    this.appCompatTextView6 = appCompatTextView6;
    this.ivBack = ivBack;
    this.view = view;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * As with LayoutInflater, root gives layout parameters, and attachToRoot decides whether the
   * popup view is also added under root.
   */
  @NonNull
  public static SignalGuidePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignalGuidePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SignalGuidePopupBinding>inflateInternal(inflater, R.layout.signal_guide_popup, root, attachToRoot, component);
  }

  /**
   * With no parent, the popup root has no parent layout parameters until it is added to a
   * container.
   */
  @NonNull
  public static SignalGuidePopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SignalGuidePopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SignalGuidePopupBinding>inflateInternal(inflater, R.layout.signal_guide_popup, null, false, component);
  }

  /**
   * Wraps a view already inflated from signal_guide_popup, finding the binding through that layout
   * id.
   */
  public static SignalGuidePopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignalGuidePopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (SignalGuidePopupBinding)bind(component, view, R.layout.signal_guide_popup);
  }
}
