/*
 * Typed holder for the speedometer content views. The constructor stores each view once in a final
 * non-null field, so callers such as ViewHandle can read the fields directly after creation. The
 * static inflate and bind methods go through ViewDataBinding for the layout id
 * R.layout.layout_speedometer_content, which hands the view to the registered mapper to build the
 * concrete binding.
 */
package com.jalnorex.speedtestview.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnorex.speedtestview.R;

/**
 * The speedometer's scale numbers, needle and speed text, laid over the arc SpeedometerView draws.
 */
public abstract class LayoutSpeedometerContentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgClockwise;

  @NonNull
  public final AppCompatTextView tv0;

  @NonNull
  public final AppCompatTextView tv10;

  @NonNull
  public final AppCompatTextView tv100;

  @NonNull
  public final AppCompatTextView tv15;

  @NonNull
  public final AppCompatTextView tv20;

  @NonNull
  public final AppCompatTextView tv30;

  @NonNull
  public final AppCompatTextView tv5;

  @NonNull
  public final AppCompatTextView tv50;

  @NonNull
  public final AppCompatTextView tv75;

  @NonNull
  public final AppCompatTextView tvDataName;

  @NonNull
  public final AppCompatTextView tvSpeed;

  /**
   * The text views follow name order (tv0, tv10, tv100, tv15, …, tv5), not scale order, so a
   * caller must pass each view under its own name. _localFieldCount is the number of observed
   * fields.
   */
  protected LayoutSpeedometerContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView imgClockwise, AppCompatTextView tv0,
      AppCompatTextView tv10, AppCompatTextView tv100, AppCompatTextView tv15,
      AppCompatTextView tv20, AppCompatTextView tv30, AppCompatTextView tv5, AppCompatTextView tv50,
      AppCompatTextView tv75, AppCompatTextView tvDataName, AppCompatTextView tvSpeed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClockwise = imgClockwise;
    this.tv0 = tv0;
    this.tv10 = tv10;
    this.tv100 = tv100;
    this.tv15 = tv15;
    this.tv20 = tv20;
    this.tv30 = tv30;
    this.tv5 = tv5;
    this.tv50 = tv50;
    this.tv75 = tv75;
    this.tvDataName = tvDataName;
    this.tvSpeed = tvSpeed;
  }

  @NonNull
  public static LayoutSpeedometerContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSpeedometerContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters, and the returned view is not
    // added to it.
    return ViewDataBinding.<LayoutSpeedometerContentBinding>inflateInternal(inflater, R.layout.layout_speedometer_content, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutSpeedometerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutSpeedometerContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // There is no parent here, so the root neither gets layout parameters from one nor is attached
    // anywhere.
    return ViewDataBinding.<LayoutSpeedometerContentBinding>inflateInternal(inflater, R.layout.layout_speedometer_content, null, false, component);
  }

  public static LayoutSpeedometerContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutSpeedometerContentBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that has already been inflated. The cast relies on the mapper, which throws
    // when the view's tag does not belong to this layout.
    return (LayoutSpeedometerContentBinding)bind(component, view, R.layout.layout_speedometer_content);
  }
}
