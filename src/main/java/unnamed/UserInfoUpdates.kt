package unnamed

import app.metro.digital.leto.metro_android.core.optional.Optional

import app.metro.digital.leto.metro_android.user.data.db.UserEntity

/**
 * Hub event: the signed-in user's info, or none, wrapped in Resource.
 */
data class UserInfoUpdates(val userInfo: Resource<Optional<UserEntity>>) : ScreenEvent
