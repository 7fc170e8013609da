/*
 * Shows a VPN promotion screen, colouring part of the title and loading a logo image. Clicks in
 * the layout reach this fragment through the listener it sets on the binding, and a click records
 * a tracking event before opening a store listing.
 */
package com.jalnorex.speedtest.speedcheck.internet.screens.fragment.vpn

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import com.bumptech.glide.Glide
import com.jalnorex.speedtest.speedcheck.internet.R
import com.jalnorex.speedtest.speedcheck.internet.base.BaseFragment
import com.jalnorex.speedtest.speedcheck.internet.databinding.FragmentVpnBinding
import com.jalnorex.speedtest.speedcheck.internet.extensions.getStringCompat
import com.jalnorex.speedtest.speedcheck.internet.extensions.openPlay
import com.jalnorex.speedtest.speedcheck.internet.tracking.Tracking

class VpnFragment : BaseFragment<FragmentVpnBinding>() ,VpnListener {

    override fun getLayoutId() = R.layout.fragment_vpn

    override fun onView() {
        runActivity {
            // Without this assignment, clicks wired in the layout would not reach
            // onClickVpnOpenGooglePlay.
            binding.listener = this@VpnFragment
            val fullText = it.getStringCompat(R.string.txt_title_vpn)
            val highlightText = it.getStringCompat(R.string.vpn_master)
            val spannableString = SpannableStringBuilder(fullText)
            // Colours only the first occurrence of the highlight text, so that text must appear
            // inside the full title for the span range to be valid.
            spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#01B7FE")), fullText.indexOf(highlightText), fullText.indexOf(highlightText) + highlightText.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            binding.tvTitle.text = spannableString
            // The application context is passed to Glide rather than the fragment's own context.
            Glide.with(requireContext().applicationContext).load(R.drawable.ic_vpn).into(binding.ivLogoVn)
        }
    }

    override fun onClickVpnOpenGooglePlay() {
        runActivity(){
            // The event is posted before the store is opened.
            Tracking.post("VPNScr_ButtonTry_Clicked")
            it.openPlay("com.wifi.app")
        }
    }
}
