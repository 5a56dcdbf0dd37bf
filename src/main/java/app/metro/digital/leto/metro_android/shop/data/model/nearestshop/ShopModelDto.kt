/*
 * Gson model of the shop payload inside ShopDto, mapping the JSON key store_id to storeId. Every
 * field is nullable, so consumers must handle absent values, including missing coordinates.
 */
package app.metro.digital.leto.metro_android.shop.data.model.nearestshop

import com.google.gson.annotations.SerializedName

data class ShopModelDto(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("store_id")
    val storeId: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("city")
    val city: String?,
    @SerializedName("coordinates")
    val coordinates: CoordinatesDto?
)
