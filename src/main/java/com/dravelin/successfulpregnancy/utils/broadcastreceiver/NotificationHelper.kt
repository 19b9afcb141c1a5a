/*
 * Posts one notification with a caller-supplied title and message. On Android 8.0 and later it
 * first registers the high-importance channel the notification is posted to. Each notification
 * gets its own time-based id.
 */
package com.dravelin.successfulpregnancy.utils.broadcastreceiver

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import com.dravelin.successfulpregnancy.R

object NotificationHelper {
    fun showNotification(context: Context, title: String, message: String) {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = "NOTIFICATION_CHANNEL"
            val channel = NotificationChannel(
                channelId,
                channelId,
                NotificationManager.IMPORTANCE_HIGH
            )
            notificationManager.createNotificationChannel(channel)
        }

        // The channel id here must match the one created above, or the notification has no channel
        // on Android 8.0 and later.
        val builder = NotificationCompat.Builder(context, "NOTIFICATION_CHANNEL")
            .setSmallIcon(R.drawable.ic_notification_icon)
            .setContentTitle(title)
            .setContentText(message)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setColor(Color.parseColor("#fece00"))
            .setVibrate(longArrayOf(1000))
            // Automatically removes the notification when the user taps it.
            .setAutoCancel(true)

        // The id is the current time in milliseconds cut to 32 bits, so successive calls normally
        // add new notifications. Two calls in the same millisecond share an id, and the second
        // replaces the first.
        notificationManager.notify(System.currentTimeMillis().toInt(), builder.build())
    }
}
