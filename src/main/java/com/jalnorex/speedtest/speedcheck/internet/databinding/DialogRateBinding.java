/*
 * Declares the views of the rate dialog layout, including the feedback input, the send and close
 * controls and two LinearLayoutCompat groups, plus a bindable listener. The listener's type is
 * DialogNoInternetListener, the same type the no-internet dialog binding uses. The static inflate
 * overloads resolve to inflateInternal with R.layout.dialog_rate, and bind wraps a view that is
 * already inflated. The concrete setListener lives in a subclass.
 */
package com.jalnorex.speedtest.speedcheck.internet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnorex.speedtest.speedcheck.internet.R;
import com.jalnorex.speedtest.speedcheck.internet.dialogs.nointernet.DialogNoInternetListener;

public abstract class DialogRateBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView btSend;

  @NonNull
  public final AppCompatEditText edtFeedback;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final LinearLayoutCompat llFeedback;

  @NonNull
  public final LinearLayoutCompat llGood;

  @NonNull
  public final AppCompatTextView tvMessage;

  /**
   * Written through the subclass's setListener and returned by getListener; it is null until set.
   */
  @Bindable
  protected DialogNoInternetListener mListener;

  /**
   * Takes seven views in this parameter order plus the local field count, and stores each in a
   * final field.
   */
  protected DialogRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btSend, AppCompatEditText edtFeedback, AppCompatImageView ivClose,
      AppCompatImageView ivIcon, LinearLayoutCompat llFeedback, LinearLayoutCompat llGood,
      AppCompatTextView tvMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btSend = btSend;
    this.edtFeedback = edtFeedback;
    this.ivClose = ivClose;
    this.ivIcon = ivIcon;
    this.llFeedback = llFeedback;
    this.llGood = llGood;
    this.tvMessage = tvMessage;
  }

  public abstract void setListener(@Nullable DialogNoInternetListener listener);

  @Nullable
  public DialogNoInternetListener getListener() {
    return mListener;
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_rate, attaching it to root only when attachToRoot is true.
    return ViewDataBinding.<DialogRateBinding>inflateInternal(inflater, R.layout.dialog_rate, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the caller adds the returned root view.
    return ViewDataBinding.<DialogRateBinding>inflateInternal(inflater, R.layout.dialog_rate, null, false, component);
  }

  public static DialogRateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_rate.
    return (DialogRateBinding)bind(component, view, R.layout.dialog_rate);
  }
}
