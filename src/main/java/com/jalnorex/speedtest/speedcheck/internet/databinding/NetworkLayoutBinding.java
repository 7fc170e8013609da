/*
 * Gives typed access to seven text views of R.layout.network_layout and carries a bindable
 * HistoryModel whose values that layout displays. The static inflate and bind overloads all end in
 * ViewDataBinding with this layout id; the default-component overloads forward to the deprecated
 * ones that take a component. The subclass writes the model through setModel, and getModel reads
 * it back.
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
import com.jalnorex.speedtest.speedcheck.internet.room.HistoryModel;

public abstract class NetworkLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView10;

  @NonNull
  public final AppCompatTextView appCompatTextView11;

  @NonNull
  public final AppCompatTextView appCompatTextView12;

  @NonNull
  public final AppCompatTextView appCompatTextView15;

  @NonNull
  public final AppCompatTextView appCompatTextView16;

  @NonNull
  public final AppCompatTextView appCompatTextView17;

  @NonNull
  public final AppCompatTextView appCompatTextView18;

  @Bindable
  protected HistoryModel mModel;

  /**
   * _localFieldCount is the number of observable fields the base class must track; the subclass
   * passes 0.
   */
  protected NetworkLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView10, AppCompatTextView appCompatTextView11,
      AppCompatTextView appCompatTextView12, AppCompatTextView appCompatTextView15,
      AppCompatTextView appCompatTextView16, AppCompatTextView appCompatTextView17,
      AppCompatTextView appCompatTextView18) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView10 = appCompatTextView10;
    this.appCompatTextView11 = appCompatTextView11;
    this.appCompatTextView12 = appCompatTextView12;
    this.appCompatTextView15 = appCompatTextView15;
    this.appCompatTextView16 = appCompatTextView16;
    this.appCompatTextView17 = appCompatTextView17;
    this.appCompatTextView18 = appCompatTextView18;
  }

  /**
   * Implementations store the model and schedule a rebind. null is accepted and leads to null
   * values being pushed to the bound views.
   */
  public abstract void setModel(@Nullable HistoryModel model);

  @Nullable
  public HistoryModel getModel() {
    // Returns the last value set, and null before any setModel call.
    return mModel;
  }

  @NonNull
  public static NetworkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which stays null unless the app has registered one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.network_layout, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static NetworkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates network_layout, attaches it to root only when attachToRoot is true, and returns the
    // binding the library associates with that layout id.
    return ViewDataBinding.<NetworkLayoutBinding>inflateInternal(inflater, R.layout.network_layout, root, attachToRoot, component);
  }

  @NonNull
  public static NetworkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.network_layout, null, false, component).
   */
  @NonNull
  @Deprecated
  public static NetworkLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<NetworkLayoutBinding>inflateInternal(inflater, R.layout.network_layout, null, false, component);
  }

  @NonNull
  public static NetworkLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static NetworkLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an inflated network_layout, because the base
    // bind picks the binding class by this layout id.
    return (NetworkLayoutBinding)bind(component, view, R.layout.network_layout);
  }
}
