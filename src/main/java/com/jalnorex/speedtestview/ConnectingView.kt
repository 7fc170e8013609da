/*
 * A FrameLayout that draws a spinning gradient arc around a centred "Connecting..." label, with
 * the arc painted in dispatchDraw on each frame while an endless animator keeps invalidating the
 * view. A size change rebuilds the arc rectangle, the sweep shader and the label; the label is
 * rebuilt in a posted task. start() resets the spin, widens the arc from its inset and fades the
 * view in, and flips the label to face the viewer. complete() and cancel() flip the label away,
 * fade the view out and finally stop the endless animator. The colour setters write into the
 * arrays that the shader and the label gradient are built from.
 */
package com.jalnorex.speedtestview

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.SweepGradient
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat

class ConnectingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Until start() animates it to zero, the arc is inset by a quarter of the radius; for example,
     * width 400 and stroke 10 give radius 190 and an inset of 47.5 plus the stroke.
     */
    private val scaleFactor = 1f / 4
    private val circleFactor = 1f - scaleFactor
    /**
     * Degrees added on each frame both to the arc's start angle and to the gradient's turn.
     */
    private val rotateFactor = 8f
    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeJoin = Paint.Join.ROUND
    }

    private val circleColorList = intArrayOf(Color.TRANSPARENT, Color.RED, Color.YELLOW)
    private val textColorList = intArrayOf(Color.YELLOW, Color.RED)

    private val shaderMatrix = Matrix()
    lateinit var shader: SweepGradient

    lateinit var progressRect: RectF

    private var circleRadius = 0f

    private var circleRotation = 0f
    private var hideRotation = 0f

    /**
     * Its animated value is never read: the animator exists only to call invalidate on every
     * frame, which drives dispatchDraw until it is cancelled.
     */
    private val progressAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 2000L
        repeatMode = ValueAnimator.REVERSE
        repeatCount = ValueAnimator.INFINITE
        addUpdateListener { invalidate() }
    }

    // The endless animator pauses while the view is off its window, so it holds the view no
    // longer, and goes on from where it was when the view is back.
    override fun onDetachedFromWindow() {
        progressAnimator.pause()
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        progressAnimator.resume()
    }

    var hideCallback: (() -> Unit)? = null

    var strokeWidth = 0f

    private var txtLabel: AppCompatTextView? = null

    /**
     * Runs before the first draw, so it sets progressRect and shader before dispatchDraw reads
     * them.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        initDrawing(w, h)
        initTextStyle()
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        // After complete(), the arc spins 2.1 times faster, at 16.8 degrees a frame, and its
        // 310-degree sweep shrinks by 8 degrees a frame.
        if (hide) {
            if (hideRotation < 310f) hideRotation += rotateFactor
            circleRotation += rotateFactor * 2.1f
        } else {
            circleRotation += rotateFactor
        }
        // Keeps the start angle within one turn, so it does not grow without bound across frames.
        if (circleRotation > 360f) {
            circleRotation -= 360
        }
        // Rotate the gradient around the view centre
        shaderMatrix.postTranslate(-width / 2f, -height / 2f)
        // shaderMatrix is never reset here, so each frame adds another 8 degrees and the gradient
        // keeps turning; start() clears the turn with setRotate(0).
        shaderMatrix.postRotate(rotateFactor)
        shaderMatrix.postTranslate(width / 2f, height / 2f)
        shader.setLocalMatrix(shaderMatrix)
        canvas.drawArc(
            progressRect,
            circleRotation + strokeWidth,
            310f - hideRotation,
            false,
            circlePaint,
        )
    }

    private fun initDrawing(viewWidth: Int, viewHeight: Int) {
        // The radius comes from the view's width alone, and it also sets the label's text size.
        circleRadius = width / 2f - strokeWidth
        progressRect = RectF(
            strokeWidth + circleRadius * scaleFactor,
            strokeWidth + circleRadius * scaleFactor,
            viewWidth - strokeWidth - circleRadius * scaleFactor,
            viewHeight - strokeWidth - circleRadius * scaleFactor,
        )
        shader = SweepGradient(viewWidth / 2f, viewHeight / 2f, circleColorList, null)
        // Copies the new shader's matrix into shaderMatrix, which drops the turn built up under
        // the old size.
        shader.getLocalMatrix(shaderMatrix)
        circlePaint.strokeWidth = strokeWidth
        circlePaint.shader = shader
    }

    private fun initTextStyle() {
        // Posted so that the child is added after the current layout pass rather than during
        // onSizeChanged.
        post {
            val tf: Typeface? = ResourcesCompat.getFont(context, R.font.roboto_bold_italic)
            val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            params.gravity = Gravity.CENTER
            // A new size replaces the label built for the old one.
            txtLabel?.let { removeView(it) }
            txtLabel = AppCompatTextView(context).apply {
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX, circleRadius * 0.16f
                )
                setTypeface(tf)
                layoutParams = params
                setTextColor(Color.WHITE)

                text = "Connecting..."
                val w = paint.measureText(text.toString())
                // The gradient runs diagonally from the text's top-left to its measured width and
                // text height.
                paint.shader = LinearGradient(0f, 0f, w, circleRadius * 0.16f, textColorList, null, Shader.TileMode.CLAMP)

                // Turned 90 degrees the label is edge-on and unseen until start() flips it to face
                // the viewer; a label built for a new size keeps the turn of the one it replaces.
                rotationX = txtLabel?.rotationX ?: 90f
            }
            addView(txtLabel)
        }
    }

    fun setGradientStartColor(startColor: Int) {
        // The arrays are read only when the shader and the label are built, which happens on a
        // size change.
        circleColorList[2] = startColor
        textColorList[1] = startColor
        invalidate()
    }

    fun setGradientEndColor(endColor: Int) {
        circleColorList[1] = endColor
        textColorList[0] = endColor
        invalidate()
    }

    private var hide = false
    /**
     * Sets hide so that dispatchDraw speeds up and shortens the arc while the view fades out over
     * one second; hideCallback fires at 550 ms, before the fade ends.
     */
    fun complete() {
        hide = true
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1000
            addUpdateListener {
                val v = it.animatedValue as Float
                txtLabel?.rotationX = 90 * v
                alpha = 1 - v
                // On the animator's last frame the value reaches 1, and only then is the endless
                // animator stopped.
                if (v == 1f) {
                    progressAnimator.cancel()
                }
            }
        }.start()
        Handler(Looper.getMainLooper()).postDelayed({
            hideCallback?.invoke()
        }, 550)
    }

    /**
     * Plays the same fade and flip as complete() but leaves hide unset, so the arc keeps its
     * normal speed and length; endedCallback runs on the last frame, before the animator stops.
     */
    fun cancel(
        endedCallback: () -> Unit
    ) {
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 1000
            addUpdateListener {
                val v = it.animatedValue as Float
                txtLabel?.rotationX = 90 * v
                alpha = 1 - v
                if (v == 1f) {
                    endedCallback()
                    progressAnimator.cancel()
                }
            }
        }.start()
    }

    /**
     * Stays true through the fade of complete() or cancel() until their last frame cancels the
     * animator.
     */
    fun isRunning() = progressAnimator.isRunning

    fun start() {
        visibility = View.VISIBLE

        hide = false

        txtLabel?.rotationX = 90f
        alpha = 1f

        circleRotation = 0f
        hideRotation = 0f

        // Clears the gradient turn left over from the last run.
        shaderMatrix.setRotate(0f)
        progressAnimator.start()

        // Over 300 ms the inset falls from a quarter of the radius to zero while alpha rises from
        // 0 to 1, so the arc widens out to the edge as it fades in.
        ValueAnimator.ofFloat(1f, 0f).apply {
            duration = 300
            addUpdateListener { v ->
                progressRect = RectF(
                    strokeWidth + circleRadius * scaleFactor * v.animatedValue as Float,
                    strokeWidth + circleRadius * scaleFactor * v.animatedValue as Float,
                    width - strokeWidth - circleRadius * scaleFactor * v.animatedValue as Float,
                    height - strokeWidth - circleRadius * scaleFactor * v.animatedValue as Float,
                )
                alpha = 1 - (v.animatedValue as Float)
            }
        }.start()

        // Over 500 ms the label turns from edge-on, at 90 degrees, to face the viewer, at 0
        // degrees.
        ValueAnimator.ofFloat(1f, 0f).apply {
            duration = 500
            addUpdateListener {
                txtLabel?.rotationX = 90 * (it.animatedValue as Float)
            }
        }.start()
    }
}
