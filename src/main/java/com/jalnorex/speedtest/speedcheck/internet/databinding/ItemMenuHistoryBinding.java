/*
 * Gives typed access to the item_menu_history layout, which exposes no view fields and no
 * variables. Every inflate overload ends in inflateInternal with R.layout.item_menu_history. The
 * shorter overloads fill in DataBindingUtil's default component. bind wraps a view that is already
 * inflated, and ItemMenuHistoryBindingImpl holds the rebind state.
 */
package com.jalnorex.speedtest.speedcheck.internet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnorex.speedtest.speedcheck.internet.R;

/**
 * Binding for item_menu_history, which has no variables and no views with ids.
 */
public abstract class ItemMenuHistoryBinding extends ViewDataBinding {
  /**
   * The local field count passes straight to ViewDataBinding; the Impl passes zero, as it observes
   * nothing.
   */
  protected ItemMenuHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemMenuHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the new view is returned without being added to root.
    return ViewDataBinding.<ItemMenuHistoryBinding>inflateInternal(inflater, R.layout.item_menu_history, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMenuHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMenuHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view is not attached and gets no layout params from a container.
    return ViewDataBinding.<ItemMenuHistoryBinding>inflateInternal(inflater, R.layout.item_menu_history, null, false, component);
  }

  public static ItemMenuHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMenuHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view was inflated from item_menu_history, because bind resolves
    // the binding by that layout id.
    return (ItemMenuHistoryBinding)bind(component, view, R.layout.item_menu_history);
  }
}
