/*
 * ConstraintLayout that clips its children to a rounded rectangle. The corner radius starts at the
 * _10sdp dimension and changeRound can scale it. onSizeChanged builds the clip path, and
 * dispatchDraw applies it only once a size is known.
 */
package com.jalnorex.speedtest.speedcheck.internet.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet

import androidx.constraintlayout.widget.ConstraintLayout

import com.intuit.sdp.R

class RoundConstrainLayout : ConstraintLayout {

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context)
    }

    /**
     * Property initializers run before the constructor bodies, so the values set here are not
     * reset afterwards.
     */
    private fun init(context: Context) {
        maxRadius = context.resources.getDimensionPixelSize(R.dimen._10sdp).toFloat()
        this.path = Path()
        this.radius = maxRadius
    }

    private var rect: RectF? = null
    private var path: Path? = null
    private var radius = 0f
    private var maxRadius = 0f

    /**
     * percent scales maxRadius; for example, with a 30-pixel maxRadius, 0.5 gives 15. Before the
     * first onSizeChanged, rect is null and the call changes nothing, not even radius.
     */
    fun changeRound(percent: Float) {
        rect?.let { rect ->
            path?.let { path ->
                radius = maxRadius * percent
                path.reset()
                path.addRoundRect(rect, radius, radius, Path.Direction.CCW)
                invalidate()
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        this.rect = RectF(0f, 0f, w.toFloat(), h.toFloat())
        path!!.reset()
        path!!.addRoundRect(rect!!, radius, radius, Path.Direction.CCW)
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        rect?.let {
            canvas.clipPath(path!!)
        }
        super.dispatchDraw(canvas)
    }

}
