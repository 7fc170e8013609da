/*
 * Data-binding adapter that picks a Wi-Fi icon from a level. At or below -90 it shows weak, from
 * -89 to -60 normal, and above -60 strong, so -75 shows normal. Null leaves the image unchanged.
 */
package com.jalnorex.speedtest.speedcheck.internet.screens.fragment.wifianalyer.adapter

import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.jalnorex.speedtest.speedcheck.internet.R

object WifiAnalyzerBinding {
    @BindingAdapter("loadIconSignal")
    @JvmStatic
    fun ImageView.loadIconSignal(level: Int?) {
        if (level == null) {
            return
        }
        if (level <= -90){
            this.setImageResource(R.drawable.ic_wifi_weak)
        } else if (level <= -60){
            this.setImageResource(R.drawable.ic_wifi_normal)
        } else {
            this.setImageResource(R.drawable.ic_wifi_strong)
        }
    }
}
