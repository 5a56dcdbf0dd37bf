/*
 * UI state in which the notification list and the user both start as Loading, with no deep link
 * until one is set.
 */
package unnamed

import app.metro.digital.leto.metro_android.user.data.db.UserEntity

data class NotificationState(
    val notifications: Resource<List<NotificationItem>> = Resource.Loading(),
    val user: Resource<Optional<UserEntity>> = Resource.Loading(),
    val deepLink: String? = null
)
