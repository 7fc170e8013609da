/*
 * Hosts the main screen: a four-page pager (speed test, Wi-Fi analyzer, VPN, history) tied to a
 * bottom bar, and runs the ad and result flow around a speed test. Most control arrives through
 * LiveData on MainStateViewModel, which the pages post to, and through sticky EventBus events for
 * notification clicks and interstitial close. The flags testSuccess, checkShowInterSuccess,
 * checkShowAppOpen and notifyButtonTestClicked are shared by those observers, the lifecycle
 * callbacks and the ad callbacks, and together pick whether an interstitial, an app-open ad or the
 * result screen comes next. A finished test's HistoryModel is held until showResultActivity
 * launches the result and clears it. EventBus registration spans onStart to onStop, so sticky
 * events posted while stopped arrive on the next start.
 */
package com.jalnorex.speedtest.speedcheck.internet.screens.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.TransitionManager
import androidx.viewpager2.widget.ViewPager2
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.LoadAdError
import com.google.gson.Gson
import com.jalnorex.speedtest.speedcheck.internet.R
import com.jalnorex.speedtest.speedcheck.internet.isPremium
import com.jalnorex.speedtest.speedcheck.internet.ads.appopen.AdmobAppOpen
import com.jalnorex.speedtest.speedcheck.internet.ads.banner.AdmobAdaptiveBanner
import com.jalnorex.speedtest.speedcheck.internet.ads.banner.AdmobAdaptiveBannerListener
import com.jalnorex.speedtest.speedcheck.internet.ads.interstitial.AdmobInterstitial
import com.jalnorex.speedtest.speedcheck.internet.ads.interstitial.AdmobInterstitialListener
import com.jalnorex.speedtest.speedcheck.internet.base.BaseActivity
import com.jalnorex.speedtest.speedcheck.internet.databinding.ActivityMainBinding
import com.jalnorex.speedtest.speedcheck.internet.dialogs.deletehistory.DialogDeleteHistory
import com.jalnorex.speedtest.speedcheck.internet.dialogs.deletehistory.DialogDeleteHistoryListener
import com.jalnorex.speedtest.speedcheck.internet.dialogs.nointernet.DialogNoInternet
import com.jalnorex.speedtest.speedcheck.internet.dialogs.nointernet.DialogNoInternetListener
import com.jalnorex.speedtest.speedcheck.internet.dialogs.rate.DialogRate
import com.jalnorex.speedtest.speedcheck.internet.extensions.createResultLauncher
import com.jalnorex.speedtest.speedcheck.internet.extensions.delay
import com.jalnorex.speedtest.speedcheck.internet.extensions.fadeIn
import com.jalnorex.speedtest.speedcheck.internet.extensions.fadeOut
import com.jalnorex.speedtest.speedcheck.internet.extensions.getSharedBoolean
import com.jalnorex.speedtest.speedcheck.internet.extensions.getSharedInt
import com.jalnorex.speedtest.speedcheck.internet.extensions.gone
import com.jalnorex.speedtest.speedcheck.internet.extensions.initScalePagerTransformer
import com.jalnorex.speedtest.speedcheck.internet.extensions.invisible
import com.jalnorex.speedtest.speedcheck.internet.extensions.putShared
import com.jalnorex.speedtest.speedcheck.internet.extensions.startActivity
import com.jalnorex.speedtest.speedcheck.internet.extensions.switchToView
import com.jalnorex.speedtest.speedcheck.internet.extensions.visible
import com.jalnorex.speedtest.speedcheck.internet.model.InterAdsCloseEvent
import com.jalnorex.speedtest.speedcheck.internet.model.RunningTestEvent
import com.jalnorex.speedtest.speedcheck.internet.permission.Permission
import com.jalnorex.speedtest.speedcheck.internet.room.HistoryModel
import com.jalnorex.speedtest.speedcheck.internet.room.RoomManager
import com.jalnorex.speedtest.speedcheck.internet.screens.complete.ResultActivity
import com.jalnorex.speedtest.speedcheck.internet.screens.fragment.history.HistoryFragment
import com.jalnorex.speedtest.speedcheck.internet.screens.fragment.speedtest.SpeedTestFragment
import com.jalnorex.speedtest.speedcheck.internet.screens.fragment.vpn.VpnFragment
import com.jalnorex.speedtest.speedcheck.internet.screens.fragment.wifianalyer.WifiAnalyzerFragment
import com.jalnorex.speedtest.speedcheck.internet.screens.main.adapter.ViewPagerAdapter
import com.jalnorex.speedtest.speedcheck.internet.screens.menu.MenuActivity
import com.jalnorex.speedtest.speedcheck.internet.screens.moreapp.MoreAppsActivity
import com.jalnorex.speedtest.speedcheck.internet.screens.purchase.PurchaseActivity
import com.jalnorex.speedtest.speedcheck.internet.tracking.Tracking
import com.jalnorex.speedtest.speedcheck.internet.utils.MobileData
import com.jalnorex.speedtest.speedcheck.internet.utils.NotificationUtil
import com.jalnorex.speedtest.speedcheck.internet.viewmodels.MainStateViewModel
import com.jalnorex.speedtest.speedcheck.internet.views.bottomview.BottomViewListener
import com.jalnorex.speedtestdata.SpeedTest
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Implements the bottom bar, layout, and dialog listener interfaces, so the binding and the
 * injected dialogs call back into this activity.
 */
class MainActivity : BaseActivity<ActivityMainBinding>(),
    BottomViewListener,
    MainListener,
    DialogNoInternetListener,
    DialogDeleteHistoryListener {
    /**
     * Koin builds the adapter with this activity's fragment manager and lifecycle, passed as
     * injection parameters.
     */
    private val viewPagerAdapter: ViewPagerAdapter by inject {
        parametersOf(supportFragmentManager, lifecycle)
    }
    internal val mainStateViewModel: MainStateViewModel by viewModel()

    private val permission: Permission by inject()

    /**
     * The page fragments are injected, and the same instances go into the adapter in onView, which
     * lets this class call speedTestFragment directly when a test ends.
     */
    private val speedTestFragment: SpeedTestFragment by inject()
    private val wifiAnalyzerFragment: WifiAnalyzerFragment by inject()
    private val vpnFragment: VpnFragment by inject()
    private val historyFragment: HistoryFragment by inject()

    private val dialogNoInternet: DialogNoInternet by inject()
    private val dialogRate: DialogRate by inject()
    private val roomManager: RoomManager by inject()
    private val dialogDeleteHistory: DialogDeleteHistory by inject()

    /**
     * Set in onAppStart when the app comes to the foreground, then read and reset by
     * checkShowAppOpen on the next resume.
     */
    private var checkShowAppOpen: Boolean = false
    /**
     * Set when a non-premium test starts. It is cleared if the test finishes in the foreground, so
     * it stays true only when the result is still owed from the resume path.
     */
    private var checkShowInterSuccess: Boolean = false
    /**
     * True while no test is running. It is false from test start until success, stop, back or
     * network loss. Notification starts and app-open ads are only allowed while it is true.
     */
    private var testSuccess: Boolean = true
    /**
     * True only until the first pause, which keeps the app-open ad off the first resume after the
     * splash screen.
     */
    private var openFromSplash: Boolean = false
    /**
     * The result waiting between test success and the result screen. showResultActivity sets it
     * back to null.
     */
    private var historyModel: HistoryModel? = null
    private var admobInterstitial: AdmobInterstitial? = null

    /**
     * Marks a test start requested from the notification. It is cleared 800 ms later, when the
     * retry is posted, or at once if a test is already running.
     */
    private var notifyButtonTestClicked: Boolean = false

    /**
     * Set when this activity is created from the notification button, so back then closes the
     * whole task.
     */
    private var finishAndRemoveTask: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The notification's test button opens this activity with this extra set.
        notifyButtonTestClicked = intent?.getBooleanExtra("NOTIFY_BUTTON_SPEED_TEST_CLICK", false) == true
        if (notifyButtonTestClicked) {
            // In onCreate testSuccess still holds its initial true. The sticky event waits until
            // onStart registers the subscriber, and then onTestEvent switches pages and starts the
            // test.
            if (testSuccess) {
                finishAndRemoveTask = true
                EventBus.getDefault().postSticky(
                    RunningTestEvent(
                        startTest = true
                    )
                )
            } else {
                notifyButtonTestClicked = false
            }

            // Resets the extra so a later read of this intent does not start another test.
            intent?.putExtra("NOTIFY_BUTTON_SPEED_TEST_CLICK", false)
        }

        // Data-usage tracking only runs when the user turned on the data info notification.
        if (getSharedBoolean("key_notify_data_info", false)) {
            MobileData.startCheckData(applicationContext)
        }
    }

    override fun onDestroy() {
        // Drops every pending sticky event, so none is replayed into a later instance.
        EventBus.getDefault().removeAllStickyEvents()

        if (getSharedBoolean("key_notify_data_info", false)) {
            // Puts the test button back on the ongoing notification while this screen is gone.
            NotificationUtil.showButtonTest = true
            NotificationUtil.updateCurrent(applicationContext)
        }

        permission.removeListener()
        super.onDestroy()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // The saved view state is not restored here.
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permission.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onRegisterLaunchers() {
        // Read here, before the first pause clears it in onPause.
        openFromSplash = intent.getBooleanExtra("key_open_from_splash", false)

        binding.listener = this

        // Handles the return from a fresh test result. RESULT_OK asks for a retry; the lock view
        // blocks touches for 600 ms before the retry is posted.
        resultTestLauncher = createResultLauncher { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                binding.lockView.visible()
                delay(600) {
                    mainStateViewModel.liveTestRetry.postValue(true)
                    binding.lockView.invisible()
                }
            } else if (result.resultCode == ResultActivity.RESULT_READY_RATE) {
                // This counter grows in showResultActivity only when the interstitial did not
                // fail. Example: the third counted result gives 3, so the rate dialog shows,
                // unless already rated or the activity is inactive.
                val countRunningTest = getSharedInt("-2147483648", 0)
                if ((countRunningTest == 3 || countRunningTest == 6 || countRunningTest == 9)
                    && !getSharedBoolean("key_rate", false)
                    && isActive()
                ) {
                    dialogRate.show()
                }
            }
        }

        // Handles the return from a history item opened through openHistoryActivity. An OK result
        // carries the item's JSON back so it can be deleted.
        resultItemLauncher = createResultLauncher { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val json = result.data!!.getStringExtra("data").orEmpty()
                // Gson writes a null model as the text "null", so both empty and "null" are
                // skipped.
                if (json.isNotEmpty() && json != "null") {
                    val model = Gson().fromJson(json, HistoryModel::class.java)
                    model?.let {
                        roomManager.deleteHistory(model)
                    }
                }
            }
        }
    }

    override fun onView() {
        Tracking.post("MainScr_Show")

        // Premium users get no banner, and the bottom bar drops the margin kept for it.
        if (!isPremium) {
            loadBannerAds()
        } else {
            (binding.bottomView.layoutParams as ConstraintLayout.LayoutParams).bottomMargin = 0
            binding.layoutAds.gone()
        }

        viewPagerAdapter.fragments = listOf(
            speedTestFragment,
            wifiAnalyzerFragment,
            vpnFragment,
            historyFragment
        )

        // The limit equals the page count (4), so every page stays created while the user swipes.
        binding.viewPager.offscreenPageLimit = viewPagerAdapter.fragments.size
        binding.viewPager.adapter = viewPagerAdapter
        binding.bottomView.setBottomViewListener(this)
        binding.viewPager.initScalePagerTransformer()
        registerCallbacks()
    }

    /**
     * Smooth-scrolls to the tapped tab. The page callback then syncs the bar back with animation
     * off.
     */
    override fun onBottomItemSelected(position: Int) {
        binding.viewPager.setCurrentItem(position, true)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onStart() {
        EventBus.getDefault().register(this)
        super.onStart()
    }

    override fun onResume() {
        // Rechecked on each resume, because a purchase can finish in another activity while this
        // one is paused.
        super.onResume()

        if (isPremium) {
            (binding.bottomView.layoutParams as ConstraintLayout.LayoutParams).bottomMargin = 0
            binding.layoutAds.gone()
            binding.layoutFlashSale.gone()
        }

        checkShowAppOpen()
    }

    override fun onPause() {
        super.onPause()
        openFromSplash = false
    }

    @Subscribe(sticky = true)
    fun onTestEvent(event: RunningTestEvent) {
        if (event.startTest) {
            notifyButtonTestClicked = true
            if (testSuccess) {
                mainStateViewModel.liveCheckNotifyButtonTestClicked.postValue(true)
            } else {
                notifyButtonTestClicked = false
            }
        }

        EventBus.getDefault().removeStickyEvent(event)
    }

    @Subscribe(sticky = true)
    fun onInterAdsCloseEvent(event: InterAdsCloseEvent) {
        binding.lockViewInter.invisible()

        historyModel?.let {
            showResultActivity(it, event.failToShowAds)
        }

        EventBus.getDefault().removeStickyEvent(event)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        notifyButtonTestClicked = intent?.getBooleanExtra("NOTIFY_BUTTON_SPEED_TEST_CLICK", false) == true
        if (notifyButtonTestClicked) {
            if (testSuccess) {
                mainStateViewModel.liveCheckNotifyButtonTestClicked.postValue(true)
            } else {
                notifyButtonTestClicked = false
            }

            intent?.putExtra("NOTIFY_BUTTON_SPEED_TEST_CLICK", false)
        }
    }

    override fun onBackPressed() {
        // With no test running and no stop icon shown, back leaves normally, or removes the task
        // when the activity was opened from the notification.
        if (!SpeedTest.getStateRunning() && !binding.ivStopTest.isShown) {
            Tracking.post("Back_Clicked")

            if (finishAndRemoveTask) {
                finishAndRemoveTask()
            } else {
                super.onBackPressed()
            }

            return
        } else {
            Tracking.post("MainScr_Test_Buttonback_Clicked")
        }

        // During a test, back acts like the stop button: it drops the interstitial, ends the test,
        // and marks it not running.
        admobInterstitial?.clear()
        checkShowInterSuccess = false
        mainStateViewModel.liveTestClose.postValue(true)
        testSuccess = true
    }

    override fun onAppStart(appOpenManager: AdmobAppOpen?) {
        super.onAppStart(appOpenManager)

        // A missing interstitial counts as not showing, so the flag is true then.
        checkShowAppOpen = admobInterstitial?.isShowing?.not() ?: true
    }

    /**
     * Runs on each resume and always resets checkShowAppOpen at the end, so it acts at most once
     * per foreground return. Example: a test finished while the app was away leaves
     * checkShowInterSuccess true. A loaded interstitial then shows; otherwise the result opens
     * with failToShow true.
     */
    private fun checkShowAppOpen() {
        if (checkShowAppOpen && testSuccess && !notifyButtonTestClicked) {
            if (checkShowInterSuccess) {
                checkShowInterSuccess = false
                val ads = admobInterstitial
                if (ads?.isLoaded() == true) {
                    ads.show(this)
                    checkShowAppOpen = false
                    return
                } else {
                    historyModel?.let {
                        showResultActivity(it, true)
                    }
                }
            } else {
                // With no owed interstitial, an app-open ad is shown, unless an interstitial is on
                // screen or this is the first resume after splash.
                val interstitial = admobInterstitial
                if (interstitial != null) {
                    if (!interstitial.isShowing && !openFromSplash) {
                        admobAppOpen?.showAdIfAvailable()
                    }
                } else if (!openFromSplash) {
                    admobAppOpen?.showAdIfAvailable()
                }
            }
        }
        checkShowAppOpen = false
    }

    override fun onAppOpenShowed() {
        binding.layoutAds.invisible()
    }

    override fun onAppOpenDismiss() {
        binding.layoutAds.visible()
    }

    /**
     * A new interstitial is made for each test start. Its close and show-failure callbacks go
     * through a sticky event, so they are handled even when they fire while this activity is
     * stopped.
     */
    private fun loadAds() {
        val ads = AdmobInterstitial().apply {
            setAdsId("ca-app-pub-0000000000000000/0000000000", "speedtest_interstitial_X8AmaoBNA")
            listener = (
                object : AdmobInterstitialListener {
                    override fun onAdDismissedFullScreen() {
                        EventBus.getDefault().postSticky(InterAdsCloseEvent())
                    }

                    override fun onAdFailToShow(error: AdError) {
                        EventBus.getDefault().postSticky(InterAdsCloseEvent(true))
                    }

                    // A load failure only removes the overlay. When the test succeeds, the success
                    // observer finds no loaded ad and opens the result directly.
                    override fun onAdFailToLoad(error: LoadAdError) {
                        binding.lockViewInter.invisible()
                    }
                }
            )
        }
        admobInterstitial = ads
        ads.loadAds(this)
        // Also asks the application object to load its own ad.
        speedTestApplication { it.loadAd() }
    }

    private fun loadBannerAds() {
        val banner = AdmobAdaptiveBanner(binding.layoutAds).apply {
            setAdsId("ca-app-pub-0000000000000000/0000000000", "speedtest_banner_8OMd8ctc_")
            listener = (
                object : AdmobAdaptiveBannerListener() {
                    // A failed banner gives its space back to the bottom bar, but only if the
                    // activity is still active.
                    override fun onAdFailToLoad(message: String) {
                        if (isActive()) {
                            (binding.bottomView.layoutParams as ConstraintLayout.LayoutParams).bottomMargin =
                                0
                            binding.layoutAds.gone()
                        }
                    }
                }
            )
        }
        banner.loadAds(this)
    }

    /**
     * failToShow true means no ad was seen, so the rate counter is not bumped. Example: a counter
     * of 2 becomes 3 after a shown ad, and the result launcher then offers the rate dialog.
     */
    private fun showResultActivity(historyModel: HistoryModel, failToShow: Boolean) {
        if (!failToShow) {
            val countRunningTest = getSharedInt("-2147483648", 0)
            putShared("-2147483648", countRunningTest + 1)
        }

        val intent = Intent(this, ResultActivity::class.java)
        intent.putExtra("data", Gson().toJson(historyModel))
        // "history" false marks a fresh result. openHistoryActivity sends true for saved items.
        intent.putExtra("history", false)
        intent.putExtra("fail_to_show_ad", failToShow)
        resultTestLauncher?.launch(intent)
        this.historyModel = null
    }

    private fun registerCallbacks() {
        binding.viewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                // Keeps the bottom bar in step with swipes. The trash icon shows only on the
                // history page and only when rows exist.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    binding.bottomView.loadPosition(position, false)
                    when (position) {
                        0 -> {
                            binding.ivTrash.fadeOut()
                        }

                        1 -> {
                            Tracking.post("WifiScr_show")
                            binding.ivTrash.fadeOut()
                        }

                        2 -> {
                            Tracking.post("VPNScr_show")
                            binding.ivTrash.fadeOut()
                        }

                        3 -> {
                            Tracking.post("HistoryScr_show")
                            roomManager.count { count ->
                                if (count > 0) {
                                    // The fade-in is delayed, which gives the outgoing fade from
                                    // earlier pages time to run first.
                                    delay {
                                        binding.ivTrash.fadeIn()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        )

        // A notification start moves to the test page and locks input. The retry is posted 800 ms
        // later, so the page switch can settle before it.
        mainStateViewModel.liveCheckNotifyButtonTestClicked.observe(
            this,
            {
                if (notifyButtonTestClicked) {
                    binding.lockView.visible()
                    binding.viewPager.setCurrentItem(0, true)
                    binding.viewPager.postDelayed({
                        mainStateViewModel.liveTestRetry.postValue(true)
                        notifyButtonTestClicked = false
                    }, 800)
                }
            }
        )

        mainStateViewModel.liveTestSuccessData.observe(
            this,
            {
                // Success ends the running state and stores the result for whichever path opens
                // the result screen.
                testSuccess = true
                historyModel = it
            }
        )

        mainStateViewModel.liveTestSuccess.observe(
            this,
            {
                // Flips the stored value: 1 or more becomes 0, and 0 becomes 1. The default 1
                // therefore writes 0 first.
                val countTestSuccess = getSharedInt("key_count_speed_test", 1)
                putShared("key_count_speed_test", if (countTestSuccess >= 1) 0 else countTestSuccess + 1)
                // In the background nothing opens here. checkShowInterSuccess stays true, so
                // checkShowAppOpen handles the result on resume.
                if (getInForeground()) {
                    checkShowInterSuccess = false
                    val ads = admobInterstitial
                    // With a loaded ad, the lock overlay stays up until the ad closes and
                    // onInterAdsCloseEvent opens the result.
                    if (ads?.isLoaded() == true) {
                        binding.lockViewInter.visible()
                        ads.show(this)
                    } else {
                        showResultActivity(it, true)
                    }
                }
            }
        )

        mainStateViewModel.liveButtonStart.observe(
            this,
            {
                when (it) {
                    // 0 locks page swiping and 1 unlocks it. Any other value leaves it as it is.
                    0 -> binding.viewPager.isUserInputEnabled = false
                    1 -> binding.viewPager.isUserInputEnabled = true
                    else -> {
                        // ignore
                    }
                }
            }
        )
        mainStateViewModel.liveBottomMenu.observe(
            this,
            { position ->
                when (position) {
                    // 0 means a test started: it is marked running, an interstitial preloads for
                    // non-premium users, and the bar is hidden while the menu icon swaps to stop.
                    0 -> {
                        Tracking.post("MainScr_Buttonstart_Clicked")
                        testSuccess = false
                        if (!isPremium) {
                            checkShowInterSuccess = true
                            loadAds()
                        }
                        binding.lockView.visible()
                        binding.viewPager.isUserInputEnabled = false
                        TransitionManager.beginDelayedTransition(binding.mainLayout)
                        binding.bottomView.gone()
                        binding.ivMenu.switchToView(binding.ivStopTest)
                    }

                    // 1 means the test UI closed: input and the bottom bar come back, and the
                    // speed page clears its data display.
                    1 -> {
                        binding.lockView.invisible()
                        binding.viewPager.isUserInputEnabled = true
                        speedTestFragment.hideDataState()
                        TransitionManager.beginDelayedTransition(binding.mainLayout)
                        binding.bottomView.visible()
                        binding.ivStopTest.switchToView(binding.ivMenu)
                    }
                }
            }
        )

        mainStateViewModel.liveNetworkDisconnect.observe(
            this,
            {
                Tracking.post("Dialog_Connect_Show")
                // Losing the network cancels the owed interstitial, so no ad or result follows the
                // failed test.
                admobInterstitial?.clear()
                checkShowInterSuccess = false
                // The lost network ends the test, as a stop does.
                testSuccess = true
                dialogNoInternet.show()
            }
        )
    }

    override fun onMenuClicked(view: View) {
        Tracking.post("ButtonSetting_Clicked")
        startActivity(MenuActivity::class.java)
    }

    override fun onStopTestClicked(view: View) {
        // The same reset as back during a test, without the back tracking event.
        admobInterstitial?.clear()
        checkShowInterSuccess = false
        mainStateViewModel.liveTestClose.postValue(true)
        testSuccess = true
    }

    override fun onVipClicked(view: View) {
        Tracking.post("MainScr_ButtonIAP_Clicked")
        startActivity(PurchaseActivity::class.java)
    }

    override fun onOtherAppClicked(view: View) {
        Tracking.post("MainScr_ButtonMoreApp_Clicked")
        startActivity(Intent(this, MoreAppsActivity::class.java))
    }

    override fun onDeleteClicked(view: View) {
        Tracking.post("HistoryScr_ButtonDel_Clicked")
        dialogDeleteHistory.show()
    }

    override fun onCancelClicked(view: View) {
        Tracking.post("Dialog_Connect_Cancel_Clicked")
        dialogNoInternet.dismiss()
    }

    override fun onDialogDeleteHistoryCancelClicked(view: View) {
        dialogDeleteHistory.dismiss()
    }

    /**
     * Clears all stored history and hides the trash icon, since the list is now empty.
     */
    override fun onDialogDeleteHistoryYesClicked(view: View) {
        dialogDeleteHistory.dismiss()
        roomManager.clean()
        TransitionManager.beginDelayedTransition(binding.mainLayout)
        binding.ivTrash.gone()
    }

    override fun onGoToSettingClicked(view: View) {
        Tracking.post("Dialog_Connect_Setting_Clicked")
        dialogNoInternet.dismiss()
        startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
    }

    override fun onCloseClicked(view: View) {
        Tracking.post("Dialog_Connect_X_Clicked")
        dialogNoInternet.dismiss()
    }

    /**
     * Opens a saved item in the result screen. Its result returns through resultItemLauncher,
     * which can delete the item.
     */
    fun openHistoryActivity(historyModel: HistoryModel) {
        val intent = Intent(this, ResultActivity::class.java)
        intent.putExtra("data", Gson().toJson(historyModel))
        intent.putExtra("history", true)
        resultItemLauncher?.launch(intent)
    }

    /**
     * Null until onRegisterLaunchers runs. Launch calls use safe calls, so they do nothing before
     * then.
     */
    private var resultTestLauncher: ActivityResultLauncher<Intent>? = null
    private var resultItemLauncher: ActivityResultLauncher<Intent>? = null

    override fun getLayoutId(): Int = R.layout.activity_main
}
