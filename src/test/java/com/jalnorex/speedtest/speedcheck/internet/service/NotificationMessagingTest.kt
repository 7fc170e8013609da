/*
 * Checks that the manifest gives the Firebase messaging event in this package to exactly one
 * service, NotificationMessaging, since single() fails otherwise. It then starts that service with
 * a new-token intent and expects an AppsFlyer-tagged log line that names the token.
 */
package com.jalnorex.speedtest.speedcheck.internet.service

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class NotificationMessagingTest {
    @Test
    fun registeredAndHandsNewTokenToUninstallTracking() {
        val app = RuntimeEnvironment.getApplication()
        val event = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        assertEquals(NotificationMessaging::class.java.name,
            app.packageManager.queryIntentServices(event, 0).single().serviceInfo.name)

        val newToken = Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", "token-1")
        Robolectric.buildService(NotificationMessaging::class.java, newToken).create().startCommand(0, 1)
        // ShadowLog records Log calls by tag, so the token is matched through the logged message.
        assertTrue(ShadowLog.getLogsForTag("AppsFlyer").any { it.msg == "uninstall token token-1" })
    }
}
