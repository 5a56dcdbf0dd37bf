/*
 * Reports whether the app can show notifications: the app-wide switch must be on and, from Android
 * O, no channel may have importance NONE.
 */
package app.metro.digital.leto.metro_android.notification

import android.app.NotificationManager
import android.os.Build
import androidx.core.app.NotificationManagerCompat

class NotificationInteractor {

    fun areNotificationsEnabled(notificationManager: NotificationManagerCompat): Boolean {
        if (notificationManager.areNotificationsEnabled()) {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channels = notificationManager.notificationChannels
                // Notifications count as disabled if any channel is switched off
                val disabledChannel = channels.firstOrNull { it.importance == NotificationManager.IMPORTANCE_NONE }
                // An empty channel list also gives null here, so it counts as enabled.
                disabledChannel == null
            } else {
                // Channels exist only from Android O, so the app-wide switch alone decides.
                true
            }
        }
        return false
    }

}
