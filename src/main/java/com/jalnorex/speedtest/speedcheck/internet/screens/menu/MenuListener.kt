/*
 * Click callbacks for the menu screen, each taking the tapped View, covering back, links, purchase
 * and unit choice.
 */
package com.jalnorex.speedtest.speedcheck.internet.screens.menu

import android.view.View

interface MenuListener {
    fun onBack(view: View)
    fun onClickFeedback(view: View)
    fun onClickSwitchDataInfo(view: View)
    fun onClickCheckForUpdate(view: View)
    fun onClickPremium(view: View)
    fun onClickVip(view: View)
    fun onClickPrivacyPolicy(view: View)
    fun onClickOtherApps(view: View)
    fun onClickFanPageSpeedTest(view: View)
    fun onMbpsClicked(view: View)
    /**
     * Differs from onMbpsClicked only by the capital B.
     */
    fun onMBpsClicked(view: View)
    fun onKbpsClicked(view: View)
}
