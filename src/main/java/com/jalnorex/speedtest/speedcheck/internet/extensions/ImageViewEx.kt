/*
 * Swaps an image's drawable inside the zoomOut callback, then calls zoomIn.
 */
package com.jalnorex.speedtest.speedcheck.internet.extensions

import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView

fun AppCompatImageView.switchTo(@DrawableRes res: Int) {
    this.zoomOut {
        setImageResource(res)
        zoomIn()
    }
}
