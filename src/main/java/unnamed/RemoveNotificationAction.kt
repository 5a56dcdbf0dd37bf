/*
 * Notification event naming one notification to remove, and its toString prints RemoveNotification
 * rather than the class name.
 */
package unnamed

import app.metro.digital.leto.metro_android.flow.home.notificationslider.tea.NotificationEvent

data class RemoveNotificationAction(
    val notificationId: String
) : NotificationEvent {
    override fun toString(): String = "RemoveNotification(notificationId=$notificationId)"
}
