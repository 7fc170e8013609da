/*
 * Sets up Firebase Remote Config with local XML defaults and fetches remote values on demand.
 * Construction applies the settings and defaults. fetch then activates any new values and copies
 * test_ab_main_show_ad into shared preferences under key_test_ab_main_show_ad.
 */
package com.jalnorex.speedtest.speedcheck.internet.remote

import android.content.Context
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.jalnorex.speedtest.speedcheck.internet.R
import com.jalnorex.speedtest.speedcheck.internet.extensions.putShared

class RemoteConfig(private val context:Context) {
    private  val remoteConfig:FirebaseRemoteConfig
    init {
        remoteConfig=FirebaseRemoteConfig.getInstance()
        val configSettings=FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(3600)
            .setFetchTimeoutInSeconds(3600).build()
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        remoteConfig.reset()
    }


    fun fetch(onComplete:(()->Unit)?=null){
        remoteConfig.fetchAndActivate().addOnCompleteListener {task->
            if (task.isSuccessful){
                // The result is true only when freshly fetched values were activated, so the
                // preference is rewritten only then, while onComplete runs even on failure.
                if (task.result){
                    val abTest=remoteConfig.getBoolean("test_ab_main_show_ad")
                    context.putShared("key_test_ab_main_show_ad",abTest)
                }

            }
            onComplete?.invoke()
        }

    }
}
