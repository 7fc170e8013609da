/*
 * Click callbacks for the main screen, each receiving the View that was tapped.
 */
package com.jalnorex.speedtest.speedcheck.internet.screens.main

import android.view.View

interface MainListener {
    fun onDeleteClicked(v: View)
    fun onOtherAppClicked(view: View)
    fun onVipClicked(view: View)
    fun onStopTestClicked(view: View)
    fun onMenuClicked(view: View)
}
