/*
 * Wraps the Resource holding a removed notification's id into a NotificationRemoved result event
 * unchanged.
 */
package app.metro.digital.leto.metro_android.flow.home.notificationslider.tea

import unnamed.Resource

object RemoveNotificationResultFunction : (Resource<String>) -> NotificationEvent.NotificationResult.NotificationRemoved {
    override fun invoke(p1: Resource<String>) =
        NotificationEvent.NotificationResult.NotificationRemoved(p1)
}
