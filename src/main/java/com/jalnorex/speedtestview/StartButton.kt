/*
 * Draws a circular start button: a stroked ring with a sweep gradient and a centred label, which
 * pulses in a loop while running. The pulse is a chain. The scale animator briefly shrinks the
 * ring, and its end starts the first ripple and, 500 ms later, the second. The second ripple's end
 * posts the runnable that starts the scale again, until stop() sets stopped and removes that
 * runnable. Touches turn the paints white while pressed, and a release inside the ring flips the
 * label away, stops the loop and calls hideCallback; start() brings the button back.
 */
package com.jalnorex.speedtestview

import android.annotation.SuppressLint
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region
import android.graphics.Shader
import android.graphics.SweepGradient
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.util.TypedValue
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat

@SuppressLint("ClickableViewAccessibility")
public class StartButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * The outer radius is split: the ring is drawn at 75% of circleRadius and the ripples grow
     * through the remaining 25%, so a full ripple reaches circleRadius itself.
     */
    private val rippleFactor = 0.25f
    private val circleFactor = 1.0f - rippleFactor
    private var circleRadius = 0f
    private var rippleRadius1 = 0f
    private var rippleRadius2 = 0f
    /**
     * How far the scale animation pulls the ring inward; drawingCircle subtracts it from the ring
     * radius.
     */
    private var scaleRadius = 0f
    private var touchOnButton = false
    /**
     * Set by stop(). While it is set, dispatchDraw skips the ring and ripples, and the second
     * ripple no longer reschedules the loop.
     */
    private var stopped = false

    /**
     * Read only in initDrawing, so a value set after the view has been sized takes effect on the
     * next size change.
     */
    public var strokeWidth = 0f

    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val ripplePaint1 = Paint(Paint.ANTI_ALIAS_FLAG)
    private val ripplePaint2 = Paint(Paint.ANTI_ALIAS_FLAG)
    private lateinit var shader: SweepGradient

    /**
     * These arrays are read each time a shader is built, so changes made by the colour setters
     * show after the next size change or touch release. The ring array repeats its first colour so
     * the sweep wraps without a seam.
     */
    private val textColorList = intArrayOf(Color.YELLOW, Color.RED)
    private val circleColorList =
        intArrayOf(Color.YELLOW, Color.RED, Color.YELLOW)

    private lateinit var textShader: LinearGradient
    private lateinit var textShaderWhite: LinearGradient

    private var txtLabel: AppCompatTextView? = null

    public var hideCallback: (() -> Unit)? = null

    /**
     * Fades the first ripple from full alpha to 0 while it grows by up to circleRadius * 0.25. On
     * the last frame its radius is reset to 0 so drawingRipples skips it.
     */
    private val circleRippleAnimator1: ValueAnimator = (ValueAnimator.ofFloat(
        .0f, 1f
    )).apply {
        duration = 1500
        interpolator = DecelerateInterpolator()
        addUpdateListener {
            val r: Float = it.animatedValue as Float
            ripplePaint1.alpha = (255 - 255 * r).toInt()
            rippleRadius1 = circleRadius * rippleFactor * r
            invalidate()
            if (r == 1f) {
                rippleRadius1 = 0f
            }
        }
    }
    /**
     * Works like the first ripple, but its last frame also drives the loop: unless stopped, it
     * posts the runnable that starts the scale animation 500 ms later.
     */
    private val circleRippleAnimator2: ValueAnimator = (ValueAnimator.ofFloat(
        .0f, 1f
    )).apply {
        duration = 1500
        interpolator = DecelerateInterpolator()
        addUpdateListener {
            val r: Float = it.animatedValue as Float
            ripplePaint2.alpha = (255 - 255 * r).toInt()
            rippleRadius2 = circleRadius * rippleFactor * r
            invalidate()
            if (r == 1f && !stopped) {
                rippleRadius2 = 0f
                circleRippleHandle.postDelayed(circleRippleRunnable, 500L)
            }
        }
    }
    /**
     * Runs 0 to 1 to 0 in 400 ms, so the ring shrinks by up to the 5sdp dimension and returns.
     * Counting from a scale start, ripple 1 starts at 400 ms and ripple 2 at 900 ms. Ripple 2 ends
     * at 2400 ms, and the next scale starts at 2900 ms.
     */
    private val circleScaleAnimator: ValueAnimator =
        ValueAnimator.ofFloat(.0f, 1f, 0f).apply {
            val maxScaleRadius =
                resources.getDimensionPixelSize(com.intuit.sdp.R.dimen._5sdp)
            duration = 400
            addUpdateListener {
                val r: Float = it.animatedValue as Float
                scaleRadius = maxScaleRadius * r
                invalidate()
            }
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    // do nothing
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Alpha is restored because each ripple ends faded to 0. The delayed start of
                    // the second ripple goes through a fresh Handler, so stop() does not remove
                    // it.
                    ripplePaint1.alpha = 255
                    circleRippleAnimator1.start()
                    Handler(Looper.getMainLooper()).postDelayed({
                        ripplePaint2.alpha = 255
                        circleRippleAnimator2.start()
                    }, 500)
                }

                override fun onAnimationCancel(animation: Animator) {
                    // do nothing
                }

                override fun onAnimationRepeat(animation: Animator) {
                    // do nothing
                }

            })
        }
    private val circleRippleHandle = Handler(Looper.getMainLooper())
    private val circleRippleRunnable = Runnable {
        startScaleAnimator()
    }

    // The pulse loop ends while the view is off its window, so the handler holds it no longer, and
    // starts again when the view is back.
    private var restartOnAttach = false

    /**
     * Only a running loop is stopped and flagged, so a button already hidden by a press stays
     * hidden on reattach.
     */
    override fun onDetachedFromWindow() {
        if (!stopped) {
            stop()
            restartOnAttach = true
        }
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (restartOnAttach) {
            restartOnAttach = false
            start()
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        initDrawing(w, h)
        initTextStyle()
        invalidate()
    }

    /**
     * The children, which include the label, are drawn first, and the ring and ripples are drawn
     * over them.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (!stopped) {
            drawingCircle(canvas)
            drawingRipples(canvas)
        }
    }

    /**
     * Returns true for every action so the view keeps receiving the rest of the gesture.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                touchOnButton = true
                // While pressed, all three paints and the label use a plain white gradient in
                // place of the colour lists.
                shader = SweepGradient(
                    width / 2f, height / 2f, intArrayOf(Color.WHITE,Color.WHITE), null
                )
                circlePaint.shader = shader
                ripplePaint1.shader = shader
                ripplePaint2.shader = shader
                txtLabel?.paint?.shader = textShaderWhite
                txtLabel?.invalidate()
                invalidate()
                touchDownCallback?.invoke()
            }

            MotionEvent.ACTION_MOVE -> {
                invalidate()
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                touchOnButton = false
                shader = SweepGradient(
                    width / 2f, height / 2f, circleColorList, null
                )
                circlePaint.shader = shader
                ripplePaint1.shader = shader
                ripplePaint2.shader = shader
                txtLabel?.paint?.shader = textShader
                txtLabel?.invalidate()
                invalidate()
                touchUpCallback?.invoke()
                // A cancelled press only gives the colours back; it neither hides nor clicks.
                if (event.action == MotionEvent.ACTION_CANCEL) return true

                // A release outside the ring still reaches performClick; only a release inside it
                // hides the button.
                checkHide(event)

                return performClick()
            }
        }
        return true
    }

    override fun performClick(): Boolean {
        return super.performClick()
    }

    /**
     * Tests the release point against the ring's inner disc of radius circleRadius * 0.75. The
     * path is turned into a Region clipped to its own bounds so contains() can test integer
     * pixels. For example, a 400×400 view with strokeWidth 10 gives circleRadius 190 and a disc of
     * radius 142.5 about (200, 200). A release at (200, 60) is 140 px away and hides the button;
     * one at (200, 40) does not.
     */
    private fun checkHide(event: MotionEvent) {
        val circlePath = Path().apply {
            addCircle(
                width.toFloat() / 2,
                height.toFloat() / 2,
                circleRadius * circleFactor,
                Path.Direction.CCW
            )
        }
        val rectF = RectF()
        circlePath.computeBounds(rectF, true)
        val rect = Rect(
            rectF.left.toInt(),
            rectF.top.toInt(),
            rectF.right.toInt(),
            rectF.bottom.toInt()
        )
        val region = Region()
        region.setPath(circlePath, Region(rect))
        if (region.contains(event.x.toInt(), event.y.toInt())) {
            // Tips the label over to 90° and fades it across 500 ms. The whole view turns
            // invisible only on the last frame, while stop() takes effect at once.
            val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
            animator.duration = 500
            animator.addUpdateListener {
                val value = it.animatedValue as Float
                txtLabel?.rotationX = 90 * value
                txtLabel?.alpha = 1 - value
                if (value == 1f) {
                    visibility = View.INVISIBLE
                }
            }
            animator.start()
            stop()
            Log.i("StartButton", "region.contains")
            hideCallback?.invoke()
        }
    }

    public var touchDownCallback: (() -> Unit)? = null
    public var touchUpCallback: (() -> Unit)? = null

    /**
     * Hides the button the same way as a release inside the ring, but with no hit test and no
     * performClick.
     */
    public fun performClickButton() {
        val animator = ValueAnimator.ofFloat(0.0f, 1.0f)
        animator.duration = 500
        animator.addUpdateListener {
            val value = it.animatedValue as Float
            txtLabel?.rotationX = 90 * value
            txtLabel?.alpha = 1 - value
            if (value == 1f) {
                visibility = View.INVISIBLE
            }
        }
        animator.start()
        stop()
        hideCallback?.invoke()
    }

    private fun initTextStyle() {
        // This is posted so the label is built after the size pass. Each call puts a new TextView
        // in place of the last.
        post {
            val font = ResourcesCompat.getFont(context, R.font.roboto_bold_italic)
            val params = LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = Gravity.CENTER
            }
            val textView = AppCompatTextView(context).apply {
                // Text size follows the ring at 0.3 × circleRadius, so 57 px when circleRadius is
                // 190.
                val textSize = circleRadius * .3f
                setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                typeface = font
                layoutParams = params
                setTextColor(Color.WHITE)
                text = "Start"
                val startX = 0f
                val startY = 0f
                // Both gradients span from the origin to the measured text width across and to the
                // text size down; the white one is swapped in while pressed.
                val endX = startX + paint.measureText(text.toString())
                val endY = textSize
                textShaderWhite = LinearGradient(
                    startX, startY, endX, endY, intArrayOf(Color.WHITE,Color.WHITE), null, Shader.TileMode.CLAMP
                )
                textShader = LinearGradient(
                    startX, startY, endX, endY, textColorList, null, Shader.TileMode.CLAMP
                )
                paint.shader = textShader
            }
            txtLabel?.let { removeView(it) }
            txtLabel = textView
            addView(textView)
        }

    }

    private fun drawingCircle(canvas: Canvas) {
        canvas.drawCircle(
            width / 2f,
            height / 2f,
            circleRadius * circleFactor - scaleRadius,
            circlePaint
        )
    }

    private fun drawingRipples(canvas: Canvas) {
        // A radius of 0 means the ripple is idle, so it is not drawn.
        if (rippleRadius1 > 0) {
            canvas.drawCircle(
                width / 2f,
                height / 2f,
                circleRadius * circleFactor + rippleRadius1,
                ripplePaint1
            )
        }
        if (rippleRadius2 > 0) {
            canvas.drawCircle(
                width / 2f,
                height / 2f,
                circleRadius * circleFactor + rippleRadius2,
                ripplePaint2
            )
        }
    }

    private fun initDrawing(width: Int, height: Int) {
        // The radius is the view's current half width less one stroke. Ripples draw at 0.6 of the
        // ring's stroke.
        circleRadius = this.width / 2f - strokeWidth

        shader = SweepGradient(
            width / 2f, height / 2f, circleColorList, null
        )

        with(circlePaint) {
            this.style = Paint.Style.STROKE
            this.strokeWidth = this@StartButton.strokeWidth
            this.shader = this@StartButton.shader
        }
        with(ripplePaint1) {
            this.style = Paint.Style.STROKE
            this.strokeWidth = this@StartButton.strokeWidth * .6f
            this.shader = this@StartButton.shader
        }
        with(ripplePaint2) {
            this.style = Paint.Style.STROKE
            this.strokeWidth = this@StartButton.strokeWidth * .6f
            this.shader = this@StartButton.shader
        }
    }

    private fun startScaleAnimator() {
        circleScaleAnimator.start()
    }

    /**
     * The start colour sits at both ends of the sweep and at the end of the text gradient, so ring
     * and label run in opposite order.
     */
    public fun setGradientStartColor(color: Int) {
        circleColorList[0] = color
        circleColorList[2] = color
        textColorList[1] = color
        invalidate()
    }

    public fun setGradientEndColor(color: Int) {
        circleColorList[1] = color
        textColorList[0] = color
        invalidate()
    }

    /**
     * Animators already running are not cancelled. They finish, but nothing of the ring is drawn
     * and the second ripple no longer reschedules.
     */
    private fun stop() {
        stopped = true
        circleRippleHandle.removeCallbacks(circleRippleRunnable)
        invalidate()
    }

    /**
     * Posted to the view's queue. The radii are zeroed so no earlier ripple shows, and the label
     * tips back from 90° over 500 ms. The loop's first scale starts 500 ms later.
     */
    public fun start() {
        post {
            visibility = View.VISIBLE
            rippleRadius1 = 0f
            rippleRadius2 = 0f
            scaleRadius = 0f
            txtLabel?.alpha = 1f
            stopped = false
            val animator = ValueAnimator.ofFloat(1.0f, 0.0f)
            animator.duration = 500
            animator.addUpdateListener {
                txtLabel?.rotationX = 90 * (it.animatedValue as Float)
            }
            animator.start()
            circleRippleHandle.postDelayed(circleRippleRunnable, 500)
        }
    }
}
