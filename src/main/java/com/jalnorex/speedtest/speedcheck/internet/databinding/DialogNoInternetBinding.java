/*
 * Declares the six views and the bindable DialogNoInternetListener of the no-internet dialog
 * layout and leaves setListener to the concrete subclass. The static inflate overloads resolve to
 * inflateInternal with R.layout.dialog_no_internet, and bind wraps a view that is already
 * inflated. The overloads that take no component use DataBindingUtil.getDefaultComponent().
 */
package com.jalnorex.speedtest.speedcheck.internet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnorex.speedtest.speedcheck.internet.R;
import com.jalnorex.speedtest.speedcheck.internet.dialogs.nointernet.DialogNoInternetListener;

public abstract class DialogNoInternetBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvGoToSetting;

  /**
   * Set by the subclass and read back by getListener; it stays null until setListener is called.
   */
  @Bindable
  protected DialogNoInternetListener mListener;

  /**
   * The subclass passes the views from its bindings array in this parameter order, and ivClose,
   * tvCancel and tvGoToSetting are the click targets. The local field count is passed on
   * unchanged.
   */
  protected DialogNoInternetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView2, AppCompatTextView appCompatTextView,
      AppCompatTextView appCompatTextView2, AppCompatImageView ivClose, AppCompatTextView tvCancel,
      AppCompatTextView tvGoToSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView2 = appCompatImageView2;
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView2 = appCompatTextView2;
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvGoToSetting = tvGoToSetting;
  }

  public abstract void setListener(@Nullable DialogNoInternetListener listener);

  @Nullable
  public DialogNoInternetListener getListener() {
    return mListener;
  }

  @NonNull
  public static DialogNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root and attachToRoot values go straight to inflateInternal together with the
    // dialog_no_internet layout id.
    return ViewDataBinding.<DialogNoInternetBinding>inflateInternal(inflater, R.layout.dialog_no_internet, root, attachToRoot, component);
  }

  @NonNull
  public static DialogNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller decides where the root view goes.
    return ViewDataBinding.<DialogNoInternetBinding>inflateInternal(inflater, R.layout.dialog_no_internet, null, false, component);
  }

  public static DialogNoInternetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNoInternetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_no_internet.
    return (DialogNoInternetBinding)bind(component, view, R.layout.dialog_no_internet);
  }
}
