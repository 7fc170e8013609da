/*
 * Opens the main screen on its VPN page and checks two things. The page title must colour exactly
 * the vpn_master text. Its action button must start a view intent for a store details URI.
 */
package com.jalnorex.speedtest.speedcheck.internet.screens.fragment.vpn

import android.content.Intent
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import com.jalnorex.speedtest.speedcheck.internet.R
import com.jalnorex.speedtest.speedcheck.internet.screens.fragment.wifianalyer.waitFor
import com.jalnorex.speedtest.speedcheck.internet.screens.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VpnFragmentTest {
    @Test
    fun showsPromotionAndOpensStorePage() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Index 2 is the VPN page. Passing false skips the smooth scroll, so the page switch is
        // applied at once.
        activity.binding.viewPager.setCurrentItem(2, false)
        lateinit var fragment: VpnFragment
        // The pager attaches and resumes the fragment later on the main looper. This loop idles
        // until a resumed instance exists and stores it in the lateinit variable.
        waitFor {
            activity.supportFragmentManager.fragments.filterIsInstance<VpnFragment>()
                .firstOrNull()?.takeIf { it.isResumed }?.also { fragment = it } != null
        }

        val title = fragment.binding.tvTitle.text as Spanned
        // single() fails when the title has no colour span or more than one.
        val span = title.getSpans(0, title.length, ForegroundColorSpan::class.java).single()
        assertEquals(activity.getString(R.string.vpn_master), title.substring(title.getSpanStart(span), title.getSpanEnd(span)))

        // Empties the queue of activities started during setup, so the next read returns only the
        // intent fired by the click.
        while (shadowOf(activity).nextStartedActivity != null) Unit
        fragment.binding.tvGoToSetting.performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("market://details?id=com.wifi.app", intent.dataString)
    }
}
