/* Stand-in for the AppsFlyer SDK: events are written to the log (tag AppsFlyer), not sent. */
package com.appsflyer;

import android.content.Context;
import android.util.Log;
import java.util.Map;

public final class AppsFlyerLib {
    private static final AppsFlyerLib instance = new AppsFlyerLib();

    private AppsFlyerLib() {
    }

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public void start(Context context) {
        Log.i("AppsFlyer", "start " + context.getPackageName());
    }

    public void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        Log.i("AppsFlyer", "event " + eventName + (eventValues == null ? "" : " " + eventValues));
    }

    /**
     * The token is only logged, not sent for uninstall tracking as in the SDK.
     */
    public void updateServerUninstallToken(Context context, String token) {
        Log.i("AppsFlyer", "uninstall token " + token);
    }
}
