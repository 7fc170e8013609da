/*
 * Gives typed access to item_screen_shot, whose root view is the AppCompatImageView imgScreenShot.
 * Each inflate overload ends in inflateInternal for that layout, and the shorter ones pass
 * DataBindingUtil's default component. bind wraps an already inflated view.
 * ItemScreenShotBindingImpl fills imgScreenShot from mapped slot 0 and keeps the rebind state.
 */
package com.jalnorex.speedtest.speedcheck.internet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnorex.speedtest.speedcheck.internet.R;

/**
 * One screenshot of the more-apps list; the root is the image itself.
 */
public abstract class ItemScreenShotBinding extends ViewDataBinding {
  /**
   * Set once in the constructor; because it is slot 0 of the mapped views, it is the same view
   * that getRoot returns.
   */
  @NonNull
  public final AppCompatImageView imgScreenShot;

  protected ItemScreenShotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgScreenShot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgScreenShot = imgScreenShot;
  }

  @NonNull
  public static ItemScreenShotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScreenShotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the image is returned without being added to root.
    return ViewDataBinding.<ItemScreenShotBinding>inflateInternal(inflater, R.layout.item_screen_shot, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScreenShotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScreenShotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the image gets no container layout params and is not attached.
    return ViewDataBinding.<ItemScreenShotBinding>inflateInternal(inflater, R.layout.item_screen_shot, null, false, component);
  }

  public static ItemScreenShotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScreenShotBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_screen_shot, since bind resolves the
    // binding by that layout id.
    return (ItemScreenShotBinding)bind(component, view, R.layout.item_screen_shot);
  }
}
