package com.jalnorex.speedtest.speedcheck.internet.screens.splash

import android.content.Intent
import android.os.Looper
import com.jalnorex.speedtest.speedcheck.internet.isPremium
import com.jalnorex.speedtest.speedcheck.internet.screens.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {

    @Test
    fun unpaidStartRunsTheProgressThenHandsOverToMain() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var next: Intent? = null
        for (i in 0 until 300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            next = shadowOf(splash).nextStartedActivity
            if (next != null) break
        }

        // The billing answer (no purchase) was stored, so the ads path ran, not the premium one.
        assertFalse(splash.isPremium())
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        assertTrue(next.getBooleanExtra("key_open_from_splash", false))
        assertTrue(splash.isFinishing)
    }
}
