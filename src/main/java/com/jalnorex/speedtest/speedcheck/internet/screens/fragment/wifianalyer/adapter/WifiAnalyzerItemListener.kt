/*
 * The adapter calls this with the tapped row's model and skips connected rows.
 */
package com.jalnorex.speedtest.speedcheck.internet.screens.fragment.wifianalyer.adapter

import com.jalnorex.speedtest.speedcheck.internet.wifianalyzer.WifiAnalyzerModel

interface WifiAnalyzerItemListener {
    fun onItemClick(wifiAnalyzerModel: WifiAnalyzerModel)
}
