/*
 * Wraps a Resource of LogisticsStore in a LogisticsStoreAction. Unlike NearStoreRef, its input
 * holds the store directly, with no Optional around it.
 */
package app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.tea

import app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics.LogisticsStore
import unnamed.LogisticsStoreAction
import unnamed.Resource

internal object NearestShopRef : (Resource<LogisticsStore>) -> LogisticsStoreAction {
    override fun invoke(resource: Resource<LogisticsStore>): LogisticsStoreAction {
        return LogisticsStoreAction(resource)
    }
}
