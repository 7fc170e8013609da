/*
 * Draws a speed gauge as three stacked arcs, a rotating needle image, tick labels from an inflated
 * layout, and a speed number painted on the canvas. setSpeed stores the speed and passes it to
 * viewHandle, which returns five rotation parts. It then starts clockwiseAnimator, which steps the
 * needle and sweepAngleProgress toward the sum of those parts on every frame and recolours the
 * labels. show and hide animate how far the arc reaches and fade the child views in or out in a
 * staggered order. The switch methods send the needle back to rest, where the animator swaps the
 * arc and text shaders and fires a callback. onSizeChanged has to run once before any real
 * drawing, since it builds the shaders, stroke widths and arc bounds.
 */
package com.jalnorex.speedtestview

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.graphics.SweepGradient
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.jalnorex.speedtestview.databinding.LayoutSpeedometerContentBinding
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlin.math.abs

/**
 * The layout root is inflated in init without a parent and is only added as a child in
 * initContent, after the first size change. Until then, no labels or needle exist on screen.
 */
class SpeedometerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * dispatchDraw starts every arc at 140 degrees (clockwise from the positive x-axis), so a full
     * sweep ends at 140 + 260 = 400, which is the 40-degree position at the lower right.
     */
    private val sweepAngleMax = 260f
    /**
     * Lit colour for labels the arc has reached, and dim colour for labels it has not.
     * checkNumbersEnableOrNot, showContent and hideContent all set these on the tick labels.
     */
    internal val numberEnableColor = Color.parseColor("#FFFFFF")
    internal val numberDisableColor = Color.parseColor("#8B8C8F")

    /**
     * Degrees the needle moves per animator frame. The switch methods raise it to 5, and it drops
     * back to 2 when the needle comes to rest.
     */
    private var rotateFactor = 2f

    /**
     * Filled once in initDrawing and inset by the stroke width on every side.
     */
    private val speedometerRect: RectF by lazy { RectF() }

    /**
     * The colour setters write indices 0 and 2 as the start colour and index 1 as the end colour.
     * The sweep gradients use all three, so the colour returns to the start colour around the
     * circle. The upload text gradients use indices 1 then 2, and the download text gradients use
     * indices 0 then 1.
     */
    private val uploadColorList = intArrayOf(Color.YELLOW, Color.RED, Color.YELLOW)
    private val downloadColorList = intArrayOf(Color.YELLOW, Color.RED, Color.YELLOW)

    /**
     * Receives the binding in init, and is called from setUnit and setSpeed.
     */
    private val viewHandle = ViewHandle()

    /**
     * Grey track, drawn across the full sweepAngle, between the glow and the lit arc.
     */
    private val darkPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.parseColor("#35383F")
    }

    /**
     * Lit progress arc, shaded with the upload or download sweep gradient.
     */
    private val lightingPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }

    /**
     * Same progress arc drawn first with a blur mask. Its halo spreads past the edges of the dark
     * track that is painted over it.
     */
    private val blurPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
    }

    /**
     * Paints the speed number on the canvas. Its alpha stays 0 while the layout's tvSpeed is
     * visible, and setSpeed raises it to 255 when it hides tvSpeed.
     */
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Created in initDrawing. The animator checks isInitialized before assigning them, because it
     * can run before the first size change.
     */
    private lateinit var uploadShader: SweepGradient
    private lateinit var downloadShader: SweepGradient

    /**
     * Stay null until the block posted in initDrawing runs. These span the middle 40% of the view
     * width for canvas text.
     */
    private var textUploadShader: LinearGradient? = null
    private var textDownloadShader: LinearGradient? = null

    /**
     * Applied to tvSpeed's own paint, spanning the measured width of "00.00".
     */
    private var textPreviewUploadShader: LinearGradient? = null
    private var textPreviewDownloadShader: LinearGradient? = null

    private var textWidth: Float = 0f

    private var speed = 0f

    lateinit var binding: LayoutSpeedometerContentBinding

    init {
        // The binding is shared with viewHandle so that both work on the same inflated views.
        binding = LayoutSpeedometerContentBinding.inflate(LayoutInflater.from(context))
        viewHandle.binding = binding
    }

    /**
     * The animated value is never read. The animator only supplies a callback on every frame,
     * repeating forever, until the needle reaches -40 and cancels it. On each frame the needle
     * moves rotateFactor degrees toward the target. For example, with a target of 30 and a factor
     * of 2, a needle at 10 moves to 12. At 29, the gap of 1 is at most 2, so it snaps to 30 and
     * sweepAngleProgress becomes 70.
     */
    private val clockwiseAnimator = ValueAnimator.ofFloat(0f, 0.1f).apply {
        duration = 1000
        repeatMode = ValueAnimator.REVERSE
        repeatCount = ValueAnimator.INFINITE

        addUpdateListener {
            // The needle rests at -40 degrees; the arc progress is the needle angle shifted by 40
            val degrees = rotate1 + rotate2 + rotate3 + rotate4 + rotate5 - 40f

            // Snapping once the needle is within one step stops it from overshooting and bouncing
            // around the target.
            if (abs(binding.imgClockwise.rotation - degrees) <= rotateFactor) {
                binding.imgClockwise.rotation = degrees
                sweepAngleProgress = degrees + 40f
                // The needle rests at -40 when the target is -40, as it is after the switch
                // methods clear all five parts. The speed resets to 0.0 and the static tvSpeed
                // replaces the canvas text until the next setSpeed.
                if (binding.imgClockwise.rotation == -40f) {
                    it.cancel()
                    rotateFactor = 2f
                    speed = 0f
                    binding.tvSpeed.text = "0.0"
                    binding.tvSpeed.visibility = View.VISIBLE
                    textPaint.alpha = 0
                    // A pending upload switch clears testRunning, applies the download shaders and
                    // reports through uploadViewShowedCallback. Otherwise, if no test is running,
                    // the upload shaders go on and downloadViewShowedCallback fires.
                    if (showUploadView) {
                        showUploadView = false
                        testRunning = false
                        if (this@SpeedometerView::downloadShader.isInitialized) {
                            blurPaint.shader = downloadShader
                            lightingPaint.shader = downloadShader
                        }
                        textDownloadShader?.let { textPaint.shader = it }
                        textPreviewDownloadShader?.let { binding.tvSpeed.paint.shader = it }
                        uploadViewShowedCallback?.invoke()
                    } else if (!testRunning) {
                        if (this@SpeedometerView::uploadShader.isInitialized) {
                            blurPaint.shader = uploadShader
                            lightingPaint.shader = uploadShader
                        }
                        textUploadShader?.let { textPaint.shader = it }
                        textPreviewUploadShader?.let { binding.tvSpeed.paint.shader = it }
                        downloadViewShowedCallback?.invoke()
                    }
                }
            } else if (binding.imgClockwise.rotation < degrees) {
                binding.imgClockwise.rotation += rotateFactor
                sweepAngleProgress += rotateFactor
            } else {
                binding.imgClockwise.rotation -= rotateFactor
                sweepAngleProgress -= rotateFactor
            }

            checkNumbersEnableOrNot()

            invalidate()
        }
    }

    // The endless animator pauses while the view is off its window, so it holds the view no
    // longer, and goes on from where it was when the view is back.
    override fun onDetachedFromWindow() {
        clockwiseAnimator.pause()
        super.onDetachedFromWindow()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        clockwiseAnimator.resume()
    }

    // Converts the raw speed into the value shown for the selected unit
    private val displaySpeed: Float
        get() {
            // Example with a speed of 8.192. Unit 1 gives 8.192 × 1000 / 8192 = 1.0, unit 2 gives
            // 1024.0, and any other unit shows the raw 8.192.
            return when (usingUnit) {
                UNIT_MEGABYTE_PER_SECONDS -> {
                    speed * 1000 / 8192
                }
                UNIT_KILOBYTE_PER_SECONDS -> {
                    speed * 1000 / 8
                }
                else -> {
                    speed
                }
            }
        }

    /**
     * Any value other than 1 or 2 shows the raw speed.
     */
    private var usingUnit = UNIT_MEGABYTE_PER_SECONDS

    fun setUnit(unit: Int) {
        usingUnit = unit
        // The new unit reaches the canvas text only on the next redraw.
        viewHandle.setUsingUnit(unit, binding)
    }

    /**
     * The 260-degree arc is split into eight bands of 32.5 degrees. Labels tv0 through tv100 light
     * up in order: label k is lit once the progress reaches 32.5·k. For example, a progress of 100
     * lights tv0 through tv15. A progress of zero or below falls into the else branch, which dims
     * every label, tv0 included. From 260 upward, every label is lit.
     */
    private fun checkNumbersEnableOrNot() {
        when {
            sweepAngleProgress > 0f && sweepAngleProgress < 32.5f -> {
                binding.tv0.setTextColor(numberEnableColor)
                binding.tv5.setTextColor(numberDisableColor)
                binding.tv10.setTextColor(numberDisableColor)
                binding.tv15.setTextColor(numberDisableColor)
                binding.tv20.setTextColor(numberDisableColor)
                binding.tv30.setTextColor(numberDisableColor)
                binding.tv50.setTextColor(numberDisableColor)
                binding.tv75.setTextColor(numberDisableColor)
                binding.tv100.setTextColor(numberDisableColor)
            }

            sweepAngleProgress >= 32.5f && sweepAngleProgress < 65f -> {
                binding.tv0.setTextColor(numberEnableColor)
                binding.tv5.setTextColor(numberEnableColor)
                binding.tv10.setTextColor(numberDisableColor)
                binding.tv15.setTextColor(numberDisableColor)
                binding.tv20.setTextColor(numberDisableColor)
                binding.tv30.setTextColor(numberDisableColor)
                binding.tv50.setTextColor(numberDisableColor)
                binding.tv75.setTextColor(numberDisableColor)
                binding.tv100.setTextColor(numberDisableColor)
            }

            sweepAngleProgress >= 65f && sweepAngleProgress < 97.5f -> {
                binding.tv0.setTextColor(numberEnableColor)
                binding.tv5.setTextColor(numberEnableColor)
                binding.tv10.setTextColor(numberEnableColor)
                binding.tv15.setTextColor(numberDisableColor)
                binding.tv20.setTextColor(numberDisableColor)
                binding.tv30.setTextColor(numberDisableColor)
                binding.tv50.setTextColor(numberDisableColor)
                binding.tv75.setTextColor(numberDisableColor)
                binding.tv100.setTextColor(numberDisableColor)
            }

            sweepAngleProgress >= 97.5f && sweepAngleProgress < 130f -> {
                binding.tv0.setTextColor(numberEnableColor)
                binding.tv5.setTextColor(numberEnableColor)
                binding.tv10.setTextColor(numberEnableColor)
                binding.tv15.setTextColor(numberEnableColor)
                binding.tv20.setTextColor(numberDisableColor)
                binding.tv30.setTextColor(numberDisableColor)
                binding.tv50.setTextColor(numberDisableColor)
                binding.tv75.setTextColor(numberDisableColor)
                binding.tv100.setTextColor(numberDisableColor)
            }

            sweepAngleProgress >= 130f && sweepAngleProgress < 162.5f -> {
                binding.tv0.setTextColor(numberEnableColor)
                binding.tv5.setTextColor(numberEnableColor)
                binding.tv10.setTextColor(numberEnableColor)
                binding.tv15.setTextColor(numberEnableColor)
                binding.tv20.setTextColor(numberEnableColor)
                binding.tv30.setTextColor(numberDisableColor)
                binding.tv50.setTextColor(numberDisableColor)
                binding.tv75.setTextColor(numberDisableColor)
                binding.tv100.setTextColor(numberDisableColor)
            }

            sweepAngleProgress >= 162.5f && sweepAngleProgress < 195f -> {
                binding.tv0.setTextColor(numberEnableColor)
                binding.tv5.setTextColor(numberEnableColor)
                binding.tv10.setTextColor(numberEnableColor)
                binding.tv15.setTextColor(numberEnableColor)
                binding.tv20.setTextColor(numberEnableColor)
                binding.tv30.setTextColor(numberEnableColor)
                binding.tv50.setTextColor(numberDisableColor)
                binding.tv75.setTextColor(numberDisableColor)
                binding.tv100.setTextColor(numberDisableColor)
            }

            sweepAngleProgress >= 195f && sweepAngleProgress < 227.5f -> {
                binding.tv0.setTextColor(numberEnableColor)
                binding.tv5.setTextColor(numberEnableColor)
                binding.tv10.setTextColor(numberEnableColor)
                binding.tv15.setTextColor(numberEnableColor)
                binding.tv20.setTextColor(numberEnableColor)
                binding.tv30.setTextColor(numberEnableColor)
                binding.tv50.setTextColor(numberEnableColor)
                binding.tv75.setTextColor(numberDisableColor)
                binding.tv100.setTextColor(numberDisableColor)
            }

            sweepAngleProgress >= 227.5f && sweepAngleProgress < 260f -> {
                binding.tv0.setTextColor(numberEnableColor)
                binding.tv5.setTextColor(numberEnableColor)
                binding.tv10.setTextColor(numberEnableColor)
                binding.tv15.setTextColor(numberEnableColor)
                binding.tv20.setTextColor(numberEnableColor)
                binding.tv30.setTextColor(numberEnableColor)
                binding.tv50.setTextColor(numberEnableColor)
                binding.tv75.setTextColor(numberEnableColor)
                binding.tv100.setTextColor(numberDisableColor)
            }

            sweepAngleProgress >= 260f -> {
                binding.tv0.setTextColor(numberEnableColor)
                binding.tv5.setTextColor(numberEnableColor)
                binding.tv10.setTextColor(numberEnableColor)
                binding.tv15.setTextColor(numberEnableColor)
                binding.tv20.setTextColor(numberEnableColor)
                binding.tv30.setTextColor(numberEnableColor)
                binding.tv50.setTextColor(numberEnableColor)
                binding.tv75.setTextColor(numberEnableColor)
                binding.tv100.setTextColor(numberEnableColor)
            }

            else -> {
                binding.tv0.setTextColor(numberDisableColor)
                binding.tv5.setTextColor(numberDisableColor)
                binding.tv10.setTextColor(numberDisableColor)
                binding.tv15.setTextColor(numberDisableColor)
                binding.tv20.setTextColor(numberDisableColor)
                binding.tv30.setTextColor(numberDisableColor)
                binding.tv50.setTextColor(numberDisableColor)
                binding.tv75.setTextColor(numberDisableColor)
                binding.tv100.setTextColor(numberDisableColor)
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // firstInit makes the setup run only once, so later size changes keep the original
        // shaders, stroke widths and arc bounds.
        if (firstInit) {
            initDrawing(w, h)
            initContent()
            firstInit = false
        }

        invalidate()
    }

    /**
     * Drawing after super.dispatchDraw places the arcs and canvas text on top of the child layout.
     * The blurred arc goes first, so its glow shows around the grey track, and the lit arc ends on
     * top.
     */
    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)

        canvas.apply {
            drawArc(speedometerRect, 140f, sweepAngleProgress, false, blurPaint)

            drawArc(
                speedometerRect,
                140f,
                sweepAngle,
                false,
                darkPaint
            )

            drawArc(speedometerRect, 140f, sweepAngleProgress, false, lightingPaint)

            // round keeps two decimals, so 12.3456 prints as "12.35" and 12.0 prints as "12.0".
            // For unit 2, format drops the decimals and groups thousands with dots, so 1024.0
            // becomes "1.024" where the locale groups with commas.
            var text = round(displaySpeed.toDouble()).toString()
            if (usingUnit == UNIT_KILOBYTE_PER_SECONDS) {
                text = format(round(displaySpeed.toDouble()))
            }

            // The text is centred horizontally from its measured bounds. The baseline sits one
            // text height above 90.5% of the view height. For example, a height of 400 and a text
            // height of 40 give 362 − 40 = 322.
            textPaint.getTextBounds(text, 0, text.length, textSpeedBounds)

            drawText(
                text,
                this@SpeedometerView.width / 2f - textSpeedBounds.width() / 2f,
                this@SpeedometerView.height.toFloat() * 0.905f - textSpeedBounds.height(),
                textPaint
            )
        }
    }

    /**
     * Reused on every draw; getTextBounds overwrites it each time.
     */
    private var textSpeedBounds = Rect()

    /**
     * The gradients are centred on the view centre. The stroke is 7% of the width: a width of 400
     * gives a stroke of 28, a blur radius of 11.2 and a horizontal arc span from 28 to 372.
     * Because the stroke is centred on that rect, 14 pixels of margin remain for the glow.
     */
    private fun initDrawing(viewWidth: Int, viewHeight: Int) {
        uploadShader = SweepGradient(viewWidth / 2f, viewHeight / 2f, uploadColorList, null)
        downloadShader = SweepGradient(viewWidth / 2f, viewHeight / 2f, downloadColorList, null)

        val stroke = viewWidth * 0.07f
        darkPaint.strokeWidth = stroke
        lightingPaint.strokeWidth = stroke
        lightingPaint.shader = uploadShader

        blurPaint.strokeWidth = stroke
        blurPaint.shader = uploadShader
        blurPaint.maskFilter = BlurMaskFilter(stroke * 0.4f, BlurMaskFilter.Blur.NORMAL)

        textPaint.typeface = binding.tvSpeed.paint.typeface
        textPaint.color = Color.WHITE
        textPaint.alpha = 0

        // The block runs on a later main-loop pass, so the text shaders stay null until then. The
        // null checks in the animator and the switch methods rely on this.
        binding.tvSpeed.post {
            textPaint.textSize = binding.tvSpeed.paint.textSize
            textWidth = textPaint.measureText("00.00")

            // A width of 400 puts the text gradient between x = 120 and x = 280. CLAMP holds the
            // end colours beyond those points.
            textUploadShader = LinearGradient(this.width * 0.3f, 0f, this.width * 0.7f, 0f, intArrayOf(
                uploadColorList[1], uploadColorList[2]
            ), null, Shader.TileMode.CLAMP)

            textDownloadShader = LinearGradient(this.width * 0.3f, 0f, this.width * 0.7f, 0f, intArrayOf(
                downloadColorList[0], downloadColorList[1]
            ), null, Shader.TileMode.CLAMP)

            textPreviewUploadShader = LinearGradient(0f, 0f, textWidth, 0f, intArrayOf(
                uploadColorList[1], uploadColorList[2]
            ), null, Shader.TileMode.CLAMP)

            textPreviewDownloadShader = LinearGradient(0f, 0f, textWidth, 0f, intArrayOf(
                downloadColorList[0], downloadColorList[1]
            ), null, Shader.TileMode.CLAMP)

            textPaint.shader = textUploadShader
            binding.tvSpeed.paint.shader = textPreviewUploadShader
        }

        speedometerRect.left = stroke
        speedometerRect.top = stroke
        speedometerRect.right = viewWidth - stroke
        speedometerRect.bottom = viewHeight - stroke
    }

    /**
     * The order sets the fade stagger. Index 0 (tv0) acts as the visibility flag for the whole
     * group. The last entry finishes showContent, and index 0 finishes hideContent.
     */
    internal val views: MutableList<View> = mutableListOf()

    private fun initContent() {
        this.post {
            // The size check makes sure the views are listed and the layout root is added only
            // once.
            if (views.size == 0) {
                bindViewsToList()
                Glide.with(context.applicationContext).load(R.drawable.ic_clockwise).into(binding.imgClockwise)

                binding.root.layoutParams = ConstraintLayout.LayoutParams(
                    ConstraintLayout.LayoutParams.MATCH_PARENT,
                    ConstraintLayout.LayoutParams.MATCH_PARENT
                )

                this.addView(binding.root)
            }
        }
    }

    private fun bindViewsToList() {
        views.add(binding.tv0)
        views.add(binding.tv5)
        views.add(binding.tv10)
        views.add(binding.tv15)
        views.add(binding.tv20)
        views.add(binding.tv30)
        views.add(binding.tv50)
        views.add(binding.tv75)
        views.add(binding.tv100)
        views.add(binding.tvSpeed)
        views.add(binding.tvDataName)
        views.add(binding.imgClockwise)
    }

    /**
     * Grows sweepAngle from 0 to 260 over 500 ms; a value of 0.5 gives 130. On the final frame,
     * the content fades in, unless an upload switch is pending.
     */
    private fun showArc() {
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = 500
        animator.addUpdateListener {
            val value = it.animatedValue as Float
            sweepAngle = sweepAngleMax * value
            invalidate()
            if (value == 1f && !showUploadView) {
                showContent()
            }
        }
        animator.start()
    }

    /**
     * Shrinks the arc from 260 to 0, then calls endCallback on the frame where the value reaches
     * 0.
     */
    private fun hideArc(endCallback: (() -> Unit)? = null) {
        val animator = ValueAnimator.ofFloat(1f, 0f)
        animator.duration = 500
        animator.addUpdateListener {
            val value = it.animatedValue as Float
            sweepAngle = sweepAngleMax * value
            invalidate()

            if (value == 0f) {
                endCallback?.invoke()
            }
        }
        animator.start()
    }

    private var firstInit = true
    private var showUploadView = false
    /**
     * Set true at the end of every fade-in in showContent, and cleared when the needle comes to
     * rest after an upload switch.
     */
    internal var testRunning = false

    var uploadViewShowedCallback: (() -> Unit)? = null

    var downloadViewShowedCallback: (() -> Unit)? = null

    /**
     * Does nothing if initContent has not yet filled views, or if tv0 is already visible. View i
     * starts fading after (i + 1) × 50 ms, so the twelve views start between 50 and 600 ms. Labels
     * tagged "number" turn dim when their fade ends. The last view's end fires
     * downloadViewShowedCallback.
     */
    private fun showContent() {
        if (views.isNotEmpty()) {
            if (views[0].visibility != View.VISIBLE) {
                for (i in views.indices) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        context?.apply {
                            val animation = AnimationUtils.loadAnimation(this, R.anim.fade_in)

                            animation.setAnimationListener(object : Animation.AnimationListener {
                                override fun onAnimationStart(animation: Animation?) {
                                    views[i].visibility = View.VISIBLE
                                }

                                override fun onAnimationEnd(animation: Animation?) {
                                    if (views[i].tag != null && (views[i].tag as String) == "number") {
                                        (views[i] as AppCompatTextView).setTextColor(numberDisableColor)
                                    }

                                    if (i == views.size - 1) {
                                        Log.i("DEVTAG", "downloadViewShowedCallback: $downloadViewShowedCallback")
                                        downloadViewShowedCallback?.invoke()
                                    }

                                    testRunning = true
                                }

                                override fun onAnimationRepeat(animation: Animation?) {

                                }

                            })

                            views[i].startAnimation(animation)
                        }
                    }, (i + 1) * 50L)
                }
            }
        }
    }

    /**
     * Negative speeds are ignored. The first call after a rest swaps the static tvSpeed for the
     * canvas text. Later calls only replace the five target parts; an animator that is already
     * running carries the needle to the new target.
     */
    fun setSpeed(speed: Float) {
        if (speed < 0) return
        this.speed = speed

        if (binding.tvSpeed.visibility == View.VISIBLE) {
            binding.tvSpeed.visibility = View.INVISIBLE
            textPaint.alpha = 255
        }

        viewHandle.updateRotationFollowSpeed(speed) { rotate1, rotate2, rotate3, rotate4, rotate5 ->
            this.rotate1 = rotate1
            this.rotate2 = rotate2
            this.rotate3 = rotate3
            this.rotate4 = rotate4
            this.rotate5 = rotate5
        }

        if (!clockwiseAnimator.isRunning) {
            clockwiseAnimator.start()
        }
    }

    private var rotate1 = 0f
    private var rotate2 = 0f
    private var rotate3 = 0f
    private var rotate4 = 0f
    private var rotate5 = 0f
    private var sweepAngle = 0f
    private var sweepAngleProgress = 0f

    /**
     * The start colour fills both index 0 and index 2, so the sweep gradient begins and ends on
     * the same colour.
     */
    fun setUploadStartColor(startColor: Int) {
        uploadColorList[0] = startColor
        uploadColorList[2] = startColor
        invalidate()
    }

    fun setUploadEndColor(endColor: Int) {
        uploadColorList[1] = endColor
        invalidate()
    }

    fun setDownloadStartColor(startColor: Int) {
        downloadColorList[0] = startColor
        downloadColorList[2] = startColor
        invalidate()
    }

    fun setDownloadEndColor(endColor: Int) {
        downloadColorList[1] = endColor
        invalidate()
    }

    fun show() {
        showArc()
    }

    /**
     * With all targets cleared, the needle heads to -40 at 5 degrees per frame. If it is above
     * -40, the animator runs, and on arrival the rest branch applies the upload shaders and fires
     * downloadViewShowedCallback only when no test is running. At or below -40, the upload shaders
     * are set at once and no callback fires.
     */
    fun switchToDownloadView() {
        rotateFactor = 5f
        showUploadView = false
        rotate1 = 0f
        rotate2 = 0f
        rotate3 = 0f
        rotate4 = 0f
        rotate5 = 0f
        if (binding.imgClockwise.rotation > -40f) {
            if (!clockwiseAnimator.isRunning) {
                clockwiseAnimator.start()
            }
        } else {
            blurPaint.shader = uploadShader
            lightingPaint.shader = uploadShader
            textUploadShader?.let { textPaint.shader = textUploadShader }
        }
    }

    fun switchToUploadView() {
        rotateFactor = 5f
        showUploadView = true
        rotate1 = 0f
        rotate2 = 0f
        rotate3 = 0f
        rotate4 = 0f
        rotate5 = 0f
        // Unlike the download switch, this test includes exactly -40. At that angle the first
        // frame snaps straight into the rest branch, which applies the download shaders and fires
        // uploadViewShowedCallback. Below -40, the arc shrinks, the shaders are swapped, and the
        // arc grows again without fading the content in.
        if (binding.imgClockwise.rotation >= -40f) {
            if (!clockwiseAnimator.isRunning) {
                clockwiseAnimator.start()
            }
        } else {
            hideArc {
                blurPaint.shader = downloadShader
                lightingPaint.shader = downloadShader
                textDownloadShader?.let { textPaint.shader = textDownloadShader }
                showArc()
            }
        }
    }

    /**
     * BigDecimal built from a Double throws on NaN or infinity, which yields 0.0 here. It keeps
     * the double's exact binary value, so 1.005 (stored slightly below 1.005) rounds half-up to
     * 1.0.
     */
    private fun round(value: Double): Double {
        val bd = try {
            BigDecimal(value)
        } catch (e: Exception) {
            return 0.0
        }
        return bd.setScale(2, RoundingMode.HALF_UP).toDouble()
    }

    private fun format(value: Double): String {
        val df = DecimalFormat("##,###")
        df.roundingMode = RoundingMode.CEILING
        // toInt truncates before formatting, so the CEILING mode has no fraction left to act on.
        // For example, 1024.99 prints as "1.024".
        return df.format(value.toInt()).replace(",", ".")
    }

    /**
     * The content fades out first, then the arc shrinks, then endedCallback runs. hideContent
     * calls back only after fading visible views, so when tv0 is not visible, neither the arc
     * animation nor endedCallback runs.
     */
    fun hide(endedCallback: () -> Unit) {
        hideContent {
            hideArc { endedCallback() }
        }
    }

    /**
     * Fades in reverse order. View i starts after (views.size − 1 − i) × 50 ms, so the needle goes
     * at 0 ms and tv0 at 550 ms. The end of tv0's fade calls endedCallback. Number labels return
     * to the lit colour once they are hidden.
     */
    private fun hideContent(endedCallback: () -> Unit) {
        if (views.isNotEmpty()) {
            if (views[0].visibility == View.VISIBLE) {
                for (i in views.indices.reversed()) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        context?.apply {
                            val animation = AnimationUtils.loadAnimation(this, R.anim.fade_out)

                            animation.setAnimationListener(object : Animation.AnimationListener {
                                override fun onAnimationStart(animation: Animation?) {

                                }

                                override fun onAnimationEnd(animation: Animation?) {
                                    views[i].visibility = View.INVISIBLE
                                    if (views[i].tag != null && (views[i].tag as String) == "number") {
                                        (views[i] as AppCompatTextView).setTextColor(numberEnableColor)
                                    }

                                    if (i == 0) {
                                        endedCallback()
                                    }
                                }

                                override fun onAnimationRepeat(animation: Animation?) {

                                }

                            })

                            views[i].startAnimation(animation)
                        }
                    }, (views.size - 1 - i) * 50L)
                }
            }
        }
    }

    /**
     * Clears both arcs and hides the view at once, with no animation. The needle rotation and the
     * animator are left as they are.
     */
    fun gone() {
        sweepAngle = 0f
        sweepAngleProgress = 0f
        invalidate()
        this.visibility = View.GONE
    }
}
