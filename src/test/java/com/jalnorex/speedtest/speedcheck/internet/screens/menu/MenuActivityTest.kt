/*
 * Exercises the menu screen. It checks that the unit choice is saved under key_units and restored
 * on the next open, and that the notification switch starts MobileDataService or broadcasts a stop
 * action. It also checks that each link row starts its intent, that the premium banner opens
 * purchasing, and that destroying the screen ends the sale blink. Shared preferences persist
 * across activity instances within a test, so a second open reads what the first one stored.
 * clickAndGetStarted isolates the intent fired by one click.
 */
package com.jalnorex.speedtest.speedcheck.internet.screens.menu

import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.View
import com.jalnorex.speedtest.speedcheck.internet.extensions.EXTRA_MAIL
import com.jalnorex.speedtest.speedcheck.internet.extensions.EXTRA_URL_PAGE
import com.jalnorex.speedtest.speedcheck.internet.extensions.EXTRA_URL_POLICY
import com.jalnorex.speedtest.speedcheck.internet.extensions.getSharedBoolean
import com.jalnorex.speedtest.speedcheck.internet.extensions.getSharedInt
import com.jalnorex.speedtest.speedcheck.internet.screens.moreapp.MoreAppsActivity
import com.jalnorex.speedtest.speedcheck.internet.screens.purchase.PurchaseActivity
import com.jalnorex.speedtest.speedcheck.internet.service.MobileDataService
import com.jalnorex.speedtest.speedcheck.internet.screens.fragment.speedtest.EndlessObjectAnimatorShadow
import com.jalnorex.speedtest.speedcheck.internet.screens.fragment.speedtest.EndlessValueAnimatorShadow
import com.jalnorex.speedtest.speedcheck.internet.screens.fragment.speedtest.assertNoAnimatorKeepsRunning
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowChoreographer
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MenuActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun open(): MenuActivity =
        Robolectric.buildActivity(MenuActivity::class.java).setup().get()

    /**
     * Drains activities started earlier, clicks, then returns the first activity started
     * afterwards. Each link check therefore sees only its own row's intent.
     */
    private fun MenuActivity.clickAndGetStarted(view: View): Intent {
        while (shadowOf(this).nextStartedActivity != null) Unit
        view.performClick()
        return shadowOf(this).nextStartedActivity
    }

    @Test
    fun unitChoiceIsSavedAndShownOnTheNextOpen() {
        val menu = open()
        // Nothing stored yet: Mbps is chosen and stored.
        assertEquals(0, app.getSharedInt("key_units"))
        assertEquals(Color.WHITE, menu.binding.tvMbps.currentTextColor)

        menu.binding.tvKbps.performClick()
        // Choosing Kbps stores 2 under key_units, while Mbps was stored as 0.
        assertEquals(2, app.getSharedInt("key_units"))

        val again = open()
        // A fresh instance reads the stored choice: the selected label is white and the other is
        // #757679.
        assertEquals(Color.WHITE, again.binding.tvKbps.currentTextColor)
        assertEquals(Color.parseColor("#757679"), again.binding.tvMbps.currentTextColor)
    }

    @Test
    fun notificationSwitchTurnsTheDataServiceOnAndOff() {
        val menu = open()
        // The switch is covered by a clickable overlay inside r0. The only child of r0 with a
        // click listener is taken as that overlay, and single() fails if there are none or
        // several.
        val overlay = (0 until menu.binding.r0.childCount).map(menu.binding.r0::getChildAt)
            .single { it.hasOnClickListeners() }

        overlay.performClick()
        // The switch's checked state changes at once, while saving and starting the service are
        // only checked after 500 ms of looper time.
        assertTrue(menu.binding.swDataInfo.isChecked)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertTrue(app.getSharedBoolean("key_notify_data_info"))
        // Turning the switch on starts MobileDataService.
        assertEquals(MobileDataService::class.java.name, shadowOf(app).nextStartedService.component!!.className)

        overlay.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        assertFalse(app.getSharedBoolean("key_notify_data_info"))
        // Turning the switch off is checked through the last broadcast sent, whose action must be
        // ACTION_STOP_DATA_NOTIFY.
        assertEquals("ACTION_STOP_DATA_NOTIFY", shadowOf(app).broadcastIntents.last().action)
    }

    @Test
    fun linkRowsSendTheirIntents() {
        val menu = open()

        // r1 sends a mail intent bound to one mail app package, with EXTRA_MAIL as the only
        // recipient.
        val mail = menu.clickAndGetStarted(menu.binding.r1)
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals("com.google.android.gm", mail.`package`)
        assertArrayEquals(arrayOf(EXTRA_MAIL), mail.getStringArrayExtra(Intent.EXTRA_EMAIL))

        val update = menu.clickAndGetStarted(menu.binding.r2)
        // r2 opens the store details page for this app's own package.
        assertEquals("market://details?id=${menu.packageName}", update.dataString)

        val moreApps = menu.clickAndGetStarted(menu.binding.r3)
        assertEquals(MoreAppsActivity::class.java.name, moreApps.component!!.className)

        // No Facebook app here, so the page opens as a web link.
        assertEquals(EXTRA_URL_PAGE, menu.clickAndGetStarted(menu.binding.r4).dataString)
        // r5 opens the policy address held in EXTRA_URL_POLICY.
        assertEquals(EXTRA_URL_POLICY, menu.clickAndGetStarted(menu.binding.r5).dataString)
    }

    @Test
    fun premiumBannerOpensThePurchaseScreen() {
        val menu = open()
        assertEquals(View.VISIBLE, menu.binding.bannerPremium.crBannerPremium.visibility)
        // Clicking the banner itself, not a child view, must open PurchaseActivity.
        val intent = menu.clickAndGetStarted(menu.binding.bannerPremium.crBannerPremium)
        assertEquals(PurchaseActivity::class.java.name, intent.component!!.className)
    }

    @Test
    @Config(shadows = [EndlessValueAnimatorShadow::class, EndlessObjectAnimatorShadow::class])
    fun closingTheScreenEndsTheSaleBlink() {
        // Frames on the looper's clock, so the endless blink lets the looper go idle
        ShadowChoreographer.setPostFrameCallbackDelay(16)
        val controller = Robolectric.buildActivity(MenuActivity::class.java).setup()
        // Starts the blink, and the 100 ms idle lets the sale layout become visible.
        controller.get().startSaleAnimation()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(View.VISIBLE, controller.get().binding.layoutFlashSale.visibility)
        // Destroying the activity must leave no animator running, which
        // assertNoAnimatorKeepsRunning checks.
        controller.destroy()
        assertNoAnimatorKeepsRunning()
    }
}
