/*
 * Runs the settings screen: each tap is logged through Tracking and then opens a screen, link or
 * action, while a premium banner, a data-info notification switch and three speed-unit buttons
 * show stored state. The unit choice is saved as an index under key_units and restyled by one of
 * three handlers, which checkUnitUsing also calls at startup. The switch flips at once but applies
 * its setting through a debounced main-thread runnable.
 */
package com.jalnorex.speedtest.speedcheck.internet.screens.menu

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.view.View
import com.bumptech.glide.Glide
import com.jalnorex.speedtest.speedcheck.internet.R
import com.jalnorex.speedtest.speedcheck.internet.isPremium
import com.jalnorex.speedtest.speedcheck.internet.ads.appopen.AdmobAppOpen
import com.jalnorex.speedtest.speedcheck.internet.base.BaseActivity
import com.jalnorex.speedtest.speedcheck.internet.databinding.ActivityMenuBinding
import com.jalnorex.speedtest.speedcheck.internet.extensions.feedback
import com.jalnorex.speedtest.speedcheck.internet.extensions.fanPage
import com.jalnorex.speedtest.speedcheck.internet.extensions.getSharedBoolean
import com.jalnorex.speedtest.speedcheck.internet.extensions.getSharedInt
import com.jalnorex.speedtest.speedcheck.internet.extensions.openPlay
import com.jalnorex.speedtest.speedcheck.internet.extensions.policy
import com.jalnorex.speedtest.speedcheck.internet.extensions.putShared
import com.jalnorex.speedtest.speedcheck.internet.extensions.startActivity
import com.jalnorex.speedtest.speedcheck.internet.extensions.turnOnOffNotifyDataInfo
import com.jalnorex.speedtest.speedcheck.internet.extensions.visible
import com.jalnorex.speedtest.speedcheck.internet.extensions.gone
import com.jalnorex.speedtest.speedcheck.internet.screens.moreapp.MoreAppsActivity
import com.jalnorex.speedtest.speedcheck.internet.screens.purchase.PurchaseActivity
import com.jalnorex.speedtest.speedcheck.internet.tracking.Tracking

class MenuActivity : BaseActivity<ActivityMenuBinding>(), MenuListener {
    override fun getLayoutId() = R.layout.activity_menu

    override fun onRegisterLaunchers() {
    }

    /**
     * Runs on every resume, so the banner pair follows isPremium() again after a return from
     * another screen such as the purchase one; exactly one of the two views is shown.
     */
    override fun onResume() {
        super.onResume()
        if (!isPremium()) {
            binding.bannerPremium.crBannerPremium.visible()
            binding.bannerPremium.bannerPremiumUser.gone()
        } else {
            binding.bannerPremium.crBannerPremium.gone()
            binding.bannerPremium.bannerPremiumUser.visible()
        }
    }
    override fun onView() {
        Tracking.post("SettingScr_show")

        binding.listener = this

        // Both banner backgrounds load the same drawable; using applicationContext ties these
        // Glide requests to the application rather than to this activity.
        Glide.with(applicationContext).load(R.drawable.bg_banner_premium)
            .into(binding.bannerPremium.ivBg)
        Glide.with(applicationContext).load(R.drawable.bg_banner_premium)
            .into(binding.bannerPremium.ivBgUserPremium)
        checkUnitUsing()

        // Restores the switch from the stored flag, with false passed as the fallback.
        binding.swDataInfo.isChecked = getSharedBoolean("key_notify_data_info", false)

        // ColorStateList takes the first row that matches, so order matters: disabled wins, then
        // checked, and the empty row matches everything and must stay last. An enabled checked
        // thumb gets #0DFFF0 and an enabled unchecked one gets #D9D9D9.
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_enabled), // disabled
            intArrayOf(android.R.attr.state_checked),  // checked
            intArrayOf()// unChecked/unfocused
        )

        val colors = intArrayOf(
            Color.BLUE, Color.parseColor("#0DFFF0"), Color.parseColor("#D9D9D9")
        )

        val statesAlph = arrayOf(
            intArrayOf(-android.R.attr.state_enabled), // disabled
            intArrayOf(android.R.attr.state_checked),  // checked
            intArrayOf()                               // unChecked/unfocused
        )

        // Track colours repeat the thumb colours with a 0x66 alpha byte, about 40 percent opacity,
        // so the track reads fainter than the thumb.
        val colorsAlph = intArrayOf(
            Color.BLUE, Color.parseColor("#660DFFF0"), Color.parseColor("#66D9D9D9")
        )

        val thumbTint = ColorStateList(states, colors);
        val trackTint = ColorStateList(statesAlph, colorsAlph);
        binding.swDataInfo.thumbDrawable.setTintList(thumbTint)
        binding.swDataInfo.trackDrawable.setTintList(trackTint)
    }

    /**
     * A null manager means no app-open ad is shown.
     */
    override fun onAppStart(appOpenManager: AdmobAppOpen?) {
        appOpenManager?.showAdIfAvailable()
    }

    override fun onBack(v: View) {
        Tracking.post("SettingScr_ButtonBack_Clicked")
        finish()
    }

    override fun onClickVip(v: View) {
        Tracking.post("SettingScr_ButtonIAP_Clicked")
        startActivity(PurchaseActivity::class.java)
    }

    /**
     * Same destination as onClickVip; only the tracked event differs.
     */
    override fun onClickPremium(v: View) {
        Tracking.post("SettingScr_Premium_Clicked")
        startActivity(PurchaseActivity::class.java)
    }

    override fun onClickFeedback(v: View) {
        Tracking.post("SettingScr_Feedback_Clicked")
        feedback()
    }

    /**
     * Main-looper handler used only to debounce the data-info switch.
     */
    private val switchHandler = Handler(Looper.getMainLooper())

    /**
     * Reads isChecked when it runs, not when it is posted, so it applies the latest switch state.
     */
    private val switchRunnable: Runnable = Runnable {
        turnOnOffNotifyDataInfo(binding.swDataInfo.isChecked)
    }

    /**
     * Toggles the switch right away, drops any pending apply and schedules a new one 500 ms later;
     * three taps within half a second produce a single turnOnOffNotifyDataInfo call with the state
     * after the third tap.
     */
    override fun onClickSwitchDataInfo(v: View) {
        binding.swDataInfo.isChecked = !binding.swDataInfo.isChecked
        switchHandler.removeCallbacks(switchRunnable)
        switchHandler.postDelayed(switchRunnable, 500)
    }

    override fun onClickCheckForUpdate(v: View) {
        Tracking.post("SettingScr_Update_Clicked")
        openPlay(packageName)
    }

    override fun onClickOtherApps(v: View) {
        Tracking.post("SettingScr_OtherApp_Clicked")
        startActivity(Intent(this, MoreAppsActivity::class.java))
    }

    override fun onClickFanPageSpeedTest(v: View) {
        Tracking.post("SettingScr_Fanpage_Clicked")
        fanPage()
    }

    override fun onClickPrivacyPolicy(v: View) {
        Tracking.post("SettingScr_Policy_Clicked")
        policy()
    }

    /**
     * Stores index 0 and styles Mbps as selected while resetting MBps and Kbps; the other two
     * handlers mirror this with indexes 1 and 2.
     */
    override fun onMbpsClicked(v: View) {
        putShared("key_units", 0)
        binding.tvMbps.setBackgroundResource(R.drawable.bg_unit_selected)
        binding.tvMbps.setTypeface(binding.tvMbps.typeface, Typeface.BOLD)
        binding.tvMbps.setTextColor(Color.WHITE)

        binding.tvMBps.background = null
        // Clearing the typeface first matters: setTypeface with NORMAL keeps whatever typeface it
        // is given, so passing it the current bold one would leave the text bold.
        binding.tvMBps.typeface = null
        binding.tvMBps.setTypeface(binding.tvMBps.typeface, Typeface.NORMAL)
        binding.tvMBps.setTextColor(Color.parseColor("#757679"))

        binding.tvKbps.background = null
        binding.tvKbps.typeface = null
        binding.tvKbps.setTypeface(binding.tvKbps.typeface, Typeface.NORMAL)
        binding.tvKbps.setTextColor(Color.parseColor("#757679"))
    }

    override fun onMBpsClicked(v: View) {
        putShared("key_units", 1)
        binding.tvMBps.setBackgroundResource(R.drawable.bg_unit_selected)
        binding.tvMBps.setTypeface(binding.tvMBps.typeface, Typeface.BOLD)
        binding.tvMBps.setTextColor(Color.WHITE)

        binding.tvMbps.background = null
        binding.tvMbps.typeface = null
        binding.tvMbps.setTypeface(binding.tvMbps.typeface, Typeface.NORMAL)
        binding.tvMbps.setTextColor(Color.parseColor("#757679"))

        binding.tvKbps.background = null
        binding.tvKbps.typeface = null
        binding.tvKbps.setTypeface(binding.tvKbps.typeface, Typeface.NORMAL)
        binding.tvKbps.setTextColor(Color.parseColor("#757679"))
    }

    override fun onKbpsClicked(v: View) {
        putShared("key_units", 2)
        binding.tvKbps.setBackgroundResource(R.drawable.bg_unit_selected)
        binding.tvKbps.setTypeface(binding.tvKbps.typeface, Typeface.BOLD)
        binding.tvKbps.setTextColor(Color.WHITE)

        binding.tvMbps.background = null
        binding.tvMbps.typeface = null
        binding.tvMbps.setTypeface(binding.tvMbps.typeface, Typeface.NORMAL)
        binding.tvMbps.setTextColor(Color.parseColor("#757679"))

        binding.tvMBps.background = null
        binding.tvMBps.typeface = null
        binding.tvMBps.setTypeface(binding.tvMBps.typeface, Typeface.NORMAL)
        binding.tvMBps.setTextColor(Color.parseColor("#757679"))
    }

    /**
     * Maps the stored index to its handler and treats -1 like 0; any other value matches no branch
     * and leaves all three buttons unstyled. Because the handlers write key_units, a stored -1
     * becomes 0 after this runs.
     */
    private fun checkUnitUsing() {
        when (getSharedInt("key_units")) {
            -1, 0 -> onMbpsClicked(binding.tvMbps)
            1 -> onMBpsClicked(binding.tvMBps)
            2 -> onKbpsClicked(binding.tvKbps)
        }
    }

}
