/*
 * Converts order-history transfer objects from the network layer into domain entities. Missing
 * strings become empty strings through orEmpty and missing numbers become zero through orZero.
 * mapOrdersHistory maps each order in the list with mapOrderHistory and copies the total count
 * across unchanged.
 */
package app.metro.digital.leto.metro_android.flow.catalog.orders.data.mapper

import app.metro.digital.leto.metro_android.basket.data.model.marketplace.history.OrderHistoryDto
import app.metro.digital.leto.metro_android.basket.data.model.marketplace.history.OrdersHistoryDto
import app.metro.digital.leto.metro_android.flow.catalog.orders.domain.entity.OrderHistory
import app.metro.digital.leto.metro_android.flow.catalog.orders.domain.entity.OrdersHistory
import app.metro.digital.leto.metro_android.helpers.orZero
import app.metro.digital.leto.metro_android.new_basket.domain.model.OrderType

/**
 * Stateless singleton. Both functions are pure conversions, so they can be called from any thread
 * and used as method references, as mapOrdersHistory does with this::mapOrderHistory.
 */
object OrdersHistoryMapper {
    /**
     * Keeps the orders in the order they arrived and takes total straight from the response. The
     * total is not recomputed from the list size, so a page of 20 orders can still report a total
     * of, say, 57.
     */
    fun mapOrdersHistory(dto: OrdersHistoryDto): OrdersHistory =
        OrdersHistory(dto.orders.map(this::mapOrderHistory), dto.total)

    /**
     * status, deliveryStatus and fulfillmentTotalAmount are passed through without a default. The
     * order type's raw value is matched in capitals, as the REST answers give it in lower case.
     */
    fun mapOrderHistory(dto: OrderHistoryDto): OrderHistory =
        OrderHistory(
            intervalFrom = dto.intervalFrom.orEmpty(),
            intervalTo = dto.intervalTo.orEmpty(),
            orderId = dto.orderId.orEmpty(),
            orderType = OrderType.fromRawValue(dto.orderType.orEmpty().uppercase()),
            userId = dto.userId.orEmpty(),
            userPhone = dto.userPhone.orEmpty(),
            userCardholderId = dto.userCardholderId.orEmpty(),
            storeId = dto.storeId.orEmpty(),
            pickupLocationId = dto.pickupLocationId.orEmpty(),
            providerId = dto.providerId.orEmpty(),
            providerOrderId = dto.providerOrderId.orEmpty(),
            providerOrderReferences = dto.providerOrderReferences.orEmpty(),
            intervalId = dto.intervalId.orEmpty(),
            intervalFromOffset = dto.intervalFromOffset.orEmpty(),
            replacementOptionId = dto.replacementOptionId.orEmpty(),
            paymentOptionId = dto.paymentOptionId.orEmpty(),
            paymentProviderId = dto.paymentProviderId.orEmpty(),
            status = dto.status,
            deliveryStatus = dto.deliveryStatus,
            paymentStatus = dto.paymentStatus.orEmpty(),
            cancelCode = dto.cancelCode.orEmpty(),
            createdAt = dto.createdAt.orEmpty(),
            updatedAt = dto.updatedAt.orEmpty(),
            productsCount = dto.productsCount.orZero(),
            productsPrice = dto.productsPrice.orZero(),
            discount = dto.discount.orZero(),
            productsPrepay = dto.productsPrepay.orZero(),
            deliveryPrice = dto.deliveryPrice.orZero(),
            totalPrepay = dto.totalPrepay.orZero(),
            totalCod = dto.totalCod.orZero(),
            totalAmount = dto.totalAmount.orZero(),
            weight = dto.weight.orZero(),
            fulfillmentTotalAmount = dto.fulfillmentTotalAmount
        )

}
