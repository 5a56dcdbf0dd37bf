/*
 * Gson model of a shop; every field is nullable and maps to its named JSON key.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class ShopModelDto(
    @SerializedName("id") val id: Int?,
    @SerializedName("store_id") val storeId: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("city") val city: String?,
    @SerializedName("coordinates") val coordinates: CoordinatesDto?
)
