/*
 * Wraps the total count of unread notifications for the user.
 */
package app.metro.digital.leto.metro_android.profile.domain.entity

data class NotificationsCount(
    val totalUnread: Int
)
