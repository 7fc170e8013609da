/*
 * Turns an inflated layout into its data-binding object and maps between layout tags, resource ids
 * and binding variable names. A call to getDataBinder first turns the Android resource id into a
 * small local index (1 to 33) through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the root
 * view's tag is the exact "layout/<name>_0" string for that layout and builds the matching binding
 * class. getLayoutId goes the other way, from a tag string back to the resource id, and
 * convertBrIdToString turns a binding variable id into its name. All lookup tables are static,
 * filled in class initialisers, and no method here writes to them afterwards.
 */
package com.jalnorex.speedtest.speedcheck.internet;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalnorex.speedtest.speedcheck.internet.R;
import com.jalnorex.speedtest.speedcheck.internet.databinding.ActivityMainBindingImpl;
import com.jalnorex.speedtest.speedcheck.internet.databinding.ActivityMenuBindingImpl;
import com.jalnorex.speedtest.speedcheck.internet.databinding.ActivityMoreAppsBindingImpl;
import com.jalnorex.speedtest.speedcheck.internet.databinding.ActivityPurchaseBindingImpl;
import com.jalnorex.speedtest.speedcheck.internet.databinding.ActivityResultBindingImpl;
import com.jalnorex.speedtest.speedcheck.internet.databinding.ActivitySplashBindingImpl;
import com.jalnorex.speedtest.speedcheck.internet.databinding.BannerPremiumBindingImpl;
import com.jalnorex.speedtest.speedcheck.internet.databinding.BottomViewBindingImpl;
import com.jalnorex.speedtest.speedcheck.internet.databinding.DetailSpeedTestLayoutBindingImpl;
import com.jalnorex.speedtest.speedcheck.internet.databinding.DialogDeleteHistoryBindingImpl;
import com.jalnorex.speedtest.speedcheck.internet.databinding.DialogNoInternetBindingImpl;
import com.jalnorex.speedtest.speedcheck.internet.databinding.DialogRateBindingImpl;
import com.jalnorex.speedtest.speedcheck.internet.databinding.ExAdViewBindingImpl;
import com.jalnorex.speedtest.speedcheck.internet.databinding.FacebookNativeFullBindingImpl;
import com.jalnorex.speedtest.speedcheck.internet.databinding.FragmentHistoryBindingImpl;
import com.jalnorex.speedtest.speedcheck.internet.databinding.FragmentSpeedtestBindingImpl;
import com.jalnorex.speedtest.speedcheck.internet.databinding.FragmentVpnBindingImpl;
import com.jalnorex.speedtest.speedcheck.internet.databinding.FragmentWifiAnalyzerBindingImpl;
import com.jalnorex.speedtest.speedcheck.internet.databinding.FrameAdsNativeBindingImpl;
import com.jalnorex.speedtest.speedcheck.internet.databinding.ItemCrossAppBindingImpl;
import com.jalnorex.speedtest.speedcheck.internet.databinding.ItemHistoryBindingImpl;
import com.jalnorex.speedtest.speedcheck.internet.databinding.ItemMenuHistoryBindingImpl;
import com.jalnorex.speedtest.speedcheck.internet.databinding.ItemScreenShotBindingImpl;
import com.jalnorex.speedtest.speedcheck.internet.databinding.ItemWifiAnalyzerBindingImpl;
import com.jalnorex.speedtest.speedcheck.internet.databinding.LayoutNativeCrossBindingImpl;
import com.jalnorex.speedtest.speedcheck.internet.databinding.NetworkLayoutBindingImpl;
import com.jalnorex.speedtest.speedcheck.internet.databinding.NoDataPointsBindingImpl;
import com.jalnorex.speedtest.speedcheck.internet.databinding.NoWifiLayoutBindingImpl;
import com.jalnorex.speedtest.speedcheck.internet.databinding.PermissionLocation1BindingImpl;
import com.jalnorex.speedtest.speedcheck.internet.databinding.PermissionLocation2BindingImpl;
import com.jalnorex.speedtest.speedcheck.internet.databinding.ResultLayoutBindingImpl;
import com.jalnorex.speedtest.speedcheck.internet.databinding.SignalGuidePopupBindingImpl;
import com.jalnorex.speedtest.speedcheck.internet.databinding.SignalLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data binding framework calls this mapper to build binding objects for this module's layouts.
 * collectDependencies lists further mappers that cover other modules' layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1, not 0, because SparseIntArray.get returns 0 for a missing key.
   * getDataBinder treats any result of 0 or less as "not one of this module's layouts", so no
   * constant may ever be 0.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYMENU = 2;

  private static final int LAYOUT_ACTIVITYMOREAPPS = 3;

  private static final int LAYOUT_ACTIVITYPURCHASE = 4;

  private static final int LAYOUT_ACTIVITYRESULT = 5;

  private static final int LAYOUT_ACTIVITYSPLASH = 6;

  private static final int LAYOUT_BANNERPREMIUM = 7;

  private static final int LAYOUT_BOTTOMVIEW = 8;

  private static final int LAYOUT_DETAILSPEEDTESTLAYOUT = 9;

  private static final int LAYOUT_DIALOGDELETEHISTORY = 10;

  private static final int LAYOUT_DIALOGNOINTERNET = 11;

  private static final int LAYOUT_DIALOGRATE = 12;

  private static final int LAYOUT_EXADVIEW = 13;

  private static final int LAYOUT_FACEBOOKNATIVEFULL = 14;

  private static final int LAYOUT_FRAGMENTHISTORY = 15;

  private static final int LAYOUT_FRAGMENTSPEEDTEST = 16;

  private static final int LAYOUT_FRAGMENTVPN = 17;

  private static final int LAYOUT_FRAGMENTWIFIANALYZER = 18;

  private static final int LAYOUT_FRAMEADSNATIVE = 19;

  private static final int LAYOUT_ITEMCROSSAPP = 20;

  private static final int LAYOUT_ITEMHISTORY = 21;

  private static final int LAYOUT_ITEMMENUHISTORY = 22;

  private static final int LAYOUT_ITEMSCREENSHOT = 23;

  private static final int LAYOUT_ITEMWIFIANALYZER = 24;

  private static final int LAYOUT_LAYOUTNATIVECROSS = 25;

  private static final int LAYOUT_NETWORKLAYOUT = 26;

  private static final int LAYOUT_NODATAPOINTS = 27;

  private static final int LAYOUT_NOWIFILAYOUT = 28;

  private static final int LAYOUT_PERMISSIONLOCATION1 = 29;

  private static final int LAYOUT_PERMISSIONLOCATION2 = 30;

  private static final int LAYOUT_RESULTLAYOUT = 31;

  private static final int LAYOUT_SIGNALGUIDEPOPUP = 32;

  private static final int LAYOUT_SIGNALLAYOUT = 33;

  /**
   * The keys are R.layout resource ids, which are large and scattered, so a sparse array is used
   * instead of a plain array. The initial capacity of 33 equals the number of put calls below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

  static {
    // Runs once, when the class is first loaded, so the table is complete before either
    // getDataBinder overload can read it. Adding a layout means adding a constant, an entry here,
    // a case in the switch, and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_menu, LAYOUT_ACTIVITYMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_more_apps, LAYOUT_ACTIVITYMOREAPPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purchase, LAYOUT_ACTIVITYPURCHASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_result, LAYOUT_ACTIVITYRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.banner_premium, LAYOUT_BANNERPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_view, LAYOUT_BOTTOMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detail_speed_test_layout, LAYOUT_DETAILSPEEDTESTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_history, LAYOUT_DIALOGDELETEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_no_internet, LAYOUT_DIALOGNOINTERNET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rate, LAYOUT_DIALOGRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ex_ad_view, LAYOUT_EXADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.facebook_native_full, LAYOUT_FACEBOOKNATIVEFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_history, LAYOUT_FRAGMENTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_speedtest, LAYOUT_FRAGMENTSPEEDTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_vpn, LAYOUT_FRAGMENTVPN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wifi_analyzer, LAYOUT_FRAGMENTWIFIANALYZER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frame_ads_native, LAYOUT_FRAMEADSNATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cross_app, LAYOUT_ITEMCROSSAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_history, LAYOUT_ITEMHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_menu_history, LAYOUT_ITEMMENUHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_screen_shot, LAYOUT_ITEMSCREENSHOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_wifi_analyzer, LAYOUT_ITEMWIFIANALYZER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_native_cross, LAYOUT_LAYOUTNATIVECROSS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.network_layout, LAYOUT_NETWORKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_data_points, LAYOUT_NODATAPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_wifi_layout, LAYOUT_NOWIFILAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.permission_location_1, LAYOUT_PERMISSIONLOCATION1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.permission_location_2, LAYOUT_PERMISSIONLOCATION2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.result_layout, LAYOUT_RESULTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.signal_guide_popup, LAYOUT_SIGNALGUIDEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.signal_layout, LAYOUT_SIGNALLAYOUT);
  }

  /**
   * Handles a layout whose inflated root is a single view. Recognised layouts with a missing or
   * wrong tag throw instead of returning null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id gives 0, which skips the whole block and reaches return null. The
    // method answers null only for ids that are not in this module's table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and compared against each layout's expected string. A null tag fails
      // right away with a RuntimeException, even though the id itself was recognised.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 33 local indices has its own case. Because the lookup can only return 0 or one
      // of these values, the switch never falls through for a recognised id.
      switch(localizedLayoutId) {
        // Worked case: layoutId R.layout.activity_main gives local index 1, and the tag must equal
        // "layout/activity_main_0" for an ActivityMainBindingImpl to be built. A tag such as
        // "layout/activity_main_1", or a tag belonging to another layout, throws
        // IllegalArgumentException with the received tag in the message.
        case  LAYOUT_ACTIVITYMAIN: {
          if("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMENU: {
          if("layout/activity_menu_0".equals(tag)) {
            return new ActivityMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOREAPPS: {
          if("layout/activity_more_apps_0".equals(tag)) {
            return new ActivityMoreAppsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_more_apps is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPURCHASE: {
          if("layout/activity_purchase_0".equals(tag)) {
            return new ActivityPurchaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_purchase is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRESULT: {
          if("layout/activity_result_0".equals(tag)) {
            return new ActivityResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_result is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        // banner_premium is one of five layouts (with detail_speed_test_layout, network_layout,
        // result_layout and signal_layout) whose binding constructor takes an array of views. The
        // single view is therefore wrapped in a one-element array.
        case  LAYOUT_BANNERPREMIUM: {
          if("layout/banner_premium_0".equals(tag)) {
            return new BannerPremiumBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for banner_premium is invalid. Received: " + tag);
        }
        case  LAYOUT_BOTTOMVIEW: {
          if("layout/bottom_view_0".equals(tag)) {
            return new BottomViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for bottom_view is invalid. Received: " + tag);
        }
        // Same single-view wrapping as banner_premium. The View[] overload below builds the same
        // class from several root views.
        case  LAYOUT_DETAILSPEEDTESTLAYOUT: {
          if("layout/detail_speed_test_layout_0".equals(tag)) {
            return new DetailSpeedTestLayoutBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for detail_speed_test_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETEHISTORY: {
          if("layout/dialog_delete_history_0".equals(tag)) {
            return new DialogDeleteHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_history is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNOINTERNET: {
          if("layout/dialog_no_internet_0".equals(tag)) {
            return new DialogNoInternetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_no_internet is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRATE: {
          if("layout/dialog_rate_0".equals(tag)) {
            return new DialogRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_EXADVIEW: {
          if("layout/ex_ad_view_0".equals(tag)) {
            return new ExAdViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ex_ad_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FACEBOOKNATIVEFULL: {
          if("layout/facebook_native_full_0".equals(tag)) {
            return new FacebookNativeFullBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for facebook_native_full is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHISTORY: {
          if("layout/fragment_history_0".equals(tag)) {
            return new FragmentHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPEEDTEST: {
          if("layout/fragment_speedtest_0".equals(tag)) {
            return new FragmentSpeedtestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_speedtest is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVPN: {
          if("layout/fragment_vpn_0".equals(tag)) {
            return new FragmentVpnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vpn is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWIFIANALYZER: {
          if("layout/fragment_wifi_analyzer_0".equals(tag)) {
            return new FragmentWifiAnalyzerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wifi_analyzer is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMEADSNATIVE: {
          if("layout/frame_ads_native_0".equals(tag)) {
            return new FrameAdsNativeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for frame_ads_native is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCROSSAPP: {
          if("layout/item_cross_app_0".equals(tag)) {
            return new ItemCrossAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cross_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHISTORY: {
          if("layout/item_history_0".equals(tag)) {
            return new ItemHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMENUHISTORY: {
          if("layout/item_menu_history_0".equals(tag)) {
            return new ItemMenuHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_menu_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCREENSHOT: {
          if("layout/item_screen_shot_0".equals(tag)) {
            return new ItemScreenShotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_screen_shot is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWIFIANALYZER: {
          if("layout/item_wifi_analyzer_0".equals(tag)) {
            return new ItemWifiAnalyzerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_wifi_analyzer is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTNATIVECROSS: {
          if("layout/layout_native_cross_0".equals(tag)) {
            return new LayoutNativeCrossBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_native_cross is invalid. Received: " + tag);
        }
        // network_layout takes the array form of the constructor as well, so the single root view
        // is wrapped before the call.
        case  LAYOUT_NETWORKLAYOUT: {
          if("layout/network_layout_0".equals(tag)) {
            return new NetworkLayoutBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for network_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NODATAPOINTS: {
          if("layout/no_data_points_0".equals(tag)) {
            return new NoDataPointsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_data_points is invalid. Received: " + tag);
        }
        case  LAYOUT_NOWIFILAYOUT: {
          if("layout/no_wifi_layout_0".equals(tag)) {
            return new NoWifiLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_wifi_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_PERMISSIONLOCATION1: {
          if("layout/permission_location_1_0".equals(tag)) {
            return new PermissionLocation1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for permission_location_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_PERMISSIONLOCATION2: {
          if("layout/permission_location_2_0".equals(tag)) {
            return new PermissionLocation2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for permission_location_2 is invalid. Received: " + tag);
        }
        // result_layout also takes the array form, so the same one-element wrapping applies here.
        case  LAYOUT_RESULTLAYOUT: {
          if("layout/result_layout_0".equals(tag)) {
            return new ResultLayoutBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for result_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNALGUIDEPOPUP: {
          if("layout/signal_guide_popup_0".equals(tag)) {
            return new SignalGuidePopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for signal_guide_popup is invalid. Received: " + tag);
        }
        // signal_layout is the last of the five array-taking layouts. The View[] overload below
        // has a matching case for it.
        case  LAYOUT_SIGNALLAYOUT: {
          if("layout/signal_layout_0".equals(tag)) {
            return new SignalLayoutBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for signal_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id was not in INTERNAL_LAYOUT_ID_LOOKUP, since every
    // recognised index either returns a binding or throws.
    return null;
  }

  /**
   * Handles a layout inflated into several root views, for example children added straight into an
   * existing parent. Only the five array-taking layouts are handled here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. This also keeps views[0] below from
    // failing on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the tags of the remaining views in the array are not
      // looked at here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Only five cases exist, so a recognised id for any of the other 28 layouts falls out of the
      // switch and returns null. For example, a multi-view request for activity_main gets null,
      // while a wrong tag on result_layout throws.
      switch(localizedLayoutId) {
        case  LAYOUT_BANNERPREMIUM: {
          if("layout/banner_premium_0".equals(tag)) {
            return new BannerPremiumBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for banner_premium is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILSPEEDTESTLAYOUT: {
          if("layout/detail_speed_test_layout_0".equals(tag)) {
            return new DetailSpeedTestLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for detail_speed_test_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NETWORKLAYOUT: {
          if("layout/network_layout_0".equals(tag)) {
            return new NetworkLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for network_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_RESULTLAYOUT: {
          if("layout/result_layout_0".equals(tag)) {
            return new ResultLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for result_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_SIGNALLAYOUT: {
          if("layout/signal_layout_0".equals(tag)) {
            return new SignalLayoutBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for signal_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached both for unknown resource ids and for known ids that have no multi-view case above.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag to its layout resource id. Returns 0 when there is no
   * match, which is never a valid resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the map is touched. HashMap would accept a null key,
    // but it has no null entry, so the answer would be the same.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys triggers that holder class's static initialiser on first
    // use, so the map is built only when a tag lookup is first needed. Example:
    // "layout/dialog_rate_0" gives R.layout.dialog_rate, while "layout/dialog_rate_1" gives null
    // and so 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Explicit null check before unboxing. Returning tmpVal directly would throw
    // NullPointerException for an unknown tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name. Example: 2 gives "model", 1 gives "listener", and
   * any id outside 0 to 2 gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Gives the framework three more mappers to consult, each covering layouts defined outside this
   * module. The list is rebuilt with new instances on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Initial capacity 3 matches the three add calls, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.obrinex.ads.adscross.DataBinderMapperImpl());
    result.add(new com.jalnorex.speedtestview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its table is built only when convertBrIdToString first reads sKeys, not when the
   * outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 3 matches the three entries. Ids 0 to 2 are dense and the names are fixed strings.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 maps to "_all"; the other entries name the variables "listener" and "model".
      sKeys.put(0, "_all");
      sKeys.put(1, "listener");
      sKeys.put(2, "model");
    }
  }

  /**
   * Holder class for the tag-to-resource-id table used only by getLayoutId. Its strings must
   * match, character for character, the tags that getDataBinder compares against, or a layout
   * could be bound but not found by tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Holds one entry per layout, 33 in all, matching the size of INTERNAL_LAYOUT_ID_LOOKUP. Each
     * key is the layout's file name wrapped as "layout/<name>_0".
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

    static {
      // Every value here is the same R.layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP. So
      // getLayoutId(tag) followed by getDataBinder(..., id) returns to the same layout case, whose
      // tag check then accepts the same string.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_menu_0", R.layout.activity_menu);
      sKeys.put("layout/activity_more_apps_0", R.layout.activity_more_apps);
      sKeys.put("layout/activity_purchase_0", R.layout.activity_purchase);
      sKeys.put("layout/activity_result_0", R.layout.activity_result);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/banner_premium_0", R.layout.banner_premium);
      sKeys.put("layout/bottom_view_0", R.layout.bottom_view);
      sKeys.put("layout/detail_speed_test_layout_0", R.layout.detail_speed_test_layout);
      sKeys.put("layout/dialog_delete_history_0", R.layout.dialog_delete_history);
      sKeys.put("layout/dialog_no_internet_0", R.layout.dialog_no_internet);
      sKeys.put("layout/dialog_rate_0", R.layout.dialog_rate);
      sKeys.put("layout/ex_ad_view_0", R.layout.ex_ad_view);
      sKeys.put("layout/facebook_native_full_0", R.layout.facebook_native_full);
      sKeys.put("layout/fragment_history_0", R.layout.fragment_history);
      sKeys.put("layout/fragment_speedtest_0", R.layout.fragment_speedtest);
      sKeys.put("layout/fragment_vpn_0", R.layout.fragment_vpn);
      sKeys.put("layout/fragment_wifi_analyzer_0", R.layout.fragment_wifi_analyzer);
      sKeys.put("layout/frame_ads_native_0", R.layout.frame_ads_native);
      sKeys.put("layout/item_cross_app_0", R.layout.item_cross_app);
      sKeys.put("layout/item_history_0", R.layout.item_history);
      sKeys.put("layout/item_menu_history_0", R.layout.item_menu_history);
      sKeys.put("layout/item_screen_shot_0", R.layout.item_screen_shot);
      sKeys.put("layout/item_wifi_analyzer_0", R.layout.item_wifi_analyzer);
      sKeys.put("layout/layout_native_cross_0", R.layout.layout_native_cross);
      sKeys.put("layout/network_layout_0", R.layout.network_layout);
      sKeys.put("layout/no_data_points_0", R.layout.no_data_points);
      sKeys.put("layout/no_wifi_layout_0", R.layout.no_wifi_layout);
      sKeys.put("layout/permission_location_1_0", R.layout.permission_location_1);
      sKeys.put("layout/permission_location_2_0", R.layout.permission_location_2);
      sKeys.put("layout/result_layout_0", R.layout.result_layout);
      sKeys.put("layout/signal_guide_popup_0", R.layout.signal_guide_popup);
      sKeys.put("layout/signal_layout_0", R.layout.signal_layout);
    }
  }
}
