/*
 * Shows a list of other apps, first trying a remote list loaded into moreAppView and switching to
 * the bundled offline list in rcvApp when that load fails. onView wires the recycler, the back and
 * VIP buttons and the ad-choice taps, and then starts the load. The load's callbacks hide the
 * progress bar and, on failure, swap which view is visible before filling the adapter. onResume
 * hides the VIP button once isPremium() is true.
 */
package com.jalnorex.speedtest.speedcheck.internet.screens.moreapp

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obrinex.ads.adscross.moreApp.AdFetchListAppListener
import com.jalnorex.speedtest.speedcheck.internet.R
import com.jalnorex.speedtest.speedcheck.internet.base.BaseActivity
import com.jalnorex.speedtest.speedcheck.internet.databinding.ActivityMoreAppsBinding
import com.jalnorex.speedtest.speedcheck.internet.extensions.click
import com.jalnorex.speedtest.speedcheck.internet.extensions.gone
import com.jalnorex.speedtest.speedcheck.internet.extensions.policy
import com.jalnorex.speedtest.speedcheck.internet.extensions.startActivity
import com.jalnorex.speedtest.speedcheck.internet.extensions.visible
import com.jalnorex.speedtest.speedcheck.internet.isPremium
import com.jalnorex.speedtest.speedcheck.internet.screens.moreapp.adapter.MoreAppsAdapter
import com.jalnorex.speedtest.speedcheck.internet.screens.purchase.PurchaseActivity
import org.koin.android.ext.android.getKoinScope

class MoreAppsActivity : BaseActivity<ActivityMoreAppsBinding>() {

    /**
     * Resolved from the Koin scope on first access, so onView and the failure callback share the
     * same instance.
     */
    @OptIn(org.koin.core.annotation.KoinInternalApi::class)
    private val moreAppsAdapter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<MoreAppsAdapter>()
    }
    /**
     * Counts taps on the ad-choice icon; it stops at 1, after which every tap opens the policy
     * page.
     */
    private var count = 0

    override fun onRegisterLaunchers() {
    }

    override fun onView() {
        val mLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.rcvApp.adapter = moreAppsAdapter
        binding.rcvApp.setHasFixedSize(true)
        binding.rcvApp.setItemViewCacheSize(2)
        binding.rcvApp.isDrawingCacheEnabled = true
        binding.rcvApp.drawingCacheQuality = View.DRAWING_CACHE_QUALITY_HIGH
        binding.rcvApp.layoutManager = mLayoutManager
        binding.ivBack.click {
            finish()
        }
        binding.ivVip.click {
            startActivity(PurchaseActivity::class.java)
        }
        listenerCross()
        binding.moreAppView.setUpRecyclerview(1)
        // Runs in lifecycleScope, which ties the request to this activity's lifecycle; both
        // callbacks change views only while isActive is true.
        binding.moreAppView.loadAd(lifecycleScope, "YOUR_MORE_APPS_AD_ID",object : AdFetchListAppListener{
            override fun onAdFetchListAppComplete() {
                if (isActive) {
                    binding.progressBar.gone()
                }
            }

            // Fall back to the bundled offline app list when the remote list can't be fetched
            override fun onAdFetchListAppFailed() {
                if (isActive) {
                    binding.progressBar.gone()
                    binding.moreAppView.gone()
                    binding.rcvApp.visible()
                    // A freshly built list is shuffled on each failure, so the three offline apps
                    // can appear in a different order each time.
                    moreAppsAdapter.addList(listMoreAppsOffline().shuffled().toMutableList())
                }
            }

        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_more_apps
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so coming back from PurchaseActivity after a purchase hides the
        // VIP button; nothing here shows it again.
        if (isPremium()) {
            binding.ivVip.gone()
        }
    }

    private fun listenerCross() {
        // First tap on the ad-choice icon reveals the sponsor label, later taps open the policy page
        binding.imgAdchoice.setOnClickListener {
            if (count == 0) {
                binding.txtSponsor.visibility = View.VISIBLE
                count++
            } else {
                policy("https://policy.example/home")
            }
        }
        binding.txtSponsor.setOnClickListener {
            policy("https://policy.example/home")
        }
    }

}
