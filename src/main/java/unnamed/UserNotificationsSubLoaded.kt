/*
 * Notifications event that carries a Resource holding a NotificationsSub; equality compares that
 * resource.
 */
package unnamed

data class UserNotificationsSubLoaded(
    val notificationsSubResource: Resource<NotificationsSub>,
) : NotificationsEvent
