package com.jalnorex.speedtest.speedcheck.internet.room

import android.content.Context
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.jalnorex.speedtest.speedcheck.internet.R
import com.jalnorex.speedtest.speedcheck.internet.extensions.getStringCompat
import com.jalnorex.speedtestdata.MOBILE_NETWORK
import com.jalnorex.speedtestdata.NO_NETWORK
import com.jalnorex.speedtestdata.WIFI_NETWORK
import com.jalnorex.speedtestview.UNIT_KILOBYTE_PER_SECONDS
import com.jalnorex.speedtestview.UNIT_MEGABYTE_PER_SECONDS
import java.text.SimpleDateFormat
import java.util.Date

@Entity(
    tableName = "history",
)
data class HistoryModel(
    @PrimaryKey(autoGenerate = true)
    var id: Int,
    var download: Double,
    var upload: Double,
    var ping: Double,
    var jitter: Double,
    var loss: Double,
    var time: Long,
    var isp: String,
    var network: String,
    var nameNetWork: String,
    var internalIP: String,
    var externalIP: String,
    @ColumnInfo(name = "speed_type", defaultValue = "0")
    var speedType: Int = 0

) {
    /**
     * Two instances with the same id are equal even if their measurements differ, so unsaved rows
     * that still have id 0 all compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is HistoryModel &&
                this.id == other.id
    }

    companion object {
        const val NETWORK_WIFI = "network_wifi"
        const val NETWORK_MOBILE = "network_mobile"
        const val NETWORK_UNKNOWN = "network_unknown"
    }

    override fun hashCode(): Int {
        return id
    }

    fun formatDate(): String {
        // Uses the default locale and time zone, so for example a time of 0 prints 01/01/1970 only
        // where the zone is UTC.
        val format = SimpleDateFormat("dd/MM/yyyy")
        return format.format(Date(time))
    }

    fun setNetworkType(networkType: Int) {
        // Any value other than these three constants leaves network unchanged.
        when (networkType) {
            NO_NETWORK -> {
                this.network = NETWORK_UNKNOWN
            }

            WIFI_NETWORK -> {
                this.network = NETWORK_WIFI
            }

            MOBILE_NETWORK -> {
                this.network = NETWORK_MOBILE
            }
        }
    }
    fun formatPing(context: Context): String {
        return "${context.getStringCompat(R.string.txt_ping)} ${ping}ms"
    }

    fun formatJitter(context: Context): String {
        return "${context.getStringCompat(R.string.txt_jitter)} ${jitter}ms"
    }

    fun formatLoss(context: Context): String {
        return "${context.getStringCompat(R.string.txt_loss)} ${loss}%"
    }
    fun loadSpeedType() : String{
        // Any value other than the two unit constants falls back to Mbps.
        return when(speedType){
            UNIT_MEGABYTE_PER_SECONDS ->{ "MB/s"}
            UNIT_KILOBYTE_PER_SECONDS->{ "KB/s"}
            else->{"Mbps"}
        }
    }
}
