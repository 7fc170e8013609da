/*
 * Holds typed references to the eighteen views of detail_speed_test_layout, plus one bindable
 * HistoryModel. The two custom text views have download and upload variants, and image and
 * data-name views are paired per direction. The static inflate and bind overloads all resolve to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind keyed by
 * R.layout.detail_speed_test_layout, and the result is cast to this type. The concrete subclass
 * supplies the located views and implements setModel. getModel returns whatever value was stored
 * last.
 */
package com.jalnorex.speedtest.speedcheck.internet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnorex.speedtest.speedcheck.internet.R;
import com.jalnorex.speedtest.speedcheck.internet.room.HistoryModel;
import com.jalnorex.speedtest.speedcheck.internet.views.TextViewGradientDownload;
import com.jalnorex.speedtest.speedcheck.internet.views.TextViewGradientUpload;

/**
 * Abstract because setModel has no body here; inflate and bind always return a concrete subclass.
 */
public abstract class DetailSpeedTestLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final AppCompatImageView appCompatImageView4;

  @NonNull
  public final AppCompatImageView appCompatImageView5;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final AppCompatTextView appCompatTextView5;

  @NonNull
  public final AppCompatTextView appCompatTextView7;

  @NonNull
  public final AppCompatTextView appCompatTextView8;

  @NonNull
  public final AppCompatTextView appCompatTextView9;

  @NonNull
  public final ConstraintLayout cs1;

  @NonNull
  public final AppCompatImageView imgLineDownload;

  @NonNull
  public final AppCompatImageView imgLineUpload;

  /**
   * Typed as the custom TextViewGradientDownload, so code reaching it through this field can use
   * that class's own members without a cast.
   */
  @NonNull
  public final TextViewGradientDownload textViewGradientDownload;

  /**
   * Typed as the custom TextViewGradientUpload, for the same reason as its download counterpart.
   */
  @NonNull
  public final TextViewGradientUpload textViewGradientUpload;

  @NonNull
  public final AppCompatTextView tvDataNameDownload;

  @NonNull
  public final AppCompatTextView tvDataNameUpload;

  @NonNull
  public final View viewLine;

  @Bindable
  protected HistoryModel mModel;

  /**
   * Stores views that were already found and cast; none of them is looked up here.
   * _localFieldCount is passed on for ViewDataBinding to size its observed-field table.
   */
  protected DetailSpeedTestLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2,
      AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4,
      AppCompatImageView appCompatImageView5, AppCompatTextView appCompatTextView3,
      AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView7,
      AppCompatTextView appCompatTextView8, AppCompatTextView appCompatTextView9,
      ConstraintLayout cs1, AppCompatImageView imgLineDownload, AppCompatImageView imgLineUpload,
      TextViewGradientDownload textViewGradientDownload,
      TextViewGradientUpload textViewGradientUpload, AppCompatTextView tvDataNameDownload,
      AppCompatTextView tvDataNameUpload, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.appCompatImageView2 = appCompatImageView2;
    this.appCompatImageView3 = appCompatImageView3;
    this.appCompatImageView4 = appCompatImageView4;
    this.appCompatImageView5 = appCompatImageView5;
    this.appCompatTextView3 = appCompatTextView3;
    this.appCompatTextView5 = appCompatTextView5;
    this.appCompatTextView7 = appCompatTextView7;
    this.appCompatTextView8 = appCompatTextView8;
    this.appCompatTextView9 = appCompatTextView9;
    this.cs1 = cs1;
    this.imgLineDownload = imgLineDownload;
    this.imgLineUpload = imgLineUpload;
    this.textViewGradientDownload = textViewGradientDownload;
    this.textViewGradientUpload = textViewGradientUpload;
    this.tvDataNameDownload = tvDataNameDownload;
    this.tvDataNameUpload = tvDataNameUpload;
    this.viewLine = viewLine;
  }

  /**
   * Each subclass defines how storing a model also schedules the view updates that depend on it.
   */
  public abstract void setModel(@Nullable HistoryModel model);

  /**
   * Returns the stored model without copying it, or null if none was set.
   */
  @Nullable
  public HistoryModel getModel() {
    return mModel;
  }

  /**
   * Inflates detached, using the default component, through the deprecated overload that takes
   * only a component.
   */
  @NonNull
  public static DetailSpeedTestLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the returned view must be added
   * to a parent by the caller.
   */
  @NonNull
  public static DetailSpeedTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Performs the inflation for the three-argument overload, passing the component through
   * unchanged even when it is null.
   */
  @NonNull
  @Deprecated
  public static DetailSpeedTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailSpeedTestLayoutBinding>inflateInternal(inflater, R.layout.detail_speed_test_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the view is not yet in any hierarchy.
   */
  @NonNull
  @Deprecated
  public static DetailSpeedTestLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DetailSpeedTestLayoutBinding>inflateInternal(inflater, R.layout.detail_speed_test_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from detail_speed_test_layout, using the default component,
   * instead of inflating again.
   */
  public static DetailSpeedTestLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view from detail_speed_test_layout, because that layout id decides
   * which binding class is built.
   */
  @Deprecated
  public static DetailSpeedTestLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (DetailSpeedTestLayoutBinding)bind(component, view, R.layout.detail_speed_test_layout);
  }
}
