/*
 * A METRO store with an id, an externalId, a city name and an address, all nullable.
 */
package app.metro.digital.leto.metro_android.priceguarantee.data.model

import com.google.gson.annotations.SerializedName

data class MetroStoreDto(
    @SerializedName("id") val id: Int?,
    @SerializedName("externalId") val externalId: Int?,
    @SerializedName("city") val city: String?,
    @SerializedName("address") val address: String?
)
