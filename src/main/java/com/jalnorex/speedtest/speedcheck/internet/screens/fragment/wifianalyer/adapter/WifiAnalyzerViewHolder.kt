/*
 * Binds one Wi-Fi row: it hands the model to the layout's data binding, then shows or hides extra
 * fields and sets the background by the connected flag.
 */
package com.jalnorex.speedtest.speedcheck.internet.screens.fragment.wifianalyer.adapter

import androidx.recyclerview.widget.RecyclerView
import com.jalnorex.speedtest.speedcheck.internet.R
import com.jalnorex.speedtest.speedcheck.internet.databinding.ItemWifiAnalyzerBinding
import com.jalnorex.speedtest.speedcheck.internet.extensions.gone
import com.jalnorex.speedtest.speedcheck.internet.extensions.visible
import com.jalnorex.speedtest.speedcheck.internet.wifianalyzer.WifiAnalyzerModel

class WifiAnalyzerViewHolder(private val viewBinding: ItemWifiAnalyzerBinding) :
    RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * Both branches set every toggled view and the background because a recycled holder keeps the
     * state of the row it showed before. A connected row shows the IP, frequency and connected
     * label on the selected background, and any other row hides them.
     */
    fun bind(model: WifiAnalyzerModel) {
        viewBinding.model = model
        if (model.connected) {
            viewBinding.tvIp.visible()
            viewBinding.tvFrequency.visible()
            viewBinding.tvConnected.visible()
            viewBinding.csRoot.setBackgroundResource(R.drawable.shape_bg_item_wifi_analyzer_selected)
        } else {
            viewBinding.tvIp.gone()
            viewBinding.tvFrequency.gone()
            viewBinding.tvConnected.gone()
            viewBinding.csRoot.setBackgroundResource(R.drawable.shape_bg_item_history)
        }
    }
}
