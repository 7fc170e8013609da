/*
 * Gives typed access to the ten views of activity_more_apps that have ids, and provides static
 * factories that inflate that layout or bind to a view already inflated from it. It declares no
 * binding variables, so callers only read the fields. The overloads without a component pass
 * DataBindingUtil's default component to the overloads that take it as Object, which call the
 * ViewDataBinding helpers with R.layout.activity_more_apps; the constructor only stores the views
 * it receives.
 */
package com.jalnorex.speedtest.speedcheck.internet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obrinex.ads.adscross.moreApp.MoreAppView;
import com.jalnorex.speedtest.speedcheck.internet.R;
import com.jalnorex.speedtest.speedcheck.internet.views.StatusBarView;

public abstract class ActivityMoreAppsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAdchoice;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivVip;

  @NonNull
  public final LinearLayout layoutSponsor;

  @NonNull
  public final MoreAppView moreAppView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rcvApp;

  @NonNull
  public final StatusBarView statusView;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final TextView txtSponsor;

  /**
   * _localFieldCount goes to ViewDataBinding, and the subclass passes 0 because nothing is
   * observed; the views are stored as given, with no checks.
   */
  protected ActivityMoreAppsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAdchoice, AppCompatImageView ivBack, AppCompatImageView ivVip,
      LinearLayout layoutSponsor, MoreAppView moreAppView, ProgressBar progressBar,
      RecyclerView rcvApp, StatusBarView statusView, AppCompatTextView textView,
      TextView txtSponsor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAdchoice = imgAdchoice;
    this.ivBack = ivBack;
    this.ivVip = ivVip;
    this.layoutSponsor = layoutSponsor;
    this.moreAppView = moreAppView;
    this.progressBar = progressBar;
    this.rcvApp = rcvApp;
    this.statusView = statusView;
    this.textView = textView;
    this.txtSponsor = txtSponsor;
  }

  @NonNull
  public static ActivityMoreAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the inflated view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMoreAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed as Object and passed unchanged to inflateInternal along with the
    // layout id.
    return ViewDataBinding.<ActivityMoreAppsBinding>inflateInternal(inflater, R.layout.activity_more_apps, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMoreAppsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach binding.getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @NonNull
  @Deprecated
  public static ActivityMoreAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreAppsBinding>inflateInternal(inflater, R.layout.activity_more_apps, null, false, component);
  }

  /**
   * Expects the root of an already inflated activity_more_apps hierarchy, for example one set with
   * setContentView.
   */
  public static ActivityMoreAppsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance typed as Object.
   */
  @Deprecated
  public static ActivityMoreAppsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base class result to this type.
    return (ActivityMoreAppsBinding)bind(component, view, R.layout.activity_more_apps);
  }
}
