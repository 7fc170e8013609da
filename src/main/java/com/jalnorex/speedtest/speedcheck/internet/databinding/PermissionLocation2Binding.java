/*
 * Gives typed access to the four views of permission_location_2, the same set of view types that
 * the first permission layout has, through static inflate and bind factories keyed on
 * R.layout.permission_location_2. The inflate overloads go through
 * ViewDataBinding.inflateInternal, and the bind overloads resolve the binding for an already
 * inflated view. A subclass looks up the views and passes them to the protected constructor, which
 * keeps them in the final fields.
 */
package com.jalnorex.speedtest.speedcheck.internet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalnorex.speedtest.speedcheck.internet.R;
import com.jalnorex.speedtest.speedcheck.internet.views.TextViewGradient;

public abstract class PermissionLocation2Binding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final AppCompatTextView tvGoToSetting;

  @NonNull
  public final TextViewGradient tvTitle;

  /**
   * Subclasses pass in the looked-up views. _localFieldCount is the number of observed fields the
   * base class must track, which is 0 for PermissionLocation2BindingImpl.
   */
  protected PermissionLocation2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      LottieAnimationView lottie, AppCompatTextView tvContent, AppCompatTextView tvGoToSetting,
      TextViewGradient tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottie = lottie;
    this.tvContent = tvContent;
    this.tvGoToSetting = tvGoToSetting;
    this.tvTitle = tvTitle;
  }

  /**
   * Uses the default DataBindingComponent. As with LayoutInflater, root gives layout parameters,
   * and attachToRoot controls whether the inflated view is added under it.
   */
  @NonNull
  public static PermissionLocation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PermissionLocation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PermissionLocation2Binding>inflateInternal(inflater, R.layout.permission_location_2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the new root has no parent layout parameters until it is placed in
   * a container.
   */
  @NonNull
  public static PermissionLocation2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PermissionLocation2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PermissionLocation2Binding>inflateInternal(inflater, R.layout.permission_location_2, null, false, component);
  }

  /**
   * Wraps a view already inflated from permission_location_2, finding the binding through that
   * layout id.
   */
  public static PermissionLocation2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PermissionLocation2Binding bind(@NonNull View view, @Nullable Object component) {
    return (PermissionLocation2Binding)bind(component, view, R.layout.permission_location_2);
  }
}
