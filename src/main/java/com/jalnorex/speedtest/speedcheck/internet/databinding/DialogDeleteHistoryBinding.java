/*
 * Declares the views and the bindable listener of the delete-history dialog layout and leaves
 * setListener to the concrete subclass. Every inflate overload ends in inflateInternal with
 * R.layout.dialog_delete_history, and bind wraps a view that is already inflated. The overloads
 * that take no component pass DataBindingUtil.getDefaultComponent().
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
import com.jalnorex.speedtest.speedcheck.internet.dialogs.deletehistory.DialogDeleteHistoryListener;

public abstract class DialogDeleteHistoryBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvYes;

  /**
   * Written by the subclass's setListener and returned by getListener; it is null until a listener
   * is set.
   */
  @Bindable
  protected DialogDeleteHistoryListener mListener;

  /**
   * The subclass supplies the three text views already cast from its bindings array, along with a
   * local field count of 0.
   */
  protected DialogDeleteHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView, AppCompatTextView tvCancel, AppCompatTextView tvYes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView = appCompatTextView;
    this.tvCancel = tvCancel;
    this.tvYes = tvYes;
  }

  public abstract void setListener(@Nullable DialogDeleteHistoryListener listener);

  @Nullable
  public DialogDeleteHistoryListener getListener() {
    return mListener;
  }

  @NonNull
  public static DialogDeleteHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the parent and attach choice to the component overload, using the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDeleteHistoryBinding>inflateInternal(inflater, R.layout.dialog_delete_history, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeleteHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogDeleteHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view has no parent and the
    // caller must add it to one.
    return ViewDataBinding.<DialogDeleteHistoryBinding>inflateInternal(inflater, R.layout.dialog_delete_history, null, false, component);
  }

  public static DialogDeleteHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogDeleteHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from dialog_delete_history; the lookup is keyed by
    // that layout id.
    return (DialogDeleteHistoryBinding)bind(component, view, R.layout.dialog_delete_history);
  }
}
