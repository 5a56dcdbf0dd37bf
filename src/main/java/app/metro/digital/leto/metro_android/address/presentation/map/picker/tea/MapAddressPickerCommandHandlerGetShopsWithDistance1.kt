/*
 * Wraps a Resource that holds a list of ShopModel in ShopsWithDistanceReached. The list passes
 * through as given, so an empty list is not filtered out here.
 */
package app.metro.digital.leto.metro_android.address.presentation.map.picker.tea

import app.metro.digital.leto.metro_android.models.shop.ShopModel
import unnamed.Resource
import unnamed.ShopsWithDistanceReached

internal object MapAddressPickerCommandHandlerGetShopsWithDistance1 : (Resource<List<ShopModel>>) -> ShopsWithDistanceReached {
    override fun invoke(resource: Resource<List<ShopModel>>): ShopsWithDistanceReached = ShopsWithDistanceReached(resource)
}
