/*
 * Gives typed access to signal_layout, which exposes no view fields but holds a bindable
 * HistoryModel. setModel is left to the subclass, which stores mModel and schedules a rebind;
 * getModel only reads it back. The inflate overloads end in inflateInternal with
 * R.layout.signal_layout, and the shorter ones use DataBindingUtil's default component. bind wraps
 * a view that is already inflated.
 */
package com.jalnorex.speedtest.speedcheck.internet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnorex.speedtest.speedcheck.internet.R;
import com.jalnorex.speedtest.speedcheck.internet.room.HistoryModel;

/**
 * Signal strength part of the result, drawn from the download speed of its HistoryModel.
 */
public abstract class SignalLayoutBinding extends ViewDataBinding {
  /**
   * Null until a model is set; only its download value is read when drawing.
   */
  @Bindable
  protected HistoryModel mModel;

  protected SignalLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must store the model and request a rebind, or the displayed rating stays
   * stale.
   */
  public abstract void setModel(@Nullable HistoryModel model);

  @Nullable
  public HistoryModel getModel() {
    return mModel;
  }

  @NonNull
  public static SignalLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignalLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the layout is returned without being added to root.
    return ViewDataBinding.<SignalLayoutBinding>inflateInternal(inflater, R.layout.signal_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SignalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SignalLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so nothing is attached and no container layout params apply.
    return ViewDataBinding.<SignalLayoutBinding>inflateInternal(inflater, R.layout.signal_layout, null, false, component);
  }

  public static SignalLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SignalLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from signal_layout, since bind resolves by that
    // layout id.
    return (SignalLayoutBinding)bind(component, view, R.layout.signal_layout);
  }
}
