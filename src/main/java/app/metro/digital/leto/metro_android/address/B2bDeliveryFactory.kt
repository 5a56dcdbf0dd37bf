/*
 * Builds the two delivery choices for a logistics store. The first is a preselected regular option
 * whose description is the store's product count. The second is an unselected business option with
 * an empty description that carries the hide flag. Both share the store id, which is null when the
 * store has no delivery.
 */
package app.metro.digital.leto.metro_android.address

import app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics.LogisticsStore
import app.metro.digital.leto.metro_android.core.Selectable

object B2bDeliveryFactory {

    private const val EMPTY_STRING = ""

    fun createBusinessDeliveries(
        logisticsStore: LogisticsStore,
        isHideB2b: Boolean
    ): List<Selectable<B2bDeliveryItem>> {
        val storeId = logisticsStore.delivery?.storeId
        val productCount = logisticsStore.delivery?.storeDetails?.productCount
        return listOf(
            Selectable(
                data = B2bDeliveryItem(productCount, storeId, false, false),
                isSelected = true
            ),
            Selectable(
                data = B2bDeliveryItem(EMPTY_STRING, storeId, true, isHideB2b),
                isSelected = false
            )
        )
    }
}
