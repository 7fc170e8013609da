/*
 * Gives typed access to item_wifi_analyzer: the ConstraintLayout root csRoot, the text views
 * tvConnected, tvFrequency and tvIp, and a bindable WifiAnalyzerModel. Callers pass the model
 * through setModel. The subclass stores it in mModel, marks it dirty and requests a rebind, and
 * getModel only reads the field back. All inflate and bind overloads resolve
 * R.layout.item_wifi_analyzer, and the shorter forms use DataBindingUtil's default component.
 */
package com.jalnorex.speedtest.speedcheck.internet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalnorex.speedtest.speedcheck.internet.R;
import com.jalnorex.speedtest.speedcheck.internet.wifianalyzer.WifiAnalyzerModel;

/**
 * One access point of the Wi-Fi analyzer list, drawn from its WifiAnalyzerModel. tvIp,
 * tvFrequency and tvConnected are for the connected network; the view holder hides them otherwise.
 */
public abstract class ItemWifiAnalyzerBinding extends ViewDataBinding {
  /**
   * The root view, taken from mapped slot 0.
   */
  @NonNull
  public final ConstraintLayout csRoot;

  /**
   * Mapped by its id into slot 8; no binding expression writes to it.
   */
  @NonNull
  public final AppCompatTextView tvConnected;

  /**
   * Receives the txt_frequency string built from the model's frequency, or null when there is no
   * model.
   */
  @NonNull
  public final AppCompatTextView tvFrequency;

  /**
   * Receives the txt_ip string, which is built only while the model reports itself as connected.
   */
  @NonNull
  public final AppCompatTextView tvIp;

  /**
   * Null until setModel is called; executeBindings reads level, ssid, security, connected, channel
   * and frequency from it.
   */
  @Bindable
  protected WifiAnalyzerModel mModel;

  protected ItemWifiAnalyzerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout csRoot, AppCompatTextView tvConnected, AppCompatTextView tvFrequency,
      AppCompatTextView tvIp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.csRoot = csRoot;
    this.tvConnected = tvConnected;
    this.tvFrequency = tvFrequency;
    this.tvIp = tvIp;
  }

  /**
   * Implementations must store the model and schedule a rebind, or the row keeps showing the
   * previous network.
   */
  public abstract void setModel(@Nullable WifiAnalyzerModel model);

  @Nullable
  public WifiAnalyzerModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemWifiAnalyzerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWifiAnalyzerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the row is returned without being added to root.
    return ViewDataBinding.<ItemWifiAnalyzerBinding>inflateInternal(inflater, R.layout.item_wifi_analyzer, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWifiAnalyzerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWifiAnalyzerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the row is not attached and gets no container layout params.
    return ViewDataBinding.<ItemWifiAnalyzerBinding>inflateInternal(inflater, R.layout.item_wifi_analyzer, null, false, component);
  }

  public static ItemWifiAnalyzerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWifiAnalyzerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemWifiAnalyzerBinding)bind(component, view, R.layout.item_wifi_analyzer);
  }
}
