/*
 * Turns the result of loading the current user, a Resource holding an Optional UserEntity, into a
 * UserInfoLoaded result event, passing the value through unchanged.
 */
package app.metro.digital.leto.metro_android.flow.home.notificationslider.tea

import app.metro.digital.leto.metro_android.user.data.db.UserEntity
import app.metro.digital.leto.metro_android.core.optional.Optional
import unnamed.Resource

object LoadUserInfoResultFunction : (Resource<Optional<UserEntity>>) -> NotificationEvent.NotificationResult.UserInfoLoaded {
    override fun invoke(p1: Resource<Optional<UserEntity>>) =
        NotificationEvent.NotificationResult.UserInfoLoaded(p1)
}
