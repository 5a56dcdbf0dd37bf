/*
 * Wraps a Resource of an optional ShopModel in OnNearestShopReached. The Optional is left intact,
 * so having no shop is passed on rather than handled here.
 */
package app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.tea

import app.metro.digital.leto.metro_android.models.shop.ShopModel
import app.metro.digital.leto.metro_android.core.optional.Optional
import unnamed.OnNearestShopReached
import unnamed.Resource

internal object NearStoreRef : (Resource<Optional<ShopModel>>) -> OnNearestShopReached {
    override fun invoke(resource: Resource<Optional<ShopModel>>): OnNearestShopReached {
        return OnNearestShopReached(resource)
    }
}
