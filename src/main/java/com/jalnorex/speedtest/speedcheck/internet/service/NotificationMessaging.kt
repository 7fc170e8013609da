/*
 * Forwards each new Firebase Cloud Messaging token to AppsFlyer as the uninstall-tracking token.
 */
package com.jalnorex.speedtest.speedcheck.internet.service

import com.appsflyer.AppsFlyerLib
import com.google.firebase.messaging.FirebaseMessagingService

class NotificationMessaging: FirebaseMessagingService() {
    override fun onNewToken(token: String) {
        AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, token)
    }
}
