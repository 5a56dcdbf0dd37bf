package app.metro.digital.leto.metro_android.notifications

import com.google.firebase.messaging.RemoteMessage

/**
 * Each sender builds a notification only for messages it can handle.
 */
interface NotificationSender {

    /**
     * @return true if you processed notification or false otherwise
     */
    fun sendNotification(message: RemoteMessage): Boolean

}
