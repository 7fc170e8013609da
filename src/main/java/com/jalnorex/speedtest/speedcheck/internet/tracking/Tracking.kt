/*
 * Logs analytics events. init must run before post or postParam, since both read the lateinit
 * firebaseAnalytics and throw UninitializedPropertyAccessException until it is set. post also
 * forwards the key to AppsFlyer, while postParam logs to Firebase only, with one string parameter.
 */
package com.jalnorex.speedtest.speedcheck.internet.tracking

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.jalnorex.speedtest.speedcheck.internet.AppsFlyer
import java.util.Locale

object Tracking {
    lateinit var firebaseAnalytics: FirebaseAnalytics
    fun init( context: Context){
        firebaseAnalytics = FirebaseAnalytics.getInstance(context)
    }
    fun post(key: String, ){
        firebaseAnalytics.logEvent(key, null)
        AppsFlyer.logEventAppsFlyer(
            key
                .lowercase(Locale.US)
        )
    }
    fun postParam(key: String,paramName: String, value: String ){
        val bundle = Bundle()
        bundle.putString(paramName, value)
        firebaseAnalytics.logEvent(key, bundle)
    }
}
