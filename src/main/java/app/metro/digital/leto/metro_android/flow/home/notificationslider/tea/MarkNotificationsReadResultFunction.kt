/*
 * Wraps the Resource of notification ids marked as read into a NotificationsRead result event
 * without changing it.
 */
package app.metro.digital.leto.metro_android.flow.home.notificationslider.tea

import unnamed.Resource

object MarkNotificationsReadResultFunction : (Resource<List<String>>) -> NotificationEvent.NotificationResult.NotificationsRead {
    override fun invoke(p1: Resource<List<String>>) =
        NotificationEvent.NotificationResult.NotificationsRead(p1)
}
