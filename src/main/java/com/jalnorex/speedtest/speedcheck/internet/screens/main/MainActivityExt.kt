/*
 * Slides the flash-sale panel in from the right, paints the time-left text with a vertical cyan
 * gradient, and blinks a dot while the dot view stays attached. All of this is posted to the
 * panel's queue so that it runs after layout, when the view sizes it reads are known.
 */
package com.jalnorex.speedtest.speedcheck.internet.screens.main

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import androidx.core.view.doOnDetach
import com.jalnorex.speedtest.speedcheck.internet.extensions.visible

fun MainActivity.startSaleAnimation(endedCallback: () -> Unit) {

    binding.layoutFlashSale.post {
        val textShader: Shader = LinearGradient(
            0f, 0f, 0f, binding.tvTimeLeft.height.toFloat(),
            Color.parseColor("#00FFC2"), Color.parseColor("#00E0FF"),
            Shader.TileMode.CLAMP
        )

        binding.tvTimeLeft.paint.shader = textShader //apply shader

        // Starting one full width to the right keeps the panel offscreen on the frame where it
        // becomes visible.
        binding.layoutFlashSale.translationX = binding.layoutFlashSale.width.toFloat()
        binding.layoutFlashSale.visible()
        // Animate the translationX value to animate the View
        val animator = ValueAnimator.ofFloat(1f, 0f)
        animator.duration = 1000L
        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            // The offset is width times value: a width of 400 and a value of 0.25 give 100 px, and
            // a value of 0 leaves the panel flush.
            binding.layoutFlashSale.translationX = binding.layoutFlashSale.width * value
            if (value == 1f) {
                binding.lottieView.playAnimation()
                endedCallback.invoke()
            }
        }
        animator.start()
        val animatorSaleRemaining = ValueAnimator.ofFloat(0f, 1f)
        animatorSaleRemaining.duration = 500
        // Each leg of the blink lasts 500 ms, so a full fade out and back takes one second.
        animatorSaleRemaining.repeatCount = ValueAnimator.INFINITE
        animatorSaleRemaining.repeatMode = ValueAnimator.REVERSE
        animatorSaleRemaining.addUpdateListener { animation ->
            val value = animation.animatedValue as Float
            binding.dotView.alpha = value
        }
        animatorSaleRemaining.start()
        // The endless blink ends with the screen, so it holds the activity no longer.
        binding.dotView.doOnDetach { animatorSaleRemaining.cancel() }

    }
}
