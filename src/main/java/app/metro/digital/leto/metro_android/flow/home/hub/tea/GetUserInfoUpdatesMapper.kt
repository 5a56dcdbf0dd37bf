/*
 * Wraps a Resource of an Optional UserEntity in UserInfoUpdates; an empty Optional is passed
 * through like a present one, with no checks or unwrapping here.
 */
package app.metro.digital.leto.metro_android.flow.home.hub.tea

import unnamed.Resource
import unnamed.UserInfoUpdates
import app.metro.digital.leto.metro_android.user.data.db.UserEntity
import app.metro.digital.leto.metro_android.core.optional.Optional

internal object GetUserInfoUpdatesMapper : Function1<Resource<Optional<UserEntity>>, UserInfoUpdates> {
    override fun invoke(resource: Resource<Optional<UserEntity>>): UserInfoUpdates = UserInfoUpdates(resource)
}
