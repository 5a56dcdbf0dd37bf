/*
 * Wraps the Determinate outcome of clearing all notifications into a NotificationsCleared result
 * event unchanged.
 */
package app.metro.digital.leto.metro_android.flow.home.notificationslider.tea

import unnamed.Determinate

object RemoveAllNotificationsResultFunction : (Determinate) -> NotificationEvent.NotificationResult.NotificationsCleared {
    override fun invoke(p1: Determinate) =
        NotificationEvent.NotificationResult.NotificationsCleared(p1)
}
