package com.jalnorex.speedtest.speedcheck.internet.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.WindowInsets

import androidx.core.view.WindowInsetsCompat

/**
 * Blank bar as tall as the status bar drawn over it, so the header below it is not covered. It is
 * 0 high until the window hands it its insets.
 */
class StatusBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private var statusBarHeight = 0

    override fun onApplyWindowInsets(insets: WindowInsets): WindowInsets {
        val top = WindowInsetsCompat.toWindowInsetsCompat(insets, this)
            .getInsets(WindowInsetsCompat.Type.statusBars()).top
        if (top != statusBarHeight) {
            statusBarHeight = top
            requestLayout()
        }
        return super.onApplyWindowInsets(insets)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), statusBarHeight)
    }
}
