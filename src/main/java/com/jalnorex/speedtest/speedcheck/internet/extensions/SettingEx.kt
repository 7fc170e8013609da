/*
 * Context extensions behind settings-screen actions: opening store pages, a policy page, a
 * prefilled feedback mail and a social page, and toggling the mobile-data notification. Each
 * launcher builds an ACTION_VIEW or ACTION_SEND intent and starts it from the receiver Context. A
 * missing handler is caught, either as ActivityNotFoundException or by runCatching around
 * startActivity, so a tap does nothing instead of crashing. The launchers read the link constants
 * declared here, so changing a constant changes every launcher that uses it.
 */
package com.jalnorex.speedtest.speedcheck.internet.extensions

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import com.jalnorex.speedtest.speedcheck.internet.R
import com.jalnorex.speedtest.speedcheck.internet.tracking.Tracking
import com.jalnorex.speedtest.speedcheck.internet.utils.MobileData
import com.jalnorex.speedtest.speedcheck.internet.utils.NotificationUtil

/**
 * Declared var, unlike the other links, so it can be reassigned at runtime; fanPage reads it at
 * call time for both its browser link and its older-app web-modal link.
 */
var EXTRA_URL_PAGE = "https://www.facebook.com/sample-page-000000000000000"

const val EXTRA_URL_POLICY_IN_HOUSE = "https://sites.google.com/view/sample-policy/home"
const val EXTRA_ID_PAGE = "000000000000000"
const val EXTRA_MAIL = "feedback@app.example"

/**
 * Only a prefix: rate() appends the running app's own package name to form this app's store page.
 */
const val EXTRA_LINK_CH_PLAY = "https://play.google.com/store/apps/details?id="
const val EXTRA_URL_POLICY = "https://sites.google.com/view/sample-policy/home"
const val EXTRA_ID_VPN = "com.wifi.app"

fun Context.rate() {
    val appPackageName = packageName
    try {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("$EXTRA_LINK_CH_PLAY$appPackageName")
        )
        // The receiver may be any Context, not only an Activity, and starting an activity from a
        // non-Activity Context requires FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    } catch (anfe: ActivityNotFoundException) {
        anfe.printStackTrace()
    }
}

fun Context.openPlay(packageName: String) {
    try {
        val intent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("market://details?id=$packageName")
        )
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    } catch (anfe: ActivityNotFoundException) {
        // Reached only when no app handles the market: scheme; retries with the https store page,
        // and a failure there is discarded by runCatching.
        runCatching {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            )
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
    }
}

/**
 * Saves the choice before acting on it. Enabling also clears NotificationUtil.showButtonTest and
 * starts MobileData checking with this Context; disabling stops it. Each branch posts its own
 * tracking event.
 */
fun Context.turnOnOffNotifyDataInfo(notifyState: Boolean) {
    putShared("key_notify_data_info", notifyState)
    if (notifyState) {
        Tracking.post("SettingScr_SpeedM_On_Clicked")
        NotificationUtil.showButtonTest = false
        MobileData.startCheckData(this)
    } else {
        Tracking.post("SettingScr_SpeedM_Off_Clicked")
        MobileData.stopCheckData(this)
    }
}

fun Context.policy(url: String = EXTRA_URL_POLICY) {
    val intent = Intent(Intent.ACTION_VIEW)
    intent.data = Uri.parse(url)

    runCatching {
        startActivity(intent)
    }
}

fun Context.feedback(body: String = "") {
    val intent = Intent(Intent.ACTION_SEND).apply {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
        type = "plain/text"
        // Restricts the send intent to a single mail app package; if that app is absent, the start
        // fails inside runCatching and nothing opens, with no chooser fallback.
        setPackage("com.google.android.gm")
        putExtra(Intent.EXTRA_EMAIL, arrayOf(EXTRA_MAIL))
        putExtra(
            Intent.EXTRA_SUBJECT,
            getString(R.string.tv_feedback_user)
                    + " " + getString(R.string.app_name)
                    + " versionCode(1171) - versionName(2.1.15)"
        )
        val info = "OS Version: " + Build.VERSION.INCREMENTAL + "\n" +
                "OS API Level: " + Build.VERSION.SDK_INT + "\n" +
                "Device: " + Build.DEVICE + "\n" +
                "Manufacturer: " + Build.MANUFACTURER + "\n" +
                "Model: " + Build.MODEL + " (${Build.PRODUCT})"
        // Device details follow the caller's text after a blank line, e.g. body "Slow" gives
        // "Slow\n\nOS Version: …". The default empty body makes the text start with two newlines.
        putExtra(Intent.EXTRA_TEXT, "$body\n\n$info")
    }

    runCatching {
        startActivity(intent)
    }
}

// Opens the page in the Facebook app (or Facebook Lite) when installed, otherwise in the browser
fun Context.fanPage() {
    val intent = Intent(Intent.ACTION_VIEW)
    // The web URL with no package is the starting value, so when neither app is installed any
    // browser or link handler can open it.
    var pageUrl = EXTRA_URL_PAGE
    packageManager?.run {
        if (getLaunchIntentForPackage("com.facebook.katana") != null) {
            intent.setPackage("com.facebook.katana")
            // Versions at or above this versionCode open the page by its numeric id. Older ones
            // get the web URL wrapped in a facewebmodal link.
            pageUrl = if (getPackageInfo(
                    "com.facebook.katana",
                    0
                ).versionCode >= 3002850
            ) "fb://page/$EXTRA_ID_PAGE" else "fb://facewebmodal/f?href=$EXTRA_URL_PAGE"
        } else if (getLaunchIntentForPackage("com.facebook.lite") != null) {
            intent.setPackage("com.facebook.lite")
            pageUrl = "fb://page/$EXTRA_ID_PAGE"
        }
    }
    intent.data = Uri.parse(pageUrl)

    runCatching {
        startActivity(intent)
    }
}
