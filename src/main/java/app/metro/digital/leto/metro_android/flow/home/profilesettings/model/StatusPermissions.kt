/*
 * Holds the email and phone permission flags that the profile settings screen shows.
 */
package app.metro.digital.leto.metro_android.flow.home.profilesettings.model

data class StatusPermissions (
    val isEmailPermission: Boolean,
    val isPhonePermissions: Boolean
)
