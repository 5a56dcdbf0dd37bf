/*
 * Function object that reads the nullable email from a UserEntity and returns it as is.
 */
package app.metro.digital.leto.metro_android.product_notify_arrival.presentation.tea

import app.metro.digital.leto.metro_android.user.data.db.UserEntity

internal object UserEmailGetter : (UserEntity) -> String? {
    override fun invoke(user: UserEntity): String? {
        return user.email
    }
}
