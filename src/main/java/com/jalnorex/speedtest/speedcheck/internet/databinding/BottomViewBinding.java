/*
 * Holds typed references to the twelve views of the bottom_view layout, four LinearLayoutCompat
 * containers that each pair an image with a text. The layout declares no binding variables, so
 * there is no setter, and the class serves purely as view lookup. Each inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind keyed by R.layout.bottom_view.
 * That library call builds the concrete binding, which is then cast to this type.
 */
package com.jalnorex.speedtest.speedcheck.internet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnorex.speedtest.speedcheck.internet.R;

public abstract class BottomViewBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivHistory;

  @NonNull
  public final AppCompatImageView ivSpeedTest;

  @NonNull
  public final AppCompatImageView ivVpn;

  @NonNull
  public final AppCompatImageView ivWifiAnalyzer;

  @NonNull
  public final LinearLayoutCompat llHistory;

  @NonNull
  public final LinearLayoutCompat llSpeedTest;

  @NonNull
  public final LinearLayoutCompat llVpn;

  @NonNull
  public final LinearLayoutCompat llWifiAnalyzer;

  @NonNull
  public final AppCompatTextView tvHistory;

  @NonNull
  public final AppCompatTextView tvSpeedTest;

  @NonNull
  public final AppCompatTextView tvVpn;

  @NonNull
  public final AppCompatTextView tvWifiAnalyzer;

  /**
   * Only stores the views that the subclass already found and cast. _localFieldCount goes to
   * ViewDataBinding to size its table of observed fields.
   */
  protected BottomViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivHistory, AppCompatImageView ivSpeedTest, AppCompatImageView ivVpn,
      AppCompatImageView ivWifiAnalyzer, LinearLayoutCompat llHistory, LinearLayoutCompat llSpeedTest,
      LinearLayoutCompat llVpn, LinearLayoutCompat llWifiAnalyzer, AppCompatTextView tvHistory,
      AppCompatTextView tvSpeedTest, AppCompatTextView tvVpn, AppCompatTextView tvWifiAnalyzer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHistory = ivHistory;
    this.ivSpeedTest = ivSpeedTest;
    this.ivVpn = ivVpn;
    this.ivWifiAnalyzer = ivWifiAnalyzer;
    this.llHistory = llHistory;
    this.llSpeedTest = llSpeedTest;
    this.llVpn = llVpn;
    this.llWifiAnalyzer = llWifiAnalyzer;
    this.tvHistory = tvHistory;
    this.tvSpeedTest = tvSpeedTest;
    this.tvVpn = tvVpn;
    this.tvWifiAnalyzer = tvWifiAnalyzer;
  }

  /**
   * Inflates detached, using the default component, through the deprecated overload that takes
   * only a component.
   */
  @NonNull
  public static BottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only supplies layout params, and the caller adds the view to its
   * parent later.
   */
  @NonNull
  public static BottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Performs the inflation for the three-argument overload; a null component is passed through
   * unchanged.
   */
  @NonNull
  @Deprecated
  public static BottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomViewBinding>inflateInternal(inflater, R.layout.bottom_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is not in any hierarchy
   * yet.
   */
  @NonNull
  @Deprecated
  public static BottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomViewBinding>inflateInternal(inflater, R.layout.bottom_view, null, false, component);
  }

  /**
   * Wraps a view already inflated from bottom_view, using the default component.
   */
  public static BottomViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view from bottom_view, because that layout id selects the binding
   * class.
   */
  @Deprecated
  public static BottomViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (BottomViewBinding)bind(component, view, R.layout.bottom_view);
  }
}
