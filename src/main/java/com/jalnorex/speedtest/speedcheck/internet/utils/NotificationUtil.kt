package com.jalnorex.speedtest.speedcheck.internet.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.jalnorex.speedtest.speedcheck.internet.R
import com.jalnorex.speedtest.speedcheck.internet.model.DataInfo
import com.jalnorex.speedtest.speedcheck.internet.screens.navigator.NavigatorActivity
import com.jalnorex.speedtest.speedcheck.internet.service.MobileDataService
import com.jalnorex.speedtest.speedcheck.internet.tracking.Tracking

/**
 * Builds and posts the ongoing foreground notification that shows input and output data amounts in
 * a custom RemoteViews layout with an optional speed-test button. init must run first to set the
 * manager and the id. show then promotes the service to the foreground, and update and
 * updateCurrent repost under the same id so the existing notification is replaced. The last pair
 * of values is kept in shared object state, so updateCurrent can redraw with the current
 * showButtonTest setting without new data.
 */
object NotificationUtil {
    /**
     * Stays 0 until init sets 999; every post then uses that id.
     */
    private var notifyId = 0
    /**
     * Used by every post and by cancel, so calling those before init throws
     * UninitializedPropertyAccessException.
     */
    lateinit var notificationManager: NotificationManager

    private const val channelId = "Speed Test Channel"
    private const val notificationName = "Speed Test Data Info"
    /**
     * The last values passed to show or update, reused by updateCurrent.
     */
    private var dataInput: DataInfo? = null
    private var dataOutput: DataInfo? = null

    /**
     * Read on each rebuild to choose the layout variant and whether the button gets a click
     * intent.
     */
    var showButtonTest = true

    fun init(context: Context) {
        notifyId = 999
        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    private fun createNotification(context: Context, dataInput: DataInfo, dataOutput: DataInfo): Notification {
        val builder = NotificationCompat.Builder(context, channelId).apply {
            // Channels exist only from API 26; recreating an existing channel id on every rebuild
            // keeps a single channel.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(
                    NotificationChannel(channelId, notificationName, NotificationManager.IMPORTANCE_HIGH))
                setChannelId(channelId)
            }
            setSmallIcon(R.drawable.ic_notification_icon)
            setAutoCancel(false)
            // Ongoing and not auto-cancelled, so it stays while monitoring runs.
            setOngoing(true)
            setPriority(Notification.PRIORITY_HIGH)
            setColor(Color.parseColor("#83FF6F"))
            setSilent(true)
            setShowWhen(false)
            setWhen(0)
            setOnlyAlertOnce(true)

        }


        // Below API 31 the below_25 layouts are used, and from 31 the below_31 ones; each has a
        // variant without the button.
        val customView: RemoteViews = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) RemoteViews(context.packageName, if (showButtonTest) R.layout.layout_notification_below_25 else R.layout.layout_notification_below_25_no_button)
                                    else RemoteViews(context.packageName, if (showButtonTest) R.layout.layout_notification_below_31 else R.layout.layout_notification_below_31_no_button)

        if(showButtonTest){
            val buttonSpeedTestIntent = Intent(context, NavigatorActivity::class.java).apply {
                putExtra("NOTIFY_BUTTON_SPEED_TEST_CLICK", true)
            }

            // The request code differs from the content intent's (0 vs 1). Both target
            // NavigatorActivity, and PendingIntent matching ignores extras, so a shared code would
            // merge them and drop the button's extra.
            customView.setOnClickPendingIntent(
                R.id.tvSpeedTest,
                PendingIntent.getActivity(context, NOTIFY_REQUEST_CODE_SPEED_TEST_BUTTON, buttonSpeedTestIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            )
        }

        // Byte values are whole numbers and are shown without a decimal, so 512.0 B displays as
        // 512 while 1.5 KB stays 1.5.
        customView.setTextViewText(R.id.tvInputData, if (dataInput.dataType == "B") dataInput.value.toInt().toString() else dataInput.value.toString())
        customView.setTextViewText(R.id.tvOutputData, if (dataOutput.dataType == "B") dataOutput.value.toInt().toString() else dataOutput.value.toString())
        customView.setTextViewText(R.id.tvInputDataType, dataInput.dataType)
        customView.setTextViewText(R.id.tvOutputDataType, dataOutput.dataType)
        builder.setCustomContentView(customView)
        // The same view serves both the collapsed and the expanded states.
        builder.setCustomBigContentView(customView)

        val intent = Intent(context, NavigatorActivity::class.java)
        builder.setContentIntent(PendingIntent.getActivity(context, NOTIFY_REQUEST_CODE, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT))

        return builder.build()
    }

    fun show(service: MobileDataService, dataInput: DataInfo, dataOutput: DataInfo) {
        Tracking.post("SpeedMonitor_Noti_Show")
        this.dataInput = dataInput
        this.dataOutput = dataOutput
        // The first post goes through startForeground, which ties the notification to the
        // service's foreground state.
        service.startForeground(notifyId, createNotification(service, dataInput, dataOutput))
    }

    fun update(context: Context, dataInput: DataInfo, dataOutput: DataInfo) {
        this.dataInput = dataInput
        this.dataOutput = dataOutput
        // Reusing notifyId replaces the shown notification in place.
        notificationManager.notify(notifyId, createNotification(context, dataInput, dataOutput))
    }

    fun cancel() {
        // Removes every notification this app posted, not only the one under notifyId.
        notificationManager.cancelAll()
    }

    fun updateCurrent(context: Context) {
        // Copied to locals so the null check can smart-cast the mutable fields.
        val dataInput = dataInput
        val dataOutput = dataOutput
        // Does nothing until show or update has stored both values.
        if (dataInput != null && dataOutput != null){
            notificationManager.notify(notifyId, createNotification(context, dataInput, dataOutput))
        }
    }
}
