/*
 * Records both whether location permission is held and whether GPS is enabled.
 */
package app.metro.digital.leto.metro_android.models

data class LocationState(
    val hasPermission: Boolean,
    val isEnabledGps: Boolean
)
