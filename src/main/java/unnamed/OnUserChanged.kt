/*
 * App event that carries the new user wrapped in a Resource.
 */
package unnamed

import app.metro.digital.leto.metro_android.user.data.db.UserEntity

data class OnUserChanged(val newUser: Resource<UserEntity>) : AppEvent
