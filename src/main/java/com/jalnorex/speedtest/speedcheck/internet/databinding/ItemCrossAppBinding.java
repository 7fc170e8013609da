/*
 * Gives typed access to the nine views of R.layout.item_cross_app and declares no bindable
 * variables. The static inflate overloads go through ViewDataBinding.inflateInternal with that
 * layout id. The bind overloads wrap an existing view through ViewDataBinding.bind. The overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent(). The constructor
 * stores views the concrete subclass has already located, and callers use the public fields
 * directly.
 */
package com.jalnorex.speedtest.speedcheck.internet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalnorex.speedtest.speedcheck.internet.R;

public abstract class ItemCrossAppBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout body;

  @NonNull
  public final TextView btnInstall;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final ImageView ivAd;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final RecyclerView rcvScreenShot;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final TextView txtContent;

  /**
   * The views arrive already found; the base constructor receives only the component, the root and
   * the local field count.
   */
  protected ItemCrossAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout body, TextView btnInstall, ImageView imgIcon, ImageView ivAd,
      LinearLayout layoutHeader, LinearLayout layoutTitle, RecyclerView rcvScreenShot,
      TextView titleName, TextView txtContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.btnInstall = btnInstall;
    this.imgIcon = imgIcon;
    this.ivAd = ivAd;
    this.layoutHeader = layoutHeader;
    this.layoutTitle = layoutTitle;
    this.rcvScreenShot = rcvScreenShot;
    this.titleName = titleName;
    this.txtContent = txtContent;
  }

  @NonNull
  public static ItemCrossAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params and the caller attaches the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCrossAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding that inflateInternal builds.
    return ViewDataBinding.<ItemCrossAppBinding>inflateInternal(inflater, R.layout.item_cross_app, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCrossAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCrossAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so no layout params are applied to the root.
    return ViewDataBinding.<ItemCrossAppBinding>inflateInternal(inflater, R.layout.item_cross_app, null, false, component);
  }

  @NonNull
  public static ItemCrossAppBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCrossAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on item_cross_app selecting this binding type.
    return (ItemCrossAppBinding)bind(component, view, R.layout.item_cross_app);
  }
}
