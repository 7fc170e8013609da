/*
 * Picks the icon for a history row from its network-type string. Data binding calls this static
 * adapter for the loadIconNetWork attribute.
 */
package com.jalnorex.speedtest.speedcheck.internet.screens.fragment.history

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.jalnorex.speedtest.speedcheck.internet.R

object HistoryBinding {

    @BindingAdapter("loadIconNetWork")
    @JvmStatic
    fun ImageView.loadIconNetWork(typeNetWork: String?) {
        // A null type leaves the current image unchanged.
        typeNetWork ?: return
        val icon = when (typeNetWork) {
            "network_wifi" -> R.drawable.ic_wifi
            "network_mobile" -> R.drawable.ic_mobile
            else -> R.drawable.ic_unknown
        }
        setImageResource(icon)
    }

}
