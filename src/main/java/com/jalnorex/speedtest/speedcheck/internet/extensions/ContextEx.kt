/*
 * Context helpers that tolerate a null receiver: with no context, strings resolve to "", colors to
 * Color.BLACK, dimensions to 0F, and no toast is shown.
 */
package com.jalnorex.speedtest.speedcheck.internet.extensions

import android.content.Context
import android.graphics.Color
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.core.content.res.ResourcesCompat

fun Context?.getStringCompat(resId: Int): String {
    return this?.getString(resId) ?: ""
}

fun Context?.showToast(@StringRes resId: Int) {
    this?.run {
        Toast.makeText(this, this.getStringCompat(resId), Toast.LENGTH_SHORT).show()
    }
}

fun Context?.getColorCompat(@ColorRes resId: Int): Int {
    return if (this == null) Color.BLACK else ResourcesCompat.getColor(this.resources, resId, null)
}

/**
 * The size is already rounded to whole pixels before the Float conversion.
 */
fun Context?.getDimensionPixelSize(@DimenRes resId: Int): Float {
    if (this == null) return 0F
    return resources.getDimensionPixelSize(resId).toFloat()
}
