package app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.tea

import unnamed.LogisticsStoreAction
import unnamed.Resource

/**
 * Produces a LogisticsStoreAction, whereas NearStoreRef wraps into OnNearestShopReached.
 */
internal object NearestShopRef : (Resource) -> LogisticsStoreAction {
    override fun invoke(resource: Resource): LogisticsStoreAction {
        return LogisticsStoreAction(resource)
    }
}
