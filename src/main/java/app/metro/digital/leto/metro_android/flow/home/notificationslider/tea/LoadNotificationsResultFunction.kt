/*
 * Wraps a loaded notification list, together with its loading status, into a NotificationsChanged
 * result event through a single-function object.
 */
package app.metro.digital.leto.metro_android.flow.home.notificationslider.tea

import unnamed.NotificationTracker
import unnamed.Resource

object LoadNotificationsResultFunction : (Resource<List<NotificationTracker>>) -> NotificationEvent.NotificationResult.NotificationsChanged {
    override fun invoke(p1: Resource<List<NotificationTracker>>) =
        NotificationEvent.NotificationResult.NotificationsChanged(p1)
}
