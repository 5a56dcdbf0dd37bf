/*
 * Gson model of a shop's coordinates. Both values are nullable because absent JSON fields stay
 * null.
 */
package app.metro.digital.leto.metro_android.shop.data.model.nearestshop

import com.google.gson.annotations.SerializedName

data class CoordinatesDto(
    @SerializedName("latitude")
    val latitude: Double?,
    @SerializedName("longitude")
    val longitude: Double?
)
