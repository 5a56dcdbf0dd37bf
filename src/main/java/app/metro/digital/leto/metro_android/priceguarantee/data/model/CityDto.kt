/*
 * A city with a nullable id and name.
 */
package app.metro.digital.leto.metro_android.priceguarantee.data.model

import com.google.gson.annotations.SerializedName

data class CityDto(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?
)
