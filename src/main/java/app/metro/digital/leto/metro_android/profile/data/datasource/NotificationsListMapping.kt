/*
 * Converts each notification in a list response into a tracker holding its id, creation time, read
 * flag and push content. A null list becomes an empty result.
 */
package app.metro.digital.leto.metro_android.profile.data.datasource

import unnamed.NotificationDto
import unnamed.NotificationListResponse
import unnamed.NotificationTracker
import unnamed.NotificationsMapper
import unnamed.PushNotification

/**
 * The result has the same order and size as the response list. Nothing is filtered or
 * deduplicated.
 */
internal fun NotificationsMapper.toNotificationTrackers(notificationsListDto: NotificationListResponse): List<NotificationTracker> {
    // Each nullable text field of the push payload becomes an empty string, so trackers carry no
    // null text. Metadata is taken as is from fasol.
    return (notificationsListDto.notifications ?: emptyList()).map { notificationDto ->
        NotificationTracker(
            id = notificationDto.pushNotificationId,
            createdAt = notificationDto.createdAt,
            notification = PushNotification(
                title = notificationDto.pushNotification.title ?: "",
                message = notificationDto.pushNotification.message ?: "",
                screen = notificationDto.pushNotification.screen ?: "",
                externalUrl = notificationDto.pushNotification.externalUrl ?: "",
                image = notificationDto.pushNotification.image ?: "",
                screenPath = notificationDto.pushNotification.screenPath ?: "",
                metadata = notificationDto.pushNotification.fasol
            ),
            isRead = notificationDto.isRead
        )
    }
}
