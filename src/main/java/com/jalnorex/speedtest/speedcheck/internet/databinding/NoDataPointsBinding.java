/*
 * Gives typed references to the four views of R.layout.no_data_points: an image view named lottie,
 * a content text, a retry text and a gradient title. The static inflate and bind overloads all
 * pass this layout id to ViewDataBinding, and the overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones. A subclass supplies the views
 * through the protected constructor.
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
import com.jalnorex.speedtest.speedcheck.internet.views.TextViewGradient;

public abstract class NoDataPointsBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView lottie;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvRetry;

  @NonNull
  public final TextViewGradient tvTitle;

  /**
   * Stores views the subclass has already located; _localFieldCount tells the base class how many
   * observable fields it must track.
   */
  protected NoDataPointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView lottie, AppCompatTextView tvContent, AppCompatTextView tvRetry,
      TextViewGradient tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottie = lottie;
    this.tvContent = tvContent;
    this.tvRetry = tvRetry;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static NoDataPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup _root, boolean _attachToParent) {
    // Uses the default component, which is null unless the app has registered one.
    return inflate(inflater, _root, _attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.no_data_points, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static NoDataPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup _root, boolean _attachToParent, @Nullable Object component) {
    // Inflates no_data_points, attaches it to _root only when _attachToParent is true, and returns
    // the binding the library links to that layout.
    return ViewDataBinding.<NoDataPointsBinding>inflateInternal(inflater, R.layout.no_data_points, _root, _attachToParent, component);
  }

  @NonNull
  public static NoDataPointsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.no_data_points, null, false, component).
   */
  @NonNull
  @Deprecated
  public static NoDataPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<NoDataPointsBinding>inflateInternal(inflater, R.layout.no_data_points, null, false, component);
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static NoDataPointsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated no_data_points, because the base
    // bind picks the binding class by this layout id.
    return (NoDataPointsBinding)bind(component, view, R.layout.no_data_points);
  }

  @NonNull
  public static NoDataPointsBinding bind(@NonNull View view) {
    // Forwards with the default component, which is null unless the app has set one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
