/*
 * Declares the Koin dependency graph as three modules, each holding its definitions under the
 * scope of one activity or fragment type, so they resolve only through an open scope of that type.
 * A factory entry builds a new object on every lookup, a scoped entry builds one object per scope
 * instance, and each get() argument is resolved by type from the graph. These modules must be
 * loaded into Koin before any of these scopes asks for a definition.
 */
package com.jalnorex.speedtest.speedcheck.internet.di.modules

import com.jalnorex.speedtest.speedcheck.internet.ads.interstitial.AdmobInterstitial
import com.jalnorex.speedtest.speedcheck.internet.dialogs.deletehistory.DialogDeleteHistory
import com.jalnorex.speedtest.speedcheck.internet.dialogs.nointernet.DialogNoInternet
import com.jalnorex.speedtest.speedcheck.internet.dialogs.rate.DialogRate
import com.jalnorex.speedtest.speedcheck.internet.permission.Permission
import com.jalnorex.speedtest.speedcheck.internet.screens.fragment.history.HistoryFragment
import com.jalnorex.speedtest.speedcheck.internet.screens.fragment.history.adapter.HistoryAdapter
import com.jalnorex.speedtest.speedcheck.internet.screens.fragment.speedtest.SpeedTestFragment
import com.jalnorex.speedtest.speedcheck.internet.screens.fragment.speedtest.SpeedTestViewModel
import com.jalnorex.speedtest.speedcheck.internet.screens.fragment.vpn.VpnFragment
import com.jalnorex.speedtest.speedcheck.internet.screens.fragment.wifianalyer.WifiAnalyzerFragment
import com.jalnorex.speedtest.speedcheck.internet.screens.fragment.wifianalyer.adapter.WifiAnalyzerAdapter
import com.jalnorex.speedtest.speedcheck.internet.screens.fragment.wifianalyer.popup.SignalGuidePopup
import com.jalnorex.speedtest.speedcheck.internet.screens.main.MainActivity
import com.jalnorex.speedtest.speedcheck.internet.screens.main.adapter.ViewPagerAdapter
import com.jalnorex.speedtest.speedcheck.internet.screens.moreapp.MoreAppsActivity
import com.jalnorex.speedtest.speedcheck.internet.screens.moreapp.adapter.MoreAppsAdapter
import com.jalnorex.speedtest.speedcheck.internet.screens.splash.JobSplash
import com.jalnorex.speedtest.speedcheck.internet.screens.splash.SplashActivity
import com.jalnorex.speedtest.speedcheck.internet.viewmodels.MainStateViewModel
import com.jalnorex.speedtest.speedcheck.internet.wifianalyzer.WifiAnalyzer
import org.koin.androidx.fragment.dsl.fragment
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val mainModule = module {
    scope<MainActivity> {
        // view model //
        viewModel { MainStateViewModel() }
        // Fragment entries let Koin's fragment factory construct these fragments instead of the
        // default no-argument reflection path.
        fragment { SpeedTestFragment() }
        fragment { WifiAnalyzerFragment() }
        fragment { VpnFragment() }
        fragment { HistoryFragment() }

        // adapter //
        factory { HistoryAdapter(get()) }
        // Both get() calls are resolved by parameter type, so two parameters of the same type
        // would receive the same definition.
        factory { ViewPagerAdapter(get(), get()) }
        factory { WifiAnalyzerAdapter(get()) }

        // dialog //
        factory { DialogRate(get()) }

        /*-- component --*/
        scoped { Permission(get()) }

        // run wifi analyzer //
        factory { WifiAnalyzer(permission = get(), context = get(), scope = get()) }

        // These scoped instances are created once per MainActivity scope and shared by every
        // lookup within it, so the same dialogs are reused until that scope closes.
        scoped { DialogNoInternet(get()) }
        scoped { DialogDeleteHistory(get()) }
    }

    // Only a SpeedTestFragment scope can resolve this view model; the activity's scope alone
    // cannot.
    scope<SpeedTestFragment> {
        // view model //
        viewModel { SpeedTestViewModel(get()) }
    }

    scope<WifiAnalyzerFragment> {
        // Declared as a factory, so each request for the popup from the fragment's scope builds a
        // new one.
        factory { SignalGuidePopup(get()) }
    }
}

/**
 * Both splash definitions are factories, so every lookup creates a fresh JobSplash or
 * AdmobInterstitial.
 */
val splashModule = module {
    scope<SplashActivity> {
        factory { JobSplash() }
        factory { AdmobInterstitial() }
    }
}

val moreAppsModule = module {
    scope<MoreAppsActivity> {
        // The adapter is rebuilt on each lookup within a MoreAppsActivity scope.
        factory { MoreAppsAdapter(get()) }
    }
}
