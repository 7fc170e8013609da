/*
 * Draws a horizontal signal bar: a background line, a gradient line filled to value percent of the
 * track, and a thumb bitmap drawn from a drawable resource at the filled end. Callers use set() to
 * pick the colours and thumb and to animate the fill from 0 to a target over one second. Each
 * animator frame goes through the value setter, which invalidates the view so onDraw repaints.
 * onMeasure and onDraw both rasterize the current thumb, so its height drives the preferred size
 * and the inset at the line ends.
 */
package com.jalnorex.speedtest.speedcheck.internet.views.signal

import android.animation.ValueAnimator
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import androidx.core.content.ContextCompat

import com.jalnorex.speedtest.speedcheck.internet.R

class StatusSignal @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {
    private var valueAnimator: ValueAnimator? = null
    private var padding: Float = 4.dpToPx().toFloat()
    private var startColor: Int = 0xFF00FF00.toInt()
        set(value) {
            field = value
            invalidate()
        }
    private var endColor: Int = 0xFF00FF00.toInt()
        set(value) {
            field = value
            invalidate()
        }
    private var stroke: Float = 4.dpToPx().toFloat()
        set(value) {
            field = value
            invalidate()
        }
    private var value: Float = 50f
        set(value) {
            // Caps the fill at 100 percent, e.g. 120 becomes 100, and invalidate makes the next
            // onDraw show the new length.
            field = if (value > 100) 100f else value
            invalidate()
        }

    private val paintLineSelected = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = stroke
        strokeCap = Paint.Cap.ROUND
        style = Paint.Style.FILL
        strokeJoin = Paint.Join.ROUND
        isAntiAlias = true
    }

    private val paintLineUnSelect = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        strokeWidth = stroke
        strokeCap = Paint.Cap.ROUND
        color = Color.parseColor("#4DFFFFFF")
        style = Paint.Style.STROKE
        strokeJoin = Paint.Join.ROUND
        isAntiAlias = true
    }
    private val paintThumb = Paint().apply { isAntiAlias = true }
    private var thumb: Int = R.drawable.ic_wifi_weak
        set(value) {
            field = value
            invalidate()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val bitmap = getBitmapFromVectorDrawable(thumb)
        // Preferred size is 1.3 times the thumb height in both directions, e.g. a 24 px thumb
        // gives 31 px; an EXACTLY spec replaces it and an AT_MOST spec caps it.
        var desireWidth = (bitmap.height * 1.3).toInt()
        var desireHeight = (bitmap.height * 1.3).toInt()

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)

        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val heightSize = MeasureSpec.getSize(heightMeasureSpec)

        desireWidth = when (widthMode) {
            MeasureSpec.EXACTLY -> widthSize
            MeasureSpec.AT_MOST -> desireWidth.coerceAtMost(widthSize)
            else -> desireWidth
        }

        desireHeight = when (heightMode) {
            MeasureSpec.EXACTLY -> heightSize
            MeasureSpec.AT_MOST -> desireHeight.coerceAtMost(heightSize)
            else -> desireHeight
        }

        setMeasuredDimension(desireWidth, desireHeight)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        canvas ?: return

        val bitmap = getBitmapFromVectorDrawable(thumb)

        // Each track end is inset by half the thumb height plus padding so the thumb fits at both
        // extremes, e.g. a 24 px thumb with 4 px padding gives 16 px.
        val paddingLine = bitmap.height / 2f + padding

        canvas.drawLine(paddingLine, height / 2f, width - paddingLine, height / 2f, paintLineUnSelect)

        // Filled length is value percent of the inset track, e.g. width 300 leaves a 268 px track,
        // so value 50 gives 134 px and the filled line runs from 16 to 150.
        val widthLineSelected = value * ((width - 2 * paddingLine) / 100f)

        // The gradient spans only the filled part, so the whole start-to-end colour range shows
        // however short the fill is.
        val gradient = LinearGradient(
            padding + bitmap.height / 2f,
            height / 2f, widthLineSelected + paddingLine,
            height / 2f,
            startColor,
            endColor,
            Shader.TileMode.CLAMP
        )
        paintLineSelected.shader = gradient
        canvas.drawLine(paddingLine, height / 2f, widthLineSelected + paddingLine, height / 2f, paintLineSelected)
        // The thumb's left edge sits at the filled length plus padding, e.g. 138; for a square
        // thumb its centre then falls on the end of the filled line.
        canvas.drawBitmap(bitmap, widthLineSelected + padding, height / 2f - bitmap.height / 2f, paintThumb)
    }

    /**
     * create a bitmap from a vector drawable
     */
    private fun getBitmapFromVectorDrawable(drawableId: Int): Bitmap {
        // Throws if the id does not resolve to a drawable, and the bitmap takes the drawable's
        // intrinsic size, so that width and height must be positive.
        val drawable = ContextCompat.getDrawable(context, drawableId)
        val bitmap = Bitmap.createBitmap(
            drawable!!.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)

        return bitmap
    }

    private fun Int.dpToPx(): Int {
        return (this * Resources.getSystem().displayMetrics.density).toInt()
    }

    fun set(startColor: String, endColor: String, thumb: Int, value: Float) {
        this.startColor = Color.parseColor(startColor)
        this.endColor = Color.parseColor(endColor)
        this.thumb = thumb

        // Resetting to zero and cancelling any running animator makes every call restart the fill
        // from empty rather than from the previous value.
        this.value = 0f
        valueAnimator?.cancel()

        valueAnimator = ValueAnimator.ofFloat(0f, value).apply {
            addUpdateListener {
                this@StatusSignal.value = it.animatedValue as Float
            }
            duration = 1000
        }
        valueAnimator?.start()
    }

    override fun onDetachedFromWindow() {
        valueAnimator?.cancel()
        super.onDetachedFromWindow()
    }
}
