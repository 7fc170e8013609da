/*
 * Data binding adapters that turn speed-test values and HistoryModel records into view state. A
 * signal value picks one of three tiers for a StatusSignal and for a text label. Download or
 * upload figures go through SpeedUtil.getSpeed before they are printed, and the gradient speed
 * views swap places with a companion image when the speed is zero. Every adapter returns at once
 * on a null argument, so the view keeps what it showed before. The two loadStatusSignal adapters
 * share one attribute name and must keep the same 5 and 40 thresholds, or the icon and the label
 * will disagree.
 */
package com.jalnorex.speedtest.speedcheck.internet.viewbinding

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.BindingAdapter

import com.jalnorex.speedtest.speedcheck.internet.R
import com.jalnorex.speedtest.speedcheck.internet.extensions.format
import com.jalnorex.speedtest.speedcheck.internet.extensions.getColorCompat
import com.jalnorex.speedtest.speedcheck.internet.extensions.getStringCompat
import com.jalnorex.speedtest.speedcheck.internet.extensions.invisible
import com.jalnorex.speedtest.speedcheck.internet.extensions.visible
import com.jalnorex.speedtest.speedcheck.internet.room.HistoryModel
import com.jalnorex.speedtest.speedcheck.internet.tracking.Tracking
import com.jalnorex.speedtest.speedcheck.internet.utils.SpeedUtil
import com.jalnorex.speedtest.speedcheck.internet.views.TextViewGradientDownload
import com.jalnorex.speedtest.speedcheck.internet.views.TextViewGradientUpload
import com.jalnorex.speedtest.speedcheck.internet.views.signal.StatusSignal
import com.jalnorex.speedtestview.UNIT_KILOBYTE_PER_SECONDS

import kotlin.jvm.JvmStatic

object Binding {
    @BindingAdapter("loadStatusSignal")
    @JvmStatic
    fun StatusSignal.loadStatusSignal(value: Double?) {
        value ?: return
        // Tiers are below 5 weak, 5 to 40 inclusive normal, and above 40 strong. For example, 40.0
        // is normal and 40.1 is strong. A NaN fails both tests and falls through to strong.
        when {
            value < 5 -> {
                // Each branch posts its own event name before styling, so an event is posted on
                // every rebind that has a non-null value.
                Tracking.post("ResultScr_Signal_Weak")
                set(
                    "#D92900",
                    "#FC4E01",
                    R.drawable.ic_wifi_weak,
                    20f
                )
            }
            value in 5.0..40.0 -> {
                Tracking.post("ResultScr_Signal_Normal")
                set(
                    "#FFC700",
                    "#FFD600",
                    R.drawable.ic_wifi_normal,
                    50f
                )
            }
            else -> {
                Tracking.post("ResultScr_Signal_Strong")
                set(
                    "#01CBBC",
                    "#01C344",
                    R.drawable.ic_wifi_strong,
                    100f
                )
            }
        }
    }

    @BindingAdapter("loadStatusSignal")
    @JvmStatic
    fun AppCompatTextView.loadStatusSignal(value: Double?) {
        value ?: return
        // This uses the same thresholds as the StatusSignal adapter above. Each branch sets the
        // text color and then ends with the string that becomes the text.
        text = when {
            value < 5 -> {
                setTextColor(context.getColorCompat(R.color.color_week))
                context.getStringCompat(R.string.txt_week)
            }
            value in 5.0..40.0 -> {
                setTextColor(context.getColorCompat(R.color.color_normal))
                context.getStringCompat(R.string.txt_normal)
            }
            else -> {
                setTextColor(context.getColorCompat(R.color.color_strong))
                context.getStringCompat(R.string.txt_strong)
            }
        }
    }

    @BindingAdapter("loadText")
    @JvmStatic
    fun AppCompatTextView.loadText(value: Any?) {
        value ?: return
        text = value.toString()
    }

    @BindingAdapter("loadDownloadText")
    @JvmStatic
    fun AppCompatTextView.loadDownloadText(historyModel: HistoryModel?) {
        historyModel ?: return
        // getSpeed receives the stored unit together with the download figure converted to Float.
        val speed = SpeedUtil.getSpeed(historyModel.speedType, historyModel.download.toFloat())
        // Only kilobytes-per-second values go through format(); other units print the Double with
        // toString().
        text =
            if (historyModel.speedType == UNIT_KILOBYTE_PER_SECONDS) speed.format() else speed.toString()
    }

    @BindingAdapter("loadUploadText")
    @JvmStatic
    fun AppCompatTextView.loadUploadText(historyModel: HistoryModel?) {
        historyModel ?: return
        // Mirrors loadDownloadText but reads the upload field.
        val speed = SpeedUtil.getSpeed(historyModel.speedType, historyModel.upload.toFloat())
        text =
            if (historyModel.speedType == UNIT_KILOBYTE_PER_SECONDS) speed.format() else speed.toString()
    }

    @BindingAdapter("bindWifiSSID")
    @JvmStatic
    fun AppCompatTextView.bindWifiSSID(value: String?) {
        value ?: return
        // The system reports this placeholder when the SSID is not available
        text = if (value == "<unknown ssid>")
            context.getStringCompat(R.string.unknown_name)
        else value
    }

    /**
     * Both attributes must be set in a layout for this adapter to apply, because requireAll
     * defaults to true.
     */
    @BindingAdapter("setModel", "setImgLine")
    @JvmStatic
    fun TextViewGradientDownload.bindSpeedAndState(
        historyModel: HistoryModel?,
        imgLine: AppCompatImageView
    ) {
        historyModel ?: return
        val speed = SpeedUtil.getSpeed(historyModel.speedType, historyModel.download.toFloat())
        text =
            if (historyModel.speedType == UNIT_KILOBYTE_PER_SECONDS) speed.format() else speed.toString()
        // Only an exact 0.0 calls invisible() on the number and visible() on imgLine. Any nonzero
        // speed, however small, does the reverse.
        if (speed == 0.0) {
            this.invisible()
            imgLine.visible()
        } else {
            this.visible()
            imgLine.invisible()
        }
    }

    /**
     * Same as the download version above, but reads the upload field.
     */
    @BindingAdapter("setModel", "setImgLine")
    @JvmStatic
    fun TextViewGradientUpload.bindSpeedAndState(
        historyModel: HistoryModel?,
        imgLine: AppCompatImageView
    ) {
        historyModel ?: return
        val speed = SpeedUtil.getSpeed(historyModel.speedType, historyModel.upload.toFloat())
        text =
            if (historyModel.speedType == UNIT_KILOBYTE_PER_SECONDS) speed.format() else speed.toString()
        if (speed == 0.0) {
            this.invisible()
            imgLine.visible()
        } else {
            this.visible()
            imgLine.invisible()
        }
    }
}
