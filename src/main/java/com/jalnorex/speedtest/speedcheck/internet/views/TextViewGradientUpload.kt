/*
 * Text view painted with a two-color gradient that runs from the top-left corner to a point 120
 * pixels right at the bottom edge, so it slants diagonally. It is rebuilt on layouts that change
 * bounds.
 */
package com.jalnorex.speedtest.speedcheck.internet.views

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class TextViewGradientUpload @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    private var startColor = Color.parseColor("#F76CC6")
    private var endColor = Color.parseColor("#C471F2")
    private var shader: LinearGradient? = null

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) {
            // The 120 is a fixed pixel offset and is not scaled to the view's width.
            shader = LinearGradient(
                0f, 0f, 120f, height.toFloat(),
                startColor, endColor, Shader.TileMode.CLAMP
            )
            paint.shader = shader
        }
    }

    /**
     * Enabling before the first changed layout does nothing because shader is still null.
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
