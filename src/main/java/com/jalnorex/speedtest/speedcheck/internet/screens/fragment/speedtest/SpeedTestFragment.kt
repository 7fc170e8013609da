/*
 * Runs a two-phase internet speed test on one screen and records the result in a single
 * HistoryModel. A start tap asks SpeedTestViewModel for a server address. The connect observer
 * then stores that address in addressInfo and completes the connecting view. The view's download
 * callback starts ping and download. The download-finish observer moves the view to the upload
 * phase, whose callback starts the upload. The upload-finish observer saves and publishes the
 * filled model. testState (-1 idle, 0 connecting, 1 download, 2 upload) and addressInfo are shared
 * by every callback, and clearing addressInfo makes the view callbacks do nothing.
 */
package com.jalnorex.speedtest.speedcheck.internet.screens.fragment.speedtest

import android.animation.ValueAnimator
import android.view.ViewGroup
import androidx.transition.TransitionManager
import com.google.gson.Gson
import com.jalnorex.speedtest.speedcheck.internet.R
import com.jalnorex.speedtest.speedcheck.internet.base.BaseActivity
import com.jalnorex.speedtest.speedcheck.internet.base.BaseFragment
import com.jalnorex.speedtest.speedcheck.internet.databinding.FragmentSpeedtestBinding
import com.jalnorex.speedtest.speedcheck.internet.extensions.delay
import com.jalnorex.speedtest.speedcheck.internet.extensions.getSharedInt
import com.jalnorex.speedtest.speedcheck.internet.extensions.getSharedString
import com.jalnorex.speedtest.speedcheck.internet.extensions.gone
import com.jalnorex.speedtest.speedcheck.internet.extensions.putShared
import com.jalnorex.speedtest.speedcheck.internet.extensions.round
import com.jalnorex.speedtest.speedcheck.internet.extensions.switchTo
import com.jalnorex.speedtest.speedcheck.internet.extensions.visible
import com.jalnorex.speedtest.speedcheck.internet.model.RunningTestEvent
import com.jalnorex.speedtest.speedcheck.internet.room.HistoryModel
import com.jalnorex.speedtest.speedcheck.internet.tracking.Tracking
import com.jalnorex.speedtest.speedcheck.internet.utils.NetworkUtil
import com.jalnorex.speedtest.speedcheck.internet.viewmodels.MainStateViewModel
import com.jalnorex.speedtestdata.AddressInfo
import com.jalnorex.speedtestdata.EcoNetworkInfo
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.sharedStateViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class SpeedTestFragment : BaseFragment<FragmentSpeedtestBinding>() {

    internal val speedTestViewModel by viewModel<SpeedTestViewModel>()
    internal val mainStateViewModel by sharedStateViewModel<MainStateViewModel>()
    /**
     * Unit setting read from "key_units" on every resume; the same value is copied into
     * historyModel and the gauge so saved results match what was shown.
     */
    var speedType = 0

    /**
     * Posted sticky, so an EventBus subscriber that registers after this call still receives
     * RunningTestEvent(true); only an exact match of the intent data string triggers it.
     */
    private fun deepLink(activity: BaseActivity<*>) {
        if (activity.intent.data?.toString() == deepLinkOpenMainToTest) {
            EventBus.getDefault().postSticky(RunningTestEvent(true))
        }
    }

    private val deepLinkOpenMain =
        "https://app.appsflyer.com/com.jalnorex.speedtest.speedcheck.internet?pid=deeplink&c=open_main"
    private val deepLinkOpenMainToTest =
        "https://app.appsflyer.com/com.jalnorex.speedtest.speedcheck.internet?pid=deeplink&c=open_main_to_test"

    override fun getLayoutId() = R.layout.fragment_speedtest

    override fun onDestroy() {
        // Stops any running test and the endless label pulse before the fragment goes away.
        speedTestViewModel.forceStopTest()
        stopFlickerEffect()
        super.onDestroy()
    }


    override fun onResume() {
        super.onResume()

        // Runs on every resume, so a unit change made elsewhere applies when the user returns
        // without recreating the fragment.
        context?.let {
            speedType = it.getSharedInt("key_units")
            historyModel.speedType = speedType
            binding.speedTestView.setUnit(speedType)
        }
    }

    override fun onView() {
        registerCallbacks()

        runActivity {
            binding.speedTestView.apply {
                // The addressInfo?.let guard means a cancel or error that cleared the address
                // turns this callback into a no-op. Ping and download both start here with the
                // same address.
                downloadViewShowedCallback {
                    addressInfo?.let {
                        Tracking.post("MainScr_Test_Show")
                        showDataState()
                        startFlickerEffect()
                        testState = 1
                        speedTestViewModel.fetchCurrentNetworkInfo()
                        speedTestViewModel.startPingTest(it)
                        speedTestViewModel.startDownloadTest(it)
                    }
                }
                // Reached only after the download-finish observer calls showUploadView; testState
                // 2 redirects the running flicker to the upload labels.
                uploadViewShowedCallback {
                    addressInfo?.let {
                        testState = 2
                        speedTestViewModel.startUploadTest(it)
                    }
                }
                // Clears the previous run's numbers before the new connection result arrives;
                // bottom menu gets 0 here and 1 on every end path below.
                startButtonClickedCallback = {
                    testState = 0
                    speedTestViewModel.connectAndFetchAddress()
                    mainStateViewModel.liveBottomMenu.postValue(0)
                    resetTestInfo()
                }
                startButtonTouchDownCallback = {
                    mainStateViewModel.liveButtonStart.postValue(0)
                }
                startButtonTouchUpCallback = {
                    mainStateViewModel.liveButtonStart.postValue(1)
                }
                binding.model = historyModel
            }

            // Called after all callbacks are set, so a deep-linked test start finds the view
            // already wired.
            deepLink(it)

        }
    }

    /**
     * Single mutable record for the whole run: observers write ping, jitter, loss, download,
     * upload and network details into it, and each rebinding of binding.model pushes the current
     * values to the layout.
     */
    internal var historyModel = HistoryModel(
        0,
        0.0,
        0.0,
        0.0,
        0.0,
        0.0,
        System.currentTimeMillis(),
        "FPT Telecom",
        "network_wifi",
        "Phòng 303 Wifi",
        "123456.3556",
        "125976.264.5941.5"
    )

    private fun registerCallbacks() {
        // Retry reuses the normal start path by simulating a start-button press.
        mainStateViewModel.liveTestRetry.observe(this@SpeedTestFragment) {
            binding.speedTestView.performStartButton()
        }

        speedTestViewModel.liveCurrentNetworkInfo.observe(this@SpeedTestFragment) { network ->
            historyModel.isp = network.isp

            context?.let { context ->
                historyModel.internalIP = EcoNetworkInfo.getInternalIP(context)
                historyModel.externalIP = EcoNetworkInfo.getExternalIP(context)
                historyModel.nameNetWork = EcoNetworkInfo.getNetworkName(context)
                historyModel.setNetworkType(EcoNetworkInfo.getNetworkStatus(context))
            }
        }

        // Cancel: labels are reset before stopping the test, then addressInfo is cleared so any
        // late view callback is ignored.
        mainStateViewModel.liveTestClose.observe(this@SpeedTestFragment) {
            Tracking.post("MainScr_ButtonCancel_Clicked")

            stopFlickerEffectAndResetView()

            speedTestViewModel.forceStopTest()
            addressInfo = null
            binding.speedTestView.release()
            mainStateViewModel.liveBottomMenu.postValue(1)
        }

        // Error reset runs at once; the network check is deferred through delay, and only a
        // missing network raises the disconnect signal.
        speedTestViewModel.liveTestError.observe(this@SpeedTestFragment) { errorType ->
            stopFlickerEffectAndResetView()
            addressInfo = null
            binding.speedTestView.release()
            mainStateViewModel.liveBottomMenu.postValue(1)
            delay {
                context?.let {
                    if (!NetworkUtil.isNetworkAvailable(it)) {
                        // No network
                        mainStateViewModel.liveNetworkDisconnect.postValue(true)
                    }
                }
            }


        }

        // Order matters here: updateDataState runs while addressInfo is still null, so it shows
        // the download icon and text; assigning first would show the upload state.
        speedTestViewModel.liveConnected.observe(this@SpeedTestFragment) { address ->
            // Connect successfully
            address?.let {
                // The address is saved as JSON so a later run can fall back to it when connecting
                // returns null.
                val addressJson = Gson().toJson(it)
                context?.putShared("key_last_address", addressJson)

                updateDataState()
                addressInfo = it
                binding.speedTestView.completeConnectingView()
            }
                ?: context?.let {
                    // No address received, fall back to the last saved one if any
                    val lastAddress = it.getSharedString("key_last_address")
                    // Fallback only when the network is up and an address was saved before;
                    // otherwise the connecting view is cancelled and testState returns to -1.
                    if (NetworkUtil.isNetworkAvailable(it) && lastAddress.isNotEmpty()) {
                        updateDataState()
                        addressInfo = Gson().fromJson(lastAddress, AddressInfo::class.java)
                        binding.speedTestView.completeConnectingView()
                    } else {
                        delay {
                            updateDataState()
                            testState = -1
                            // Show error No Network and no address available
                            binding.speedTestView.cancelConnectingView()
                            mainStateViewModel.liveBottomMenu.postValue(1)
                            if (!NetworkUtil.isNetworkAvailable(it)) {
                                mainStateViewModel.liveNetworkDisconnect.postValue(true)
                            }
                        }
                    }
                }
        }

        speedTestViewModel.liveDownloadTestUpdate.observe(this@SpeedTestFragment) { speed ->
            binding.speedTestView.setSpeed(speed)
        }

        speedTestViewModel.liveUploadTestUpdate.observe(this@SpeedTestFragment) { speed ->
            binding.speedTestView.setSpeed(speed)
        }

        // Now addressInfo is set, so updateDataState switches to the upload icon and text.
        // testState -1 stops the flicker from touching the download labels, which are fixed at the
        // resting 0.5 alpha.
        speedTestViewModel.liveDownloadTestFinish.observe(this@SpeedTestFragment) { finalSpeed ->
            updateDataState()
            testState = -1
            binding.layoutInfo.imgLineDownload.alpha = 0.5f
            binding.layoutInfo.tvDataNameDownload.alpha = 0.5f
            binding.speedTestView.showUploadView()

            // Speed is stored rounded via the round extension.
            historyModel.download = finalSpeed.toDouble().round()

            TransitionManager.beginDelayedTransition(binding.layoutInfo.root as ViewGroup)
            binding.model = historyModel
        }

        // Clearing addressInfo and testState ends the run; the model is completed below, while the
        // block that saves and publishes it is scheduled through delay(500).
        speedTestViewModel.liveUploadTestFinish.observe(this@SpeedTestFragment) { finalSpeed ->
            testState = -1
            binding.layoutInfo.imgLineUpload.alpha = 0.5f
            binding.layoutInfo.tvDataNameUpload.alpha = 0.5f
            stopFlickerEffect()

            addressInfo = null

            delay(500) {
                binding.speedTestView.release()
                Tracking.post("MainScr_Test_Sucess")
                // The same historyModel instance is posted twice and saved, so later edits to it
                // would affect all receivers.
                mainStateViewModel.liveTestSuccessData.postValue(historyModel)
                speedTestViewModel.saveHistory(historyModel)
                mainStateViewModel.liveTestSuccess.postValue(historyModel)
                mainStateViewModel.liveBottomMenu.postValue(1)
            }

            TransitionManager.beginDelayedTransition(binding.root as ViewGroup)
            binding.layoutDataState.gone()
            historyModel.upload = finalSpeed.toDouble().round()
            binding.model = historyModel
        }

        // Ping results arrive independently of download progress and are rounded before binding.
        speedTestViewModel.livePingTest.observe(this@SpeedTestFragment) { pingResultModel ->
            historyModel.ping = pingResultModel.avgRtt.round()
            historyModel.jitter = pingResultModel.jitter.round()
            historyModel.loss = pingResultModel.packetLost.round()
            binding.model = historyModel
        }
    }

    /**
     * Server address of the current run; non-null from a successful connect until cancel, error or
     * upload finish.
     */
    internal var addressInfo: AddressInfo? = null


    /**
     * Zeroes only the five measured values; network fields and the timestamp keep their previous
     * contents.
     */
    internal fun resetTestInfo() {
        historyModel.download = 0.0
        historyModel.upload = 0.0
        historyModel.jitter = 0.0
        historyModel.ping = 0.0
        historyModel.loss = 0.0
        binding.model = historyModel
    }


    internal fun showDataState() {
        TransitionManager.beginDelayedTransition(binding.root as ViewGroup)
        binding.layoutDataState.visible()
    }

    /**
     * Changes the layout only when isActive() returns true.
     */
    fun hideDataState() {
        if (isActive()) {
            binding.layoutDataState.gone()
        }
    }

    /**
     * Chooses the phase from addressInfo: null gives the download state, non-null the upload
     * state.
     */
    internal fun updateDataState() {
        if (addressInfo == null) {
            context?.let {
                binding.imgDataState.setImageResource(R.drawable.ic_data_in)
                binding.tvDataState.text = it.getString(R.string.download_testing)
            }
        } else {
            context?.let {
                binding.imgDataState.switchTo(R.drawable.ic_data_out)
                binding.tvDataState.text = it.getString(R.string.upload_testing)
            }
        }
    }

    /**
     * Read by the flicker listener on every frame, so changing it mid-animation immediately moves
     * the pulse to other labels or stops it.
     */
    var testState = -1

    // Pulses the label of the running test between half and zero opacity
    private val flickerAnimator: ValueAnimator =
        ValueAnimator.ofFloat(1f, 0f).apply {
            // With REVERSE and INFINITE, each 300 ms half fades the alpha from 0.5 to 0 and the
            // next brings it back, e.g. value 0.4 gives alpha 0.2.
            duration = 300

            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener {
                val value = it.animatedValue as Float

                val newAlpha = value * 0.5f
                // For testState 0 or -1 no label is touched, though the animator keeps running
                // until cancelled.
                if (testState == 1) {
                    binding.layoutInfo.imgLineDownload.alpha = newAlpha
                    binding.layoutInfo.tvDataNameDownload.alpha = newAlpha

                } else if (testState == 2) {
                    binding.layoutInfo.imgLineUpload.alpha = newAlpha
                    binding.layoutInfo.tvDataNameUpload.alpha = newAlpha
                }
            }
        }

    internal fun startFlickerEffect() {
        flickerAnimator.start()
    }

    private fun stopFlickerEffect() {
        flickerAnimator.cancel()
    }

    /**
     * Sets all four labels to 0.5, the same alpha the pulse starts from, so a stopped test leaves
     * both phases dimmed alike.
     */
    private fun stopFlickerEffectAndResetView() {
        testState = -1
        binding.layoutInfo.imgLineDownload.alpha = 0.5f
        binding.layoutInfo.tvDataNameDownload.alpha = 0.5f
        binding.layoutInfo.imgLineUpload.alpha = 0.5f
        binding.layoutInfo.tvDataNameUpload.alpha = 0.5f

        stopFlickerEffect()
    }
}
