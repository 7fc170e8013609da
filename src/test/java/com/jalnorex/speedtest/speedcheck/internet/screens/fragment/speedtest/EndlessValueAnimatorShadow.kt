package com.jalnorex.speedtest.speedcheck.internet.screens.fragment.speedtest

import android.animation.AnimationHandler
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.os.Looper
import java.time.Duration
import org.junit.Assert.assertEquals
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowValueAnimator
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector

// Test host shadow: Robolectric's own ValueAnimator shadow turns an endless repeat count into 1, so the
// gauge needle's animator would end 2 s after each start. On a device it repeats until the gauge cancels
// it at rest, which is what starts the upload; this shadow hands the count on unchanged, as a device does.
@Implements(ValueAnimator::class)
open class EndlessValueAnimatorShadow : ShadowValueAnimator() {

    @RealObject
    private lateinit var animator: ValueAnimator

    @Implementation
    override fun setRepeatCount(count: Int) {
        reflector(RealValueAnimator::class.java, animator).setRepeatCount(count)
    }

    @ForType(ValueAnimator::class)
    interface RealValueAnimator {
        @Direct
        fun setRepeatCount(count: Int)
    }
}

// An ObjectAnimator takes its shadow from the nearest shadowed class above it, and the host keeps that choice
// from the tests that ran before in the same sandbox: named here, it gets this shadow too.
@Implements(ObjectAnimator::class)
class EndlessObjectAnimatorShadow : EndlessValueAnimatorShadow()

// After 3 s for the animations that end on their own, no animator runs for 2 s more
fun assertNoAnimatorKeepsRunning() {
    repeat(50) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        if (it >= 30) assertEquals(0, AnimationHandler.getAnimationCount())
    }
}
