/*
 * Gives typed access to the eleven views of R.layout.fragment_wifi_analyzer and declares no
 * bindable variables. The static factories either inflate that layout through
 * ViewDataBinding.inflateInternal or wrap an existing view through ViewDataBinding.bind. The
 * shorter overloads fill in DataBindingUtil.getDefaultComponent(). The constructor only stores the
 * views the concrete subclass has located, and callers then use the public fields, such as the
 * chart, list, progress and loading views, directly.
 */
package com.jalnorex.speedtest.speedcheck.internet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnorex.speedtest.speedcheck.internet.R;
import com.jalnorex.speedtest.speedcheck.internet.views.VerticalTextView;
import com.jalnorex.speedtest.speedcheck.internet.views.signal.SignalChartView;

public abstract class FragmentWifiAnalyzerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout csContent;

  /**
   * The subclass fills this from slot 0 of the mapped views, which is the root of the layout.
   */
  @NonNull
  public final ConstraintLayout csRoot;

  @NonNull
  public final FrameLayout frGuide;

  @NonNull
  public final AppCompatImageView ivHelp;

  @NonNull
  public final AppCompatImageView ivLoading;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SignalChartView signalChartView;

  @NonNull
  public final AppCompatTextView tvLoading;

  @NonNull
  public final VerticalTextView tvSignal;

  @NonNull
  public final AppCompatTextView tvWifiChannel;

  protected FragmentWifiAnalyzerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout csContent, ConstraintLayout csRoot, FrameLayout frGuide,
      AppCompatImageView ivHelp, AppCompatImageView ivLoading, ProgressBar progressBar,
      RecyclerView recyclerView, SignalChartView signalChartView, AppCompatTextView tvLoading,
      VerticalTextView tvSignal, AppCompatTextView tvWifiChannel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.csContent = csContent;
    this.csRoot = csRoot;
    this.frGuide = frGuide;
    this.ivHelp = ivHelp;
    this.ivLoading = ivLoading;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.signalChartView = signalChartView;
    this.tvLoading = tvLoading;
    this.tvSignal = tvSignal;
    this.tvWifiChannel = tvWifiChannel;
  }

  @NonNull
  public static FragmentWifiAnalyzerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; with attachToRoot true the inflated view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWifiAnalyzerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which concrete binding inflateInternal creates, and the type
    // argument's cast depends on that.
    return ViewDataBinding.<FragmentWifiAnalyzerBinding>inflateInternal(inflater, R.layout.fragment_wifi_analyzer, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWifiAnalyzerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWifiAnalyzerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so no container layout params are applied.
    return ViewDataBinding.<FragmentWifiAnalyzerBinding>inflateInternal(inflater, R.layout.fragment_wifi_analyzer, null, false, component);
  }

  @NonNull
  public static FragmentWifiAnalyzerBinding bind(@NonNull View view) {
    // Wraps a view that was inflated elsewhere and should be the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWifiAnalyzerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on fragment_wifi_analyzer mapping to this binding type.
    return (FragmentWifiAnalyzerBinding)bind(component, view, R.layout.fragment_wifi_analyzer);
  }
}
