/*
 * Defines the result events that report the outcome of notification work back into the flow, each
 * wrapping its outcome value unchanged.
 */
package app.metro.digital.leto.metro_android.flow.home.notificationslider.tea

import app.metro.digital.leto.metro_android.user.data.db.UserEntity
import app.metro.digital.leto.metro_android.core.optional.Optional
import unnamed.Determinate
import unnamed.NotificationTracker
import unnamed.Resource

sealed interface NotificationEvent {
    sealed interface NotificationResult : NotificationEvent {
        /**
         * Holds the id of the removed notification inside its Resource.
         */
        data class NotificationRemoved(val removedNotificationId: Resource<String>) : NotificationResult
        data class NotificationsChanged(val notification: Resource<List<NotificationTracker>>): NotificationResult
        /**
         * Unlike the other results, clearing carries a Determinate instead of a Resource.
         */
        data class NotificationsCleared(val result: Determinate) : NotificationResult
        data class NotificationsRead(val readNotifications: Resource<List<String>>) : NotificationResult
        data class UserInfoLoaded(val userInfo: Resource<Optional<UserEntity>>) : NotificationResult
    }
}
