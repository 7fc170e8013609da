package com.jalnorex.speedtest.speedcheck.internet.extensions

import android.content.Context
import android.os.Handler
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

fun View.click(action: (View) -> Unit) {
    setOnClickListener { action(it) }
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.fadeIn(duration: Long = 300) {
    animate().cancel()
    alpha = 0f
    visible()
    animate().alpha(1f).setDuration(duration)
}

fun View.fadeOut(duration: Long = 300) {
    if (visibility != View.VISIBLE) return
    animate().cancel()
    animate().alpha(0f).setDuration(duration).withEndAction { gone() }
}

/** Hides this view and shows the other one in its place. */
fun View.switchToView(other: View) {
    gone()
    other.visible()
}

fun View.zoomOut(duration: Long = 150, end: () -> Unit) {
    animate().scaleX(0f).scaleY(0f).setDuration(duration).withEndAction(end)
}

fun View.zoomIn(duration: Long = 150) {
    animate().scaleX(1f).scaleY(1f).setDuration(duration)
}

/** Focuses the box, then shows the soft keyboard from a runnable posted on the handler. */
fun EditText.requestFocusWithKeyboard(handler: Handler) {
    requestFocus()
    handler.post {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
    }
}

/** Pages shrink a little as they slide away from the centre. */
fun ViewPager2.initScalePagerTransformer() {
    setPageTransformer { page, position ->
        val scale = 1f - 0.1f * abs(position).coerceAtMost(1f)
        page.scaleX = scale
        page.scaleY = scale
    }
}
