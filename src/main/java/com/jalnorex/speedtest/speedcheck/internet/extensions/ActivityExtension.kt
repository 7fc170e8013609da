/*
 * Activity helpers that register result launchers, start an activity either directly or through
 * such a launcher, run a delayed main-thread callback only while the activity is alive, and open a
 * share chooser for plain text. The launcher-creating functions call registerForActivityResult, so
 * they follow its AndroidX rule of being called before the activity reaches STARTED.
 */
package com.jalnorex.speedtest.speedcheck.internet.extensions

import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import com.jalnorex.speedtest.speedcheck.internet.R

fun AppCompatActivity.showAppDetailSetting(callback: (ActivityResult) -> Unit): ActivityResultLauncher<Intent> {
    return this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        callback(result)
    }
}

/**
 * Launch the returned launcher with a permission name; the callback receives whether it was
 * granted.
 */
fun AppCompatActivity.requestWritePermission(callback: (Boolean) -> Unit): ActivityResultLauncher<String> {
    return registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        callback(isGranted)
    }
}

fun AppCompatActivity.createResultLauncher(resultCallback: (ActivityResult) -> Unit): ActivityResultLauncher<Intent> {
    return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        resultCallback(it)
    }
}

/**
 * With a launcher the result goes to that launcher's callback; without one the activity starts
 * with no result returned.
 */
fun AppCompatActivity.startActivity(
    className: Class<*>, launcher: ActivityResultLauncher<Intent>? = null
) {
    val intent = Intent(this, className)
    if (launcher == null) {
        this.startActivity(intent)
    } else {
        launcher.launch(intent)
    }
}

fun FragmentActivity.createResultLauncher(resultCallback: (ActivityResult) -> Unit): ActivityResultLauncher<Intent> {
    return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        resultCallback(it)
    }
}

fun FragmentActivity.startActivity(
    className: Class<*>, launcher: ActivityResultLauncher<Intent>? = null
) {
    val intent = Intent(this, className)
    if (launcher == null) {
        this.startActivity(intent)
    } else {
        launcher.launch(intent)
    }
}

/**
 * Each call posts on a new Handler that is not returned, so the caller cannot cancel it; the check
 * skips the callback when the activity is finishing or destroyed.
 */
fun AppCompatActivity.delay(duration: Long = 250, callback: () -> Unit) {
    Handler(Looper.getMainLooper()).postDelayed({
        if (!isFinishing && !isDestroyed) callback()
    }, duration)
}

fun AppCompatActivity.shareText(subject: String, content: String) {
    val shareIntent = Intent(Intent.ACTION_SEND).apply {
        type = "text/plain"
        putExtra(Intent.EXTRA_SUBJECT, subject)
        putExtra(Intent.EXTRA_TEXT, content)
    }
    // The chooser is shown on every share, titled by a string resource.
    startActivity(Intent.createChooser(shareIntent, getString(R.string.select_app_to_share)))
}
