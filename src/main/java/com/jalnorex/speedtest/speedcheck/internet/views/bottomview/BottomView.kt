/*
 * Renders a four-tab bottom navigation bar and highlights one tab at a time for indexes 0 to 3.
 * Clicks wired in runUI post a tracking event and go through loadPosition. loadPosition restyles
 * every tab through that tab's own setter, then reports the index to the registered
 * BottomViewListener. The selected tab shows its selected drawable and a white bold label, and the
 * rest get their un-select drawable and a grey regular label. Callers can also call loadPosition
 * directly to move the highlight without a callback.
 */
package com.jalnorex.speedtest.speedcheck.internet.views.bottomview

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.widget.ImageView
import com.jalnorex.speedtest.speedcheck.internet.R
import com.jalnorex.speedtest.speedcheck.internet.base.BaseView
import com.jalnorex.speedtest.speedcheck.internet.databinding.BottomViewBinding
import com.jalnorex.speedtest.speedcheck.internet.extensions.click
import com.jalnorex.speedtest.speedcheck.internet.tracking.Tracking

class BottomView(context: Context, attrs: AttributeSet?) :
    BaseView<BottomViewBinding>(context, attrs) {

    /**
     * Nullable; with no listener set, selections still restyle the tabs but notify no one, and
     * passing null to setBottomViewListener detaches the current one.
     */
    private var bottomViewListener: BottomViewListener? = null

    fun setBottomViewListener(bottomViewListener: BottomViewListener?) {
        this.bottomViewListener = bottomViewListener
    }

    /**
     * Each tab maps to a fixed index: speed test 0, wifi analyzer 1, VPN 2, history 3; the
     * listener receives these same numbers, so reordering them here changes what receivers see.
     */
    override fun runUI() {
        viewBinding.llSpeedTest.click {
            Tracking.post("Nav_SpeedTest_Clicked")
            loadPosition(0)
        }
        viewBinding.llWifiAnalyzer.click {
            Tracking.post("Nav_Wifi_Clicked")
            loadPosition(1)
        }
        viewBinding.llVpn.click {
            Tracking.post("Nav_VPN_Clicked")
            loadPosition(2)
        }

        viewBinding.llHistory.click {
            Tracking.post("Nav_History_Clicked")
            loadPosition(3)
        }
    }

    override fun runLayout(): Int {
        return R.layout.bottom_view
    }

    /**
     * Every branch sets all four tabs, so a stale highlight from the previous position is cleared.
     * An index outside 0 to 3 matches no branch, leaving the styling as it was, yet it is still
     * passed to the listener when isListener is true. Passing isListener as false, e.g.
     * loadPosition(3, false), highlights history without firing onBottomItemSelected.
     */
    fun loadPosition(position: Int, isListener: Boolean = true) {
        when (position) {
            0 -> {
                setSpeedTestSelect(true)
                setWifiAnalyzerSelect(false)
                setVPNSelect(false)
                setCheckHistorySelect(false)
            }

            1 -> {
                setSpeedTestSelect(false)
                setWifiAnalyzerSelect(true)
                setVPNSelect(false)
                setCheckHistorySelect(false)
            }

            2 -> {
                setSpeedTestSelect(false)
                setWifiAnalyzerSelect(false)
                setVPNSelect(true)
                setCheckHistorySelect(false)
            }

            3 -> {
                setSpeedTestSelect(false)
                setWifiAnalyzerSelect(false)
                setVPNSelect(false)
                setCheckHistorySelect(true)
            }

        }
        if (isListener) {
            bottomViewListener?.onBottomItemSelected(position)
        }
    }

    /**
     * Swaps the history tab between its selected look (selected drawable, white, bold) and its
     * unselected look (un-select drawable, grey, regular); the three setters below follow the same
     * pattern for their own tabs.
     */
    private fun setCheckHistorySelect(isSelect: Boolean) {
        if (isSelect) {
            setView(R.drawable.ic_check_history_selected, viewBinding.ivHistory)
            viewBinding.tvHistory.setTextColor(Color.WHITE)
            viewBinding.tvHistory.typeface = Typeface.DEFAULT_BOLD
        } else {
            setView(R.drawable.ic_check_history_un_select, viewBinding.ivHistory)
            viewBinding.tvHistory.setTextColor(Color.parseColor("#676767"))
            viewBinding.tvHistory.typeface = Typeface.DEFAULT

        }

    }

    private fun setSpeedTestSelect(isSelect: Boolean) {
        if (isSelect) {
            setView(R.drawable.ic_speed_test_selected, viewBinding.ivSpeedTest)
            viewBinding.tvSpeedTest.setTextColor(Color.WHITE)
            viewBinding.tvSpeedTest.typeface = Typeface.DEFAULT_BOLD
        } else {
            setView(R.drawable.ic_speed_test_un_select, viewBinding.ivSpeedTest)
            viewBinding.tvSpeedTest.setTextColor(Color.parseColor("#676767"))
            viewBinding.tvSpeedTest.typeface = Typeface.DEFAULT
        }
    }

    private fun setWifiAnalyzerSelect(isSelect: Boolean) {
        if (isSelect) {
            setView(R.drawable.ic_wifi_analyzer_selected, viewBinding.ivWifiAnalyzer)
            viewBinding.tvWifiAnalyzer.setTextColor(Color.WHITE)
            viewBinding.tvWifiAnalyzer.typeface = Typeface.DEFAULT_BOLD
        } else {
            setView(R.drawable.ic_wifi_analyzer_un_select, viewBinding.ivWifiAnalyzer)
            viewBinding.tvWifiAnalyzer.setTextColor(Color.parseColor("#676767"))
            viewBinding.tvWifiAnalyzer.typeface = Typeface.DEFAULT

        }
    }

    private fun setVPNSelect(isSelect: Boolean) {
        if (isSelect) {
            setView(R.drawable.ic_vpn_selected, viewBinding.ivVpn)
            viewBinding.tvVpn.setTextColor(Color.WHITE)
            viewBinding.tvVpn.typeface = Typeface.DEFAULT_BOLD
        } else {
            setView(R.drawable.ic_vpn_un_select, viewBinding.ivVpn)
            viewBinding.tvVpn.setTextColor(Color.parseColor("#676767"))
            viewBinding.tvVpn.typeface = Typeface.DEFAULT

        }
    }

    private fun setView(resIcon: Int, view: ImageView) {
        view.setImageResource(resIcon)

    }
}
