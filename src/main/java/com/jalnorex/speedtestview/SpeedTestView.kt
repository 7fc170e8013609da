/*
 * Hosts a speed test widget as a FrameLayout that, once it has a size, builds three stacked
 * children: a start button, a connecting view and a speedometer. Control passes between them
 * through callbacks. The start button's hide callback starts the connecting view and reports the
 * click. The connecting view's hide callback reveals the speedometer, and cancelConnectingView or
 * reset bring the start button back. Colors, stroke width, unit and callbacks are kept in fields
 * and copied into the children when they are built, so most must be set before the first layout or
 * before release rebuilds the views.
 */
package com.jalnorex.speedtestview

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods

/**
 * Lets data binding layout attributes call the named setters.
 */
@BindingMethods(
    BindingMethod(attribute = "circleStrokeWidth", method = "setCircleStrokeWidth", type = SpeedTestView::class),
    BindingMethod(attribute = "circleStartColor", method = "setCircleStartColor", type = StartButton::class),
    BindingMethod(attribute = "circleEndColor", method = "setCircleEndColor", type = StartButton::class),
    BindingMethod(attribute = "speedometerUploadStartColor", method = "setSpeedometerUploadStartColor", type = StartButton::class),
    BindingMethod(attribute = "speedometerUploadEndColor", method = "setSpeedometerUploadEndColor", type = StartButton::class),
    BindingMethod(attribute = "speedometerDownloadStartColor", method = "setSpeedometerDownloadStartColor", type = StartButton::class),
    BindingMethod(attribute = "speedometerDownloadEndColor", method = "setSpeedometerDownloadEndColor", type = StartButton::class)
)
class SpeedTestView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    /**
     * The child views stay null until the posted build runs, so calls that go through them before
     * then are skipped.
     */
    private var startButton: StartButton? = null
    private var connectingView: ConnectingView? = null
    private var speedometerView: SpeedometerView? = null
    private var strokeWidth = 0f
    private var circleStartColor = Color.RED
    private var circleEndColor = Color.YELLOW
    private var speedometerUploadStartColor = Color.RED
    private var speedometerUploadEndColor = Color.YELLOW
    private var speedometerDownloadStartColor = Color.RED
    private var speedometerDownloadEndColor = Color.YELLOW
    var startButtonClickedCallback: (() -> Unit)? = null
    var startButtonTouchDownCallback: (() -> Unit)? = null
    var startButtonTouchUpCallback: (() -> Unit)? = null
    var uploadViewShowedCallback: (() -> Unit)? = null
    var downloadViewShowedCallback: (() -> Unit)? = null
    private var startButtonHiddenCallback: (() -> Unit)? = null
    /**
     * Holds one of the UNIT_ codes, stored so that a speedometer built later receives it too.
     */
    var usingUnit = UNIT_MEGABYTE_PER_SECONDS

    init {
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Runs on every size change; the childCount guards in initViews keep the children from
        // being built twice.
        initViews()
    }

    // Builds the start button, connecting view and speedometer once the view has a size
    private fun initViews() {
        // Children already exist, so nothing is rebuilt; only removeViews empties the layout so
        // that release can rebuild it.
        if (childCount > 0) return
        post {
            // A size change before this runs posts a second build; only the first one builds.
            if (childCount > 0) return@post
            // The margin is 6.2% of the width on each side, e.g. 1000 px wide gives 62 px, so the
            // start button and connecting view sit inset within the speedometer's bounds.
            val margin = (width * 0.062f)
            val layoutParam = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
            layoutParam.setMargins(margin.toInt(), margin.toInt(), margin.toInt(), margin.toInt())

            startButton = StartButton(context).apply {
                strokeWidth = this@SpeedTestView.strokeWidth
                setGradientStartColor(this@SpeedTestView.circleStartColor)
                setGradientEndColor(this@SpeedTestView.circleEndColor)
                layoutParams = layoutParam
                // Runs when the start button hides after a click: it starts the connecting
                // animation, then notifies the host.
                hideCallback = {
                    this@SpeedTestView.connectingView?.start()
                    this@SpeedTestView.startButtonClickedCallback?.invoke()
                }
                // Read once here, so touch callbacks assigned after the build never reach the
                // button.
                touchDownCallback = this@SpeedTestView.startButtonTouchDownCallback
                touchUpCallback = this@SpeedTestView.startButtonTouchUpCallback
            }
            addView(startButton)
            startButton?.start()
            connectingView = ConnectingView(context).apply {
                strokeWidth = this@SpeedTestView.strokeWidth
                setGradientStartColor(this@SpeedTestView.circleStartColor)
                setGradientEndColor(this@SpeedTestView.circleEndColor)
                layoutParams = layoutParam
                // Stays hidden and fully transparent until start() is called from the start
                // button's hide callback.
                visibility = View.INVISIBLE
                alpha = 0f
                // When the connecting view hides, notifies the host first, then makes the
                // speedometer visible and shows it.
                hideCallback = {
                    this@SpeedTestView.startButtonHiddenCallback?.invoke()
                    this@SpeedTestView.speedometerView?.visibility = View.VISIBLE
                    this@SpeedTestView.speedometerView?.show()
                }
            }
            addView(connectingView)
            speedometerView = SpeedometerView(context).apply {
                setUploadStartColor(this@SpeedTestView.speedometerUploadStartColor)
                setUploadEndColor(this@SpeedTestView.speedometerUploadEndColor)
                setDownloadStartColor(this@SpeedTestView.speedometerDownloadStartColor)
                setDownloadEndColor(this@SpeedTestView.speedometerDownloadEndColor)
                // Fills the whole view with no margin.
                layoutParams = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
                visibility = View.INVISIBLE
                uploadViewShowedCallback = this@SpeedTestView.uploadViewShowedCallback
                downloadViewShowedCallback = this@SpeedTestView.downloadViewShowedCallback
                // Copies the unit chosen before layout; setUnit forwards later changes directly.
                setUnit(this@SpeedTestView.usingUnit)
            }
            addView(speedometerView)
        }
    }

    fun setUnit(unit: Int) {
        usingUnit = unit
        speedometerView?.setUnit(unit)
    }

    fun performStartButton() {
        startButton?.performClickButton()
    }

    /**
     * Unlike assigning the property, this also updates a speedometer that already exists.
     */
    fun uploadViewShowedCallback(callback: (() -> Unit)? = null) {
        uploadViewShowedCallback = callback
        speedometerView?.uploadViewShowedCallback = uploadViewShowedCallback
    }

    fun downloadViewShowedCallback(callback: (() -> Unit)? = null) {
        downloadViewShowedCallback = callback
        speedometerView?.downloadViewShowedCallback = downloadViewShowedCallback
    }

    fun startButtonHiddenCallback(callback: (() -> Unit)? = null) {
        // The assignment is queued on the UI thread, so a connecting view that hides before the
        // queued task runs still invokes the previous callback.
        post {
            startButtonHiddenCallback = callback
        }
    }

    fun completeConnectingView() {
        connectingView?.complete()
    }

    fun cancelConnectingView() {
        // When cancelling finishes, the start button is started again.
        connectingView?.cancel {
            startButton?.start()
        }
    }

    fun showDownloadView() {
        speedometerView?.switchToDownloadView()
    }

    fun showUploadView() {
        speedometerView?.switchToUploadView()
    }

    fun setSpeed(value: Float) {
        speedometerView?.setSpeed(value)
    }

    /**
     * Stored only and read when the speedometer is built, so set it before layout or release.
     */
    fun setSpeedometerUploadStartColor(speedometerUploadStartColor: Int) {
        this.speedometerUploadStartColor = speedometerUploadStartColor
    }

    fun setSpeedometerUploadEndColor(speedometerUploadEndColor: Int) {
        this.speedometerUploadEndColor = speedometerUploadEndColor
    }

    fun setSpeedometerDownloadStartColor(speedometerDownloadStartColor: Int) {
        this.speedometerDownloadStartColor = speedometerDownloadStartColor
    }

    fun setSpeedometerDownloadEndColor(speedometerDownloadEndColor: Int) {
        this.speedometerDownloadEndColor = speedometerDownloadEndColor
    }

    /**
     * Stored only, like the two circle colors below; the children read it when they are next
     * built.
     */
    fun setCircleStrokeWidth(width: Float) {
        strokeWidth = width
        invalidate()
    }

    fun setCircleStartColor(startColor: Int) {
        circleStartColor = startColor
        invalidate()
    }

    fun setCircleEndColor(endColor: Int) {
        circleEndColor = endColor
        invalidate()
    }

    /**
     * Hides the speedometer, then in the callback passed to hide restarts the start button and
     * runs endedCallback.
     */
    fun reset(endedCallback: () -> Unit) {
        speedometerView?.hide {
            startButton?.start()
            endedCallback.invoke()
        }
    }

    fun release() {
        hideAndRemoveViews()
    }

    // Fades out, rebuilds the child views and fades back in
    private fun hideAndRemoveViews() {
        // Fades the view's own alpha from 1 to 0 over 500 ms; ValueAnimator has no alpha, so alpha
        // here refers to the view.
        ValueAnimator.ofFloat(1f, 0f).apply {
            duration = 500L
            addUpdateListener {
                alpha = it.animatedValue as Float
                // On the frame that reaches exactly 0, the children are torn down and rebuilt,
                // then faded back in over another 500 ms.
                if (alpha == 0f) {
                    removeViews()
                    showAndInitViews()
                }
            }
        }.start()
    }

    private fun showAndInitViews() {
        // childCount is 0 after removeViews, so initViews posts a fresh build that reuses the
        // stored colors, unit and callbacks.
        initViews()
        ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 500L
            addUpdateListener {
                alpha = it.animatedValue as Float
            }
        }.start()
    }

    private fun removeViews() {
        // Detaches the old children's callbacks so they can no longer call into this view or the
        // host.
        speedometerView?.gone()
        startButton?.touchUpCallback = null
        startButton?.touchDownCallback = null
        startButton?.hideCallback = null
        speedometerView?.uploadViewShowedCallback = null
        speedometerView?.downloadViewShowedCallback = null
        connectingView?.hideCallback = null
        removeAllViews()
    }
}
