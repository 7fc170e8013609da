/*
 * Trampoline activity that picks a destination each time it resumes and then finishes. A
 * notification speed-test flag sends the user to MainActivity with the flag forwarded. Otherwise
 * it starts the package's launch intent, or SplashActivity when none exists.
 */
package com.jalnorex.speedtest.speedcheck.internet.screens.navigator

import android.content.Intent
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.jalnorex.speedtest.speedcheck.internet.screens.main.MainActivity
import com.jalnorex.speedtest.speedcheck.internet.screens.splash.SplashActivity
import com.jalnorex.speedtest.speedcheck.internet.tracking.Tracking

class NavigatorActivity : AppCompatActivity() {
    override fun onResume() {
        super.onResume()
        Log.i("AIKO", packageManager.getLaunchIntentForPackage(packageName).toString())
        // Defaults to false, so intents without this extra take the normal launch path.
        if (intent.getBooleanExtra("NOTIFY_BUTTON_SPEED_TEST_CLICK", false)) {
            Tracking.post("SpeedMonitor_Button_Clicked")
            startActivity(
                Intent(this, MainActivity::class.java)
                    .putExtra("NOTIFY_BUTTON_SPEED_TEST_CLICK", true)
            )
        } else {
            Log.i("AIKO", packageManager.getLaunchIntentForPackage(packageName).toString())
            // getLaunchIntentForPackage can return null, and the elvis falls back to an explicit
            // SplashActivity intent.
            startActivity(
                packageManager.getLaunchIntentForPackage(packageName)
                    ?: Intent(this, SplashActivity::class.java)
            )
        }
        // Called after either branch, so this activity never stays on the back stack.
        finish()
    }
}
