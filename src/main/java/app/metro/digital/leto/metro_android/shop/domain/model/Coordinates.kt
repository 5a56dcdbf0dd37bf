/*
 * Location pair whose latitude and longitude may each be null.
 */
package app.metro.digital.leto.metro_android.shop.domain.model

data class Coordinates(
    val latitude: Double?,
    val longitude: Double?
)
