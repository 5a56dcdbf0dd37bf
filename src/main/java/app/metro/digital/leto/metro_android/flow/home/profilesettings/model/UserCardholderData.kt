/*
 * Groups a cardholder's name, birth date, email and permission flags for the profile screen; every
 * string is non-null.
 */
package app.metro.digital.leto.metro_android.flow.home.profilesettings.model

data class UserCardholderData (
    val firstName: String,
    val lastName: String,
    val birthDay: String,
    val email: String,
    val statusPermissions: StatusPermissions

)
