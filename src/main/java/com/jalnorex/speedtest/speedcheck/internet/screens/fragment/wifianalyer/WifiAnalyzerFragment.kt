/*
 * Shows a Wi-Fi scan screen with a signal chart and a list of networks, or a guide layout when
 * location permission, device location, a Wi-Fi connection or scan data is missing. onView
 * registers the fragment as listener on both WifiAnalyzer and the adapter, and the lifecycle
 * callbacks resume, pause and unregister the analyzer. wifiResume checks three preconditions and
 * then starts or refetches a scan. If a check fails, it hands off to onPermission, which picks the
 * first unmet requirement; showGuide then puts that guide into frGuide and hides csContent.
 * Permission results for request code 11 run these checks again.
 */
package com.jalnorex.speedtest.speedcheck.internet.screens.fragment.wifianalyer

import android.Manifest
import android.content.Intent
import android.provider.Settings
import android.view.View
import androidx.core.view.get
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalnorex.speedtest.speedcheck.internet.ECOLog
import com.jalnorex.speedtest.speedcheck.internet.R
import com.jalnorex.speedtest.speedcheck.internet.base.BaseFragment
import com.jalnorex.speedtest.speedcheck.internet.databinding.FragmentWifiAnalyzerBinding
import com.jalnorex.speedtest.speedcheck.internet.databinding.NoDataPointsBinding
import com.jalnorex.speedtest.speedcheck.internet.databinding.NoWifiLayoutBinding
import com.jalnorex.speedtest.speedcheck.internet.databinding.PermissionLocation1Binding
import com.jalnorex.speedtest.speedcheck.internet.databinding.PermissionLocation2Binding
import com.jalnorex.speedtest.speedcheck.internet.extensions.click
import com.jalnorex.speedtest.speedcheck.internet.extensions.gone
import com.jalnorex.speedtest.speedcheck.internet.extensions.showToast
import com.jalnorex.speedtest.speedcheck.internet.extensions.visible
import com.jalnorex.speedtest.speedcheck.internet.permission.Permission
import com.jalnorex.speedtest.speedcheck.internet.screens.fragment.wifianalyer.adapter.WifiAnalyzerAdapter
import com.jalnorex.speedtest.speedcheck.internet.screens.fragment.wifianalyer.adapter.WifiAnalyzerItemListener
import com.jalnorex.speedtest.speedcheck.internet.screens.fragment.wifianalyer.popup.SignalGuidePopup
import com.jalnorex.speedtest.speedcheck.internet.tracking.Tracking
import com.jalnorex.speedtest.speedcheck.internet.wifianalyzer.WifiAnalyzer
import com.jalnorex.speedtest.speedcheck.internet.wifianalyzer.WifiAnalyzerListener
import com.jalnorex.speedtest.speedcheck.internet.wifianalyzer.WifiAnalyzerModel
import com.jalnorex.speedtestdata.EcoNetworkInfo
import com.jalnorex.speedtestdata.WIFI_NETWORK
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class WifiAnalyzerFragment : BaseFragment<FragmentWifiAnalyzerBinding>(), Permission.PerResult,
    WifiAnalyzerListener, WifiAnalyzerItemListener {
    private val permission by inject<Permission>()
    /**
     * The analyzer is built by Koin with this fragment's lifecycleScope as its parameter.
     */
    private val wifiAnalyzer: WifiAnalyzer by inject { parametersOf(lifecycleScope) }
    private val wifiAnalyzerAdapter: WifiAnalyzerAdapter by inject()
    private val signalGuidePopup: SignalGuidePopup by inject()
    private var isScanStarted = false

    /**
     * Each guide layout is inflated lazily, once per fragment, and never attached at inflation;
     * showGuide adds it to frGuide. The tags "1" to "4" are what showGuide compares to decide
     * whether a swap is needed.
     */
    private val noWifiLayoutBinding by lazy {
        NoWifiLayoutBinding.inflate(layoutInflater, binding.csRoot, false).apply {
            root.tag = "1"
            tvGoToSetting.click {
                Tracking.post("WifiScr_ButtonSetting_Clicked")
                startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
            }
        }
    }

    private val noLocationBinding by lazy {
        PermissionLocation1Binding.inflate(layoutInflater, binding.csRoot, false).apply {
            root.tag = "2"
            tvGoToSetting.click {
                // The listener is added before the request so that onAllowPer, onDeniedPer and
                // onAskAgainPer receive the result. Those callbacks only react to request code 11.
                permission.addListener(this@WifiAnalyzerFragment)
                permission.requestPermission(11, Manifest.permission.ACCESS_FINE_LOCATION)
            }
        }
    }

    private val noLocationDeviceBinding by lazy {
        PermissionLocation2Binding.inflate(layoutInflater, binding.csRoot, false).apply {
            root.tag = "3"
            tvGoToSetting.click {
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
        }
    }

    private val noDataPointsBinding by lazy {
        NoDataPointsBinding.inflate(layoutInflater, binding.csRoot, false).apply {
            root.tag = "4"
            tvRetry.click {
                // Retry goes through the full precondition check in wifiResume. If the list is
                // still empty, it shows this same guide again through onPermission.
                wifiResume(1)
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_wifi_analyzer

    override fun onView() {
        runActivity {
            val linearLayoutManager = LinearLayoutManager(it, RecyclerView.VERTICAL, false)
            binding.recyclerView.layoutManager = linearLayoutManager
            binding.recyclerView.adapter = wifiAnalyzerAdapter
            // The receiver registered here is released only in onDestroy, not in onPause.
            wifiAnalyzer.registerReceiver()
            wifiAnalyzer.addListener(this)
            wifiAnalyzerAdapter.addListener(this)
            binding.ivHelp.click { view ->
                Tracking.post("WifiScr_ButtonInfo_Clicked")
                signalGuidePopup.showAsDropDown(view)
            }
        }
    }

    override fun onResume() {
        // On every resume the analyzer is re-enabled and the preconditions are checked again. A
        // user coming back from the Wi-Fi or location settings screen therefore sees the content
        // or the next guide.
        wifiAnalyzer.resume(true)
        wifiResume(2)
        super.onResume()
    }

    override fun onPause() {
        wifiAnalyzer.resume(false)
        super.onPause()
    }

    override fun onDestroy() {
        wifiAnalyzer.unregister()
        super.onDestroy()
    }

    override fun onWifiAnalyzerResult(list: List<WifiAnalyzerModel>) {
        // Analyzer callbacks return early when the fragment is not active, so views are only
        // touched while isActive() holds.
        if (!isActive()) return
        binding.progressBar.gone()
        binding.tvLoading.gone()
        binding.ivLoading.gone()
        binding.signalChartView.visible()
        binding.tvWifiChannel.visible()
        binding.tvSignal.visible()
        binding.ivHelp.visible()
        // The chart and the list receive the same result list; onItemClick later selects a single
        // entry of it on the chart.
        binding.signalChartView.load(list)
        wifiAnalyzerAdapter.submitList(list)
    }

    override fun onWifiAnalyzerListEmpty() {
        if (!isActive()) return
        // An empty list, being offline and an error all end in onPermission. That method works out
        // the cause again from the current permission, location and network state rather than from
        // which callback fired.
        onPermission()
    }

    override fun onWifiAnalyzerOffline() {
        if (!isActive()) return
        onPermission()
    }

    override fun onWifiAnalyzerPermission(permission: String) {
        // The analyzer names the missing requirement by a string, and device location uses the
        // settings action constant as that value. Any other value shows nothing.
        if (permission == Manifest.permission.ACCESS_FINE_LOCATION) {
            showGuide(noLocationBinding.root)
        } else if (permission == Settings.ACTION_LOCATION_SOURCE_SETTINGS) {
            showGuide(noLocationDeviceBinding.root)
        }
    }

    override fun onWifiAnalyzerActive() {
        wifiResume(3)
    }

    override fun onWifiAnalyzerError() {
        if (!isActive()) return
        onPermission()
    }

    override fun onItemClick(wifiAnalyzerModel: WifiAnalyzerModel) {
        Tracking.post("WifiScr_Detail_Clicked")
        binding.signalChartView.setSelectedOrNone(wifiAnalyzerModel)
    }

    override fun onAllowPer(requestCode: Int) {
        if (!isActive()) return
        if (requestCode == 11) {
            // Granting the permission is not enough; location must be on and the network status
            // must be WIFI_NETWORK, otherwise onPermission shows the next unmet requirement.
            if (permission.isLocationEnabled() && EcoNetworkInfo.getNetworkStatus(requireContext()) == WIFI_NETWORK) {
                wifiResume(4)
            } else {
                onPermission()
            }
        }
    }

    override fun onDeniedPer(requestCode: Int) {
        if (!isActive()) return
        if (requestCode == 11) {
            // A plain denial only shows a toast and leaves the current guide in place.
            context.showToast(R.string.txt_denied_permission)
        }
    }

    override fun onAskAgainPer(requestCode: Int) {
        if (!isActive()) return
        // When the system will no longer show the dialog, the user is sent to the app's settings
        // instead.
        if (requestCode == 11) permission.openSettings()
    }

    private fun wifiResume(index: Int) {
        if (!isActive()) return
        // The index only tags the caller in the log: 1 is retry, 2 is onResume, 3 is the analyzer
        // turning active, 4 is the permission being granted.
        ECOLog.showLog(index)
        if (permission.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION) && permission.isLocationEnabled() && EcoNetworkInfo.getNetworkStatus(
                requireContext()
            ) == WIFI_NETWORK
        ) {
            // All preconditions hold, so any guide is cleared before the content is shown.
            binding.frGuide.removeAllViews()
            binding.frGuide.gone()
            binding.csContent.visible()
            // isScanStarted is never reset, so startScanWifi runs at most once per fragment
            // instance. Later calls only fetch scan results again while the list is still empty.
            if (!isScanStarted) {
                isScanStarted = true
                wifiAnalyzer.startScanWifi()
            } else {
                val listWifi = wifiAnalyzerAdapter.currentList.toMutableList()
                if (listWifi.isEmpty()) {
                    wifiAnalyzer.getScanResults(requireContext())
                }
            }
        } else {
            onPermission()
        }
    }

    /**
     * Checks run in a fixed order and only the first failure is shown. For example, with the
     * permission granted but location off, the device-location guide appears whatever the network
     * status is. The no-data guide appears only when all three checks pass.
     */
    private fun onPermission() {
        if (!isActive()) return
        if (!permission.hasPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
            showGuide(noLocationBinding.root)
        } else if (!permission.isLocationEnabled()) {
            showGuide(noLocationDeviceBinding.root)
        } else if (EcoNetworkInfo.getNetworkStatus(requireContext()) != WIFI_NETWORK) {
            Tracking.post("WifiScr_NoWifi_show")
            showGuide(noWifiLayoutBinding.root)
        } else {
            showGuide(noDataPointsBinding.root)
        }
    }

    private fun showGuide(view: View) {
        binding.frGuide.visible()
        binding.csContent.gone()
        // Guide layouts are told apart by their tag; only swap when a different one is shown
        val current = runCatching { binding.frGuide[0] }.getOrNull()
        if (current == null || current.tag != view.tag) {
            binding.frGuide.removeAllViews()
            // removeAllViews runs first because a view can have only one parent. Each guide view
            // is a single lazy instance that is only ever added to frGuide.
            binding.frGuide.addView(view)
        }
    }
}
