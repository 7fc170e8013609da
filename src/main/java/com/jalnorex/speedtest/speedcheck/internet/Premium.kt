package com.jalnorex.speedtest.speedcheck.internet

import android.content.Context
import com.jalnorex.speedtest.speedcheck.internet.extensions.getSharedBoolean

/** Premium only when the last purchase check found the in-app product ("key_price_temp"). */
fun Context.isPremium(): Boolean = getSharedBoolean("key_price_temp", false)
