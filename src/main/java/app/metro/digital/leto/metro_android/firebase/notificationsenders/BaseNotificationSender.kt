/*
 * Base for NotificationSender implementations that post one high-priority notification opening the
 * given Intent when tapped. buildNotification wraps the intent in a PendingIntent and builds the
 * notification with an optional title, text and picture. On Android O and later it makes sure the
 * default channel exists, then posts the notification. Because the notification id and request
 * code are constants, each call replaces the notification already shown instead of adding another.
 */
package app.metro.digital.leto.metro_android.firebase.notificationsenders

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build

import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat

import app.metro.digital.leto.metro_android.R
import app.metro.digital.leto.metro_android.notifications.NotificationSender

abstract class BaseNotificationSender(protected val context: Context) : NotificationSender {


    /**
     * Defaults are the title "METRO", no text or picture, auto-cancel on tap and the launcher
     * icon; passing null for contentTitle leaves the title unset.
     */
    protected open fun buildNotification(intent: Intent,
                                    contentTitle: String? = "METRO",
                                    contentText: String? = null,
                                    largeImage: Bitmap? = null,
                                    autoCancellable: Boolean = true,
                                    @DrawableRes notificationIcon: Int = R.mipmap.ic_launcher2_round
    ) {
        // If the target activity is already in the task, it is brought forward and the activities
        // above it are finished, rather than a new copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val pendingIntent =
                PendingIntent.getActivity(
                        context,
                        REQUEST_CODE,
                        intent,
                        PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
        val channelId = context.getString(R.string.default_notification_channel_id)
        val notificationBuilder = NotificationCompat
                .Builder(context, channelId)
                .apply {
                    contentTitle?.let{
                        setContentTitle(it)
                    }
                    contentText?.let{
                        setContentText(it)
                    }
                    setSmallIcon(notificationIcon)
                    largeImage?.let {
                        // The same bitmap serves as the expanded big picture and the collapsed
                        // large icon.
                        setStyle(NotificationCompat.BigPictureStyle().bigPicture(it))
                        setLargeIcon(largeImage)
                    }
                    setAutoCancel(autoCancellable)
                    setContentIntent(pendingIntent)
                    // Priority only matters below Android O; from O onward the channel's
                    // importance governs.
                    priority = NotificationCompat.PRIORITY_HIGH
                }

        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                    NotificationChannel(
                            channelId,
                            DEFAULT_CHANNEL,
                            NotificationManager.IMPORTANCE_DEFAULT
                    )
            channel.enableLights(true)
            channel.setShowBadge(true)
            // Re-creating an existing channel does not reset the user's settings for it, so this
            // can run on every notification.
            notificationManager.createNotificationChannel(channel)
        }

        notificationManager.notify(ID_NOTIFICATION, notificationBuilder.build())
    }

    companion object{
        private const val DEFAULT_CHANNEL = "Default channel"
        private const val ID_NOTIFICATION = 0
        private const val REQUEST_CODE = 0
    }


}
