/*
 * Lists the requests the notification slider can make: loading notifications or user info,
 * handling a deep link string, marking ids read, and removing one or all notifications.
 */
package app.metro.digital.leto.metro_android.flow.home.notificationslider.tea

sealed interface NotificationAction {
    object LoadNotifications : NotificationAction
    object LoadUserInfo : NotificationAction
    data class HandleDeepLink(val deepLink: String) : NotificationAction
    data class MarkNotificationsReed(val notificationIds: List<String>) : NotificationAction
    data object RemoveAllNotifications : NotificationAction
    data class RemoveNotification(val notificationId: String) : NotificationAction
}
