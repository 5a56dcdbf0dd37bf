package app.metro.digital.leto.metro_android.flow.home.profileInfo.tea

import app.metro.digital.leto.metro_android.user.data.db.UserEntity
import app.metro.digital.leto.metro_android.core.optional.Optional
import unnamed.Resource
import unnamed.UserUpdated

/**
 * Stateless singleton that can be passed as a (Resource<Optional<UserEntity>>) -> UserUpdated function.
 */
object UserUpdatedFactory : (Resource<Optional<UserEntity>>) -> UserUpdated {
    override fun invoke(resource: Resource<Optional<UserEntity>>) = UserUpdated(resource)
}
