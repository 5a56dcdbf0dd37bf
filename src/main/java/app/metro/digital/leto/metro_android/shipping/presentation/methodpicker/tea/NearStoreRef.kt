package app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.tea

import unnamed.OnNearestShopReached
import unnamed.Resource

/**
 * Produces OnNearestShopReached, whereas NearestShopRef yields a LogisticsStoreAction.
 */
internal object NearStoreRef : (Resource) -> OnNearestShopReached {
    override fun invoke(resource: Resource): OnNearestShopReached {
        return OnNearestShopReached(resource)
    }
}
