/*
 * Matches TextViewGradient, except both gradient colors hold the same value, so the shader paints
 * one uniform color. The shader is rebuilt on layouts that change bounds, and enableShader toggles
 * it.
 */
package com.jalnorex.speedtest.speedcheck.internet.views

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class TextViewGradientDownload @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private var startColor = Color.parseColor("#00FFC2")
    private var endColor = Color.parseColor("#00FFC2")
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
     * Enabling is a no-op until a changed layout has created the shader. Disabling keeps the
     * stored shader for reuse.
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
