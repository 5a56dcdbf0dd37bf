package app.metro.digital.leto.metro_android.address.presentation.map.picker.tea

import unnamed.NearestShopReached
import unnamed.Resource2

/**
 * NearestShopReached gets the full Resource2, so an empty or failed lookup still arrives.
 */
internal object MapAddressPickerCommandHandlerGetNearestShop1 : (Resource2) -> NearestShopReached {
    override fun invoke(resource: Resource2): NearestShopReached = NearestShopReached(resource)
}
