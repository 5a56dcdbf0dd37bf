/*
 * Reports an updated user result, whose optional entity may be empty, as a profile event.
 */
package unnamed

import app.metro.digital.leto.metro_android.core.optional.Optional

import app.metro.digital.leto.metro_android.user.data.db.UserEntity

data class UserUpdated(val user: Resource<Optional<UserEntity>>) : ProfileInfoNotificationEvent
