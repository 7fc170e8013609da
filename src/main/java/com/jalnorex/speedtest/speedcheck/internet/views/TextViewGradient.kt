/*
 * Text view whose glyphs are painted with a vertical gradient from the top to the bottom edge. The
 * gradient is rebuilt on each layout pass that changes bounds, and enableShader removes or
 * restores it.
 */
package com.jalnorex.speedtest.speedcheck.internet.views

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class TextViewGradient @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private var startColor = Color.parseColor("#00FFC2")
    private var endColor = Color.parseColor("#00E0FF")
    private var shader: LinearGradient? = null

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) {
            shader = LinearGradient(
                0f, 0f, 0f, height.toFloat(),
                startColor, endColor, Shader.TileMode.CLAMP
            )
            paint.shader = shader
        }
    }

    /**
     * Enabling before the first changed layout does nothing because no shader exists yet.
     * Disabling keeps the stored shader so it can be enabled again later.
     */
    fun enableShader(enable: Boolean) {
        if (enable) {
            shader?.let {
                paint.shader = shader
            }
        } else {
            paint.shader = null
        }
    }


}
