/*
 * Wraps a Resource of a nullable LogisticsStore in a NearestShopReached message. The store reaches
 * the message unchanged even when it is null, and no check or conversion happens here.
 */
package app.metro.digital.leto.metro_android.address.presentation.map.picker.tea

import app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics.LogisticsStore
import unnamed.NearestShopReached
import unnamed.Resource

internal object MapAddressPickerCommandHandlerGetNearestShop1 : (Resource<LogisticsStore?>) -> NearestShopReached {
    override fun invoke(resource: Resource<LogisticsStore?>): NearestShopReached = NearestShopReached(resource)
}
