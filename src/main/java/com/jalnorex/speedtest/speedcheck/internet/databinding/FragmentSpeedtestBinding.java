/*
 * Declares the binding for fragment_speedtest: seven final view references plus a bindable
 * HistoryModel held in mModel. One of the references, layoutInfo, is a nested binding for an
 * included layout rather than a view. The protected constructor sets the references once. The
 * implementing class writes mModel through the abstract setModel, and getModel reads it back.
 * Every inflate overload ends in inflateInternal with R.layout.fragment_speedtest, and both bind
 * overloads pass that same layout id to the base bind and cast the result to this type.
 */
package com.jalnorex.speedtest.speedcheck.internet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnorex.speedtest.speedcheck.internet.R;
import com.jalnorex.speedtest.speedcheck.internet.room.HistoryModel;
import com.jalnorex.speedtestview.SpeedTestView;

public abstract class FragmentSpeedtestBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final AppCompatImageView imgDataState;

  @NonNull
  public final LinearLayoutCompat layoutDataState;

  /**
   * A child binding for the included detail layout, not a view. The implementing class forwards
   * the model and the lifecycle owner to it.
   */
  @NonNull
  public final DetailSpeedTestLayoutBinding layoutInfo;

  @NonNull
  public final ConstraintLayout mainLayout;

  /**
   * A SpeedTestView from com.jalnorex.speedtestview. The implementing class sets its colors and
   * stroke width on a full rebind.
   */
  @NonNull
  public final SpeedTestView speedTestView;

  @NonNull
  public final AppCompatTextView tvDataState;

  @Bindable
  protected HistoryModel mModel;

  /**
   * _localFieldCount is the number of observed fields. The implementing class passes 1, for
   * layoutInfo.
   */
  protected FragmentSpeedtestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, AppCompatImageView imgDataState,
      LinearLayoutCompat layoutDataState, DetailSpeedTestLayoutBinding layoutInfo,
      ConstraintLayout mainLayout, SpeedTestView speedTestView, AppCompatTextView tvDataState) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.imgDataState = imgDataState;
    this.layoutDataState = layoutDataState;
    this.layoutInfo = layoutInfo;
    this.mainLayout = mainLayout;
    this.speedTestView = speedTestView;
    this.tvDataState = tvDataState;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind. null is allowed.
   */
  public abstract void setModel(@Nullable HistoryModel model);

  @Nullable
  public HistoryModel getModel() {
    // Returns null until setModel has been called.
    return mModel;
  }

  @NonNull
  public static FragmentSpeedtestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpeedtestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // If attachToParent is true the root is added to parent. Otherwise parent, if non-null, only
    // supplies layout params.
    return ViewDataBinding.<FragmentSpeedtestBinding>inflateInternal(inflater, R.layout.fragment_speedtest, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentSpeedtestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpeedtestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root.
    return ViewDataBinding.<FragmentSpeedtestBinding>inflateInternal(inflater, R.layout.fragment_speedtest, null, false, component);
  }

  public static FragmentSpeedtestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpeedtestBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for view, and the result is cast
    // to this type.
    return (FragmentSpeedtestBinding)bind(component, view, R.layout.fragment_speedtest);
  }
}
