/*
 * Gives typed access to the views of R.layout.fragment_vpn and holds one bindable VpnListener
 * variable. Each static inflate and bind factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the fragment_vpn layout id, which yields the concrete subclass whose
 * constructor receives the views it has already found. The shorter overloads pass
 * DataBindingUtil.getDefaultComponent() as the component. The listener is read back through
 * getListener, or by the subclass when a click arrives.
 */
package com.jalnorex.speedtest.speedcheck.internet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnorex.speedtest.speedcheck.internet.R;
import com.jalnorex.speedtest.speedcheck.internet.screens.fragment.vpn.VpnListener;

public abstract class FragmentVpnBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView28;

  @NonNull
  public final AppCompatImageView ivLogoVn;

  @NonNull
  public final RelativeLayout tvGoToSetting;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvTryItFree;

  /**
   * Holds the listener that the concrete subclass forwards clicks to; it stays null until
   * setListener is called, and null is an allowed value.
   */
  @Bindable
  protected VpnListener mListener;

  /**
   * The view arguments are already located in the inflated hierarchy; _localFieldCount tells the
   * base class how many observable objects the subclass tracks.
   */
  protected FragmentVpnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView28, AppCompatImageView ivLogoVn,
      RelativeLayout tvGoToSetting, AppCompatTextView tvTitle, AppCompatTextView tvTryItFree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView28 = appCompatTextView28;
    this.ivLogoVn = ivLogoVn;
    this.tvGoToSetting = tvGoToSetting;
    this.tvTitle = tvTitle;
    this.tvTryItFree = tvTryItFree;
  }

  /**
   * Abstract so that the subclass can store the listener, mark it dirty and schedule a rebind in
   * one call.
   */
  public abstract void setListener(@Nullable VpnListener Listener);

  @Nullable
  public VpnListener getListener() {
    return mListener;
  }

  @NonNull
  public static FragmentVpnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVpnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVpnBinding>inflateInternal(inflater, R.layout.fragment_vpn, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVpnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVpnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and carries no container layout
    // params.
    return ViewDataBinding.<FragmentVpnBinding>inflateInternal(inflater, R.layout.fragment_vpn, null, false, component);
  }

  @NonNull
  public static FragmentVpnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVpnBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind builds the binding for a view already inflated from this layout; the cast
    // holds because the layout id selects this binding type.
    return (FragmentVpnBinding)bind(component, view, R.layout.fragment_vpn);
  }
}
