/*
 * Decides whether express delivery can be offered. A store qualifies only when it has both an
 * express interval and an express store id, so a null store gives false.
 */
package app.metro.digital.leto.metro_android.address

import app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics.LogisticsStore
import app.metro.digital.leto.metro_android.core.optional.Optional

object ExpressDeliveryFunctions {

    fun isExpressDeliveryAvailable(logisticsStore: LogisticsStore?): Boolean {
        return logisticsStore?.expressDelivery?.interval != null
                && logisticsStore.expressDelivery?.storeId != null
    }

    fun isExpressDeliveryAvailable(logisticsStore: Optional<LogisticsStore?>): Boolean {
        return isExpressDeliveryAvailable(logisticsStore.toNullable())
    }
}
