/*
 * Declares the result screen's binding. It holds final references to four image views (ivBack,
 * ivDelete, ivShare, ivVip), the lock view and the included ResultLayoutBinding, plus two bindable
 * variables: a ResultOnClickListener and a HistoryModel. Every static inflate or bind method ends
 * in the data binding library with R.layout.activity_result, and the library returns the concrete
 * subclass. Callers then set the listener and model, and that subclass implements both setters.
 */
package com.jalnorex.speedtest.speedcheck.internet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnorex.speedtest.speedcheck.internet.R;
import com.jalnorex.speedtest.speedcheck.internet.room.HistoryModel;
import com.jalnorex.speedtest.speedcheck.internet.screens.complete.ResultOnClickListener;

/**
 * Views of the result screen. The listener and model set here are passed on to the included
 * result_layout (llResult).
 */
public abstract class ActivityResultBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final AppCompatImageView ivVip;

  @NonNull
  public final ResultLayoutBinding llResult;

  @NonNull
  public final View lock;

  /**
   * Read by the subclass's click callbacks at the moment of each click, so a listener set after
   * binding still receives clicks; while it is null, clicks do nothing.
   */
  @Bindable
  protected ResultOnClickListener mListener;

  @Bindable
  protected HistoryModel mModel;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the subclass passes 1, for
   * the included binding.
   */
  protected ActivityResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivBack, AppCompatImageView ivDelete, AppCompatImageView ivShare,
      AppCompatImageView ivVip, ResultLayoutBinding llResult, View lock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivShare = ivShare;
    this.ivVip = ivVip;
    this.llResult = llResult;
    this.lock = lock;
  }

  /**
   * Implementations store the value, mark it dirty and request a rebind, so the new listener
   * reaches the included layout on the next binding pass rather than at once.
   */
  public abstract void setListener(@Nullable ResultOnClickListener listener);

  @Nullable
  public ResultOnClickListener getListener() {
    return mListener;
  }

  public abstract void setModel(@Nullable HistoryModel model);

  @Nullable
  public HistoryModel getModel() {
    return mModel;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false, root only supplies layout
   * parameters and the caller adds the view itself.
   */
  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResultBinding>inflateInternal(inflater, R.layout.activity_result, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout attributes on the root view are not resolved against a
   * container until the view is added to one.
   */
  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityResultBinding>inflateInternal(inflater, R.layout.activity_result, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_result, using the default component, and returns
   * it as this type.
   */
  public static ActivityResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityResultBinding)bind(component, view, R.layout.activity_result);
  }
}
