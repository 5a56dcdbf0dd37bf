package unnamed

import app.metro.digital.leto.metro_android.models.shop.ShopModel

/**
 * App event carrying a list of shops wrapped in a Resource.
 */
data class ShopsReached(val shops: Resource<List<ShopModel>>): AppEvent
