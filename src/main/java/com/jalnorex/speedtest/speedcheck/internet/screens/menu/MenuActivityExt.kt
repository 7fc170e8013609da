/*
 * Slides the flash-sale banner in from the right, paints the countdown text with a two-colour
 * vertical gradient, and blinks a dot without end. All of this waits for a posted layout pass so
 * that view sizes are known. The slide and the blink run as two independent ValueAnimators.
 */
package com.jalnorex.speedtest.speedcheck.internet.screens.menu

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import androidx.core.view.doOnDetach
import com.jalnorex.speedtest.speedcheck.internet.extensions.visible

fun MenuActivity.startSaleAnimation(endedCallback: (() -> Unit)? = null) {
    // Posting waits until layoutFlashSale is measured; before that, width and height read 0 and
    // the banner would not start off-screen.
    binding.layoutFlashSale.post {
        val paint: Paint = binding.tvTimeLeft.paint
        val height: Float = binding.tvTimeLeft.height.toFloat()
        val textShader: Shader = LinearGradient(
            0f, 0f, 0f, height,
            Color.parseColor("#00FFC2"),
            Color.parseColor("#00E0FF"),
            Shader.TileMode.CLAMP
        )
        paint.shader = textShader

        binding.layoutFlashSale.translationX = binding.layoutFlashSale.width.toFloat()
        binding.layoutFlashSale.visible()
        ValueAnimator.ofFloat(1f, 0f).apply {
            duration = 1000
            addUpdateListener {
                val value = it.animatedValue as Float
                // A width of 400 at value 0.5 gives translationX 200; at 0 the banner rests in its
                // laid-out place.
                binding.layoutFlashSale.translationX = binding.layoutFlashSale.width * value
                if (value == 1f) {
                    binding.lottieView.playAnimation()
                    endedCallback?.invoke()
                }
            }
            start()
        }

        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 500
            repeatCount = ValueAnimator.INFINITE
            // With REVERSE, alpha climbs from 0 to 1 over 500 ms and falls back over the next 500
            // ms.
            repeatMode = ValueAnimator.REVERSE
            addUpdateListener {
                val value = it.animatedValue as Float
                binding.dotView.alpha = value
            }
            start()
            // The endless blink ends with the screen, so it holds the activity no longer.
            binding.dotView.doOnDetach { cancel() }
        }
    }
}
