/*
 * Copies six totals fields (productsPrepay, totalCod, deliveryFee, deliveryDiscount, totalPrepay,
 * discount) from an order's totals into the domain OrderTotals. The source can be a fulfillment
 * order or an OrderStart. Both methods keep no state and can be called in any order.
 */
package app.metro.digital.leto.metro_android.flow.catalog.order_details.data.mapper

import app.metro.digital.leto.metro_android.basket.data.model.marketplace.MarketplaceFulfillmentOrder
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.MarketplaceOrderTotals
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.orderdraft.MarketplaceTotals
import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderStart
import app.metro.digital.leto.metro_android.flow.catalog.order_details.domain.model.OrderTotals

object OrderTotalsMapper {

    /**
     * Each value is passed through as is, with nothing summed, rounded or defaulted.
     */
    fun createTotalsFromFulfillmentOrder(order: MarketplaceFulfillmentOrder): OrderTotals {
        val totals = order.totals
        return OrderTotals(
            productsPrepay = totals.productsPrepay,
            totalCod = totals.totalCod,
            deliveryFee = totals.deliveryFee,
            deliveryDiscount = totals.deliveryDiscount,
            totalPrepay = totals.totalPrepay,
            discount = totals.discount
        )
    }

    /**
     * This does the same copy from OrderStart.totals, so a field added to OrderTotals must be
     * mapped here and in createTotalsFromFulfillmentOrder.
     */
    fun createTotalsFromOrder(order: OrderStart): OrderTotals {
        val totals = order.totals
        return OrderTotals(
            productsPrepay = totals.productsPrepay,
            totalCod = totals.totalCod,
            deliveryFee = totals.deliveryFee,
            deliveryDiscount = totals.deliveryDiscount,
            totalPrepay = totals.totalPrepay,
            discount = totals.discount
        )
    }
}
