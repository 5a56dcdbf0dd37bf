/*
 * Converts notification responses into domain values: a flag-and-count pair, an unread total, and
 * a list of Notification objects. The list path runs each item through mapSingleNotification,
 * which nests mapPushNotification for the payload. The class holds no state.
 */
package app.metro.digital.leto.metro_android.profile.data.mapper

import app.metro.digital.leto.metro_android.flow.home.notificationslider.data.model.NotificationDto
import app.metro.digital.leto.metro_android.flow.home.notificationslider.data.model.PushNotificationDto
import app.metro.digital.leto.metro_android.flow.home.notificationslider.domain.model.Notification
import app.metro.digital.leto.metro_android.flow.home.notificationslider.domain.model.PushNotification
import app.metro.digital.leto.metro_android.helpers.orZero
import app.metro.digital.leto.metro_android.profile.data.model.CountNotificationsDto
import app.metro.digital.leto.metro_android.retrofit.response.NotificationsDto

class NotificationsMapper {

    /**
     * The first value is true only when totalUnread exceeds zero. The second is the size of the
     * returned list as text, not the unread total. For example, 3 unread and 5 items give (true,
     * "5"), and a null list goes through orZero before toString.
     */
    fun mapNotificationsCountAndUnread(dto: NotificationsDto) =
        (dto.totalUnread > EMPTY_NOTIFICATIONS_COUNT) to dto.notifications?.size.orZero()
            .toString()

    fun mapNotificationsUnreadCount(dto: CountNotificationsDto) =
        dto.totalUnread.orZero()

    /**
     * A null list maps to an empty list instead of failing.
     */
    fun mapNotifications(dto: NotificationsDto) =
        (dto.notifications ?: listOf()).map { currentDto ->
            mapSingleNotification(currentDto)
        }

    private fun mapSingleNotification(dto: NotificationDto) =
        Notification(
            dto.pushNotificationId,
            dto.createdAt,
            mapPushNotification(dto.pushNotification),
            dto.isRead
        )

    /**
     * Each of the six nullable text fields becomes an empty string through orEmpty, so
     * PushNotification gets no null text.
     */
    private fun mapPushNotification(dto: PushNotificationDto) =
        PushNotification(
            dto.title.orEmpty(),
            dto.message.orEmpty(),
            dto.screen.orEmpty(),
            dto.externalUrl.orEmpty(),
            dto.image.orEmpty(),
            dto.screenPath.orEmpty()
        )

    companion object {
        private const val EMPTY_NOTIFICATIONS_COUNT = 0
    }
}
