/*
 * Shop record in which every field, coordinates included, may be null.
 */
package app.metro.digital.leto.metro_android.shop.domain.model

data class ShopModel(
    val id: Int?,
    val storeId: Int?,
    val name: String?,
    val city: String?,
    val coordinates: Coordinates?
)
