/*
 * Callback receiving the index passed to loadPosition on a bottom-bar selection.
 */
package com.jalnorex.speedtest.speedcheck.internet.views.bottomview

interface BottomViewListener {
    fun onBottomItemSelected(position: Int)
}
