/*
 * Turns a LogisticsStore into two selectable delivery options, express first and standard second.
 * The first overload formats each option's interval start as a time and always preselects express.
 * The second overload passes no interval and preselects an option only if its store id equals the
 * given shop id.
 */
package app.metro.digital.leto.metro_android.address

import app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics.LogisticsStore
import app.metro.digital.leto.metro_android.core.Selectable
import app.metro.digital.leto.metro_android.flow.basket.order_checkout.delivery.presenter.DateFormatter

object ExpressDeliveryFactory {

    fun createExpressDeliveries(logisticsStore: LogisticsStore): List<Selectable<ExpressDeliveryItem>> {
        // Each interval stays null when its delivery, or that delivery's interval start, is
        // missing.
        val expressInterval = initInterval(logisticsStore.expressDelivery?.interval?.from)
        val standardInterval = initInterval(logisticsStore.delivery?.interval?.from)

        val expressDelivery = ExpressDeliveryItem(logisticsStore.expressDelivery?.storeDetails?.productCount,
                expressInterval,
                shopId = logisticsStore.expressDelivery?.storeId, isExpressDelivery = true)

        val expressStandardDelivery = ExpressDeliveryItem(logisticsStore.delivery?.storeDetails?.productCount,
                standardInterval,
                shopId = logisticsStore.delivery?.storeId, isExpressDelivery = false)

        // Express is always selected here, even when its store id is null.
        return listOf(Selectable(expressDelivery, true),
                Selectable(expressStandardDelivery, false))
    }


    fun createExpressDeliveries(logisticsStore: LogisticsStore,
                                shopId: Long): List<Selectable<ExpressDeliveryItem>> {
        val expressStoreId = logisticsStore.expressDelivery?.storeId
        val standardStoreId = logisticsStore.delivery?.storeId

        val expressDelivery = ExpressDeliveryItem(logisticsStore.expressDelivery?.storeDetails?.productCount.orEmpty(),
                shopId = expressStoreId, isExpressDelivery = true)

        val expressStandardDelivery = ExpressDeliveryItem(logisticsStore.delivery?.storeDetails?.productCount.orEmpty(),
                shopId = standardStoreId, isExpressDelivery = false)

        // An option is selected only when its store id exists and equals shopId. For example, with
        // express 5, standard 7 and shopId 7, only standard is selected; with shopId 9, neither
        // is.
        return listOf(Selectable(expressDelivery, expressStoreId != null && expressStoreId == shopId),
                Selectable(expressStandardDelivery, standardStoreId != null && standardStoreId == shopId))
    }

    private fun initInterval(date: String?): String? =
            date?.let { DateFormatter.formatYYYYMMDDTToTime(date) }
}
