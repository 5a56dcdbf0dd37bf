/*
 * Derives a notification count pair from one list response.
 */
package app.metro.digital.leto.metro_android.profile.data.datasource

import unnamed.NotificationListResponse
import unnamed.NotificationsCount
import unnamed.NotificationsMapper

internal fun NotificationsMapper.toNotificationsCount(notificationsCountDto: NotificationListResponse): NotificationsCount {
    // Total counts the listed entries and is zero when the list is null; unread is copied from the
    // response rather than counted from isRead flags.
    return NotificationsCount(
        totalCount = (notificationsCountDto.notifications ?: emptyList()).size,
        totalUnread = notificationsCountDto.totalUnread,
    )
}
