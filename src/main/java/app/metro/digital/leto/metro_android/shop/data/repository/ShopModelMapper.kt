/*
 * Converts a nearest-shop DTO into the domain shop model and recomputes the distance-visibility
 * flag for a list of shops with distances. Both functions keep no state.
 */
package app.metro.digital.leto.metro_android.shop.data.repository

import app.metro.digital.leto.metro_android.shop.data.model.ShopWithDistance
import app.metro.digital.leto.metro_android.shop.data.model.nearestshop.ShopModelDto
import app.metro.digital.leto.metro_android.shop.domain.model.Coordinates
import app.metro.digital.leto.metro_android.shop.domain.model.ShopModel

object ShopModelMapper {

    private const val DEFAULT_DISTANCE = 0.0

    /**
     * When the DTO has no coordinates, both latitude and longitude passed to Coordinates are null
     * rather than the field being dropped.
     */
    fun createShopModel(shopModelDto: ShopModelDto) =
        ShopModel(
            id = shopModelDto.id,
            storeId = shopModelDto.storeId,
            name = shopModelDto.name,
            city = shopModelDto.city,
            coordinates = Coordinates(shopModelDto.coordinates?.latitude, shopModelDto.coordinates?.longitude)
        )

    // A zero distance is treated as unknown and is never shown.
    fun updateShopWithDistance(shops: List<ShopWithDistance>, isVisibleDistance: Boolean): List<ShopWithDistance> {
        // Each shop is replaced by a copy. For example, with isVisibleDistance true, a shop at 0.0
        // gets false and one at 1.2 gets true.
        return shops.map { it.copy(isVisibleDistance = isVisibleDistance && it.distance.value != DEFAULT_DISTANCE) }
    }
}
