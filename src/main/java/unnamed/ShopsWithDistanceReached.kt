/*
 * Shops event carrying the shop list wrapped in a Resource.
 */
package unnamed

import app.metro.digital.leto.metro_android.models.shop.ShopModel

data class ShopsWithDistanceReached(
    val shops: Resource<List<ShopModel>>
) : ShopsEvent
