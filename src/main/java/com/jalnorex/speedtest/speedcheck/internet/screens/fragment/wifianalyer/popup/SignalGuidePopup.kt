/*
 * Popup dialog on BasePopupDialog that uses the signal_guide_popup layout, and its back icon
 * dismisses it.
 */
package com.jalnorex.speedtest.speedcheck.internet.screens.fragment.wifianalyer.popup

import android.content.Context
import com.jalnorex.speedtest.speedcheck.internet.R
import com.jalnorex.speedtest.speedcheck.internet.base.BasePopupDialog
import com.jalnorex.speedtest.speedcheck.internet.databinding.SignalGuidePopupBinding
import com.jalnorex.speedtest.speedcheck.internet.extensions.click

class SignalGuidePopup(context: Context) : BasePopupDialog<SignalGuidePopupBinding>(context) {
    override fun onView(binding: SignalGuidePopupBinding) {
        binding.ivBack.click {
            dismiss()
        }
    }

    /**
     * Returns the display width in pixels, read from the given context's resources.
     */
    override fun widthCustom(context: Context): Int {
        return context.resources.displayMetrics.widthPixels
    }

    override fun getLayoutId(): Int {
        return R.layout.signal_guide_popup
    }
}
