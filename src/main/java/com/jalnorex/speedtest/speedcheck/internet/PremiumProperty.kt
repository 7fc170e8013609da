package com.jalnorex.speedtest.speedcheck.internet

import android.content.Context

/** Property form of isPremium() for the callers that read it so. */
val Context.isPremium: Boolean
    get() = isPremium()
