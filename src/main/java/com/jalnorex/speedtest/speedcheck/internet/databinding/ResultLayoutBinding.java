/*
 * Base binding for result_layout. It exposes the retry text view and the included native-ad frame
 * binding, and holds two bindable values, a HistoryModel and a ResultOnClickListener, which a
 * subclass must accept through setModel and setListener. The getters return whatever was last
 * stored. The static inflate and bind overloads get the concrete binding from ViewDataBinding
 * using R.layout.result_layout, and the forms without a component argument use DataBindingUtil's
 * default component.
 */
package com.jalnorex.speedtest.speedcheck.internet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnorex.speedtest.speedcheck.internet.R;
import com.jalnorex.speedtest.speedcheck.internet.room.HistoryModel;
import com.jalnorex.speedtest.speedcheck.internet.screens.complete.ResultOnClickListener;

public abstract class ResultLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnRetry;

  /**
   * This is a binding for an included layout, not a plain view, so the ad frame's own views are
   * reached through this object.
   */
  @NonNull
  public final FrameAdsNativeBinding frameAdsNative;

  /**
   * Set through the subclass setter, which also marks the binding dirty; writing the field
   * directly would skip the rebind.
   */
  @Bindable
  protected ResultOnClickListener mListener;

  @Bindable
  protected HistoryModel mModel;

  protected ResultLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnRetry, FrameAdsNativeBinding frameAdsNative) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.frameAdsNative = frameAdsNative;
  }

  /**
   * Implementations store the listener and schedule a rebind; the views change later, in
   * executeBindings, not during this call.
   */
  public abstract void setListener(@Nullable ResultOnClickListener listener);

  @Nullable
  public ResultOnClickListener getListener() {
    return mListener;
  }

  /**
   * Same contract as setListener: the model is stored now and pushed to the views on the next
   * binding pass.
   */
  public abstract void setModel(@Nullable HistoryModel model);

  @Nullable
  public HistoryModel getModel() {
    return mModel;
  }

  @NonNull
  public static ResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflated layout must resolve to a ResultLayoutBinding subclass, which does the view
    // lookup and sets the fields.
    return ViewDataBinding.<ResultLayoutBinding>inflateInternal(inflater, R.layout.result_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ResultLayoutBinding>inflateInternal(inflater, R.layout.result_layout, null, false, component);
  }

  /**
   * Gets the binding for a view already inflated from result_layout, using the default component.
   */
  public static ResultLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResultLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ResultLayoutBinding)bind(component, view, R.layout.result_layout);
  }
}
