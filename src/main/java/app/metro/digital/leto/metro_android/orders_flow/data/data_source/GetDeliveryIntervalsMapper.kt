/*
 * Turns an order check response into an EditDeliveryTimeIntervalsModel listing the delivery
 * intervals that can be chosen. Each interval keeps its id, provider name, start and end, and its
 * base fee and surge amount. The success flag and errors come from the nested order check DTO,
 * with errors mapped by EditDeliveryTimeMapper, so interval data and error data are read from
 * separate parts of the response.
 */
package app.metro.digital.leto.metro_android.orders_flow.data.data_source

import unnamed.EditDeliveryTimeIntervalsModel
import unnamed.EditDeliveryTimeMapper
import unnamed.OrderCheckQuery

val getDeliveryIntervalsMapper = fun(data: OrderCheckQuery.OrderCheck): EditDeliveryTimeIntervalsModel {
    val orderCheck = data.orderCheckDTO

    // A null interval list becomes an empty list, and null entries are dropped, so the result
    // never contains null intervals.
    val availableIntervals: List<EditDeliveryTimeIntervalsModel.TimeInterval> = data.availableIntervals
        ?.filterNotNull()
        ?.map { availableInterval ->
            val providerServicePrices = availableInterval.providerServicePrices
            // A missing price block or fee counts as zero instead of failing the whole mapping.
            val deliveryPriceBaseFee = providerServicePrices?.deliveryPrice?.baseFeeWithoutSurge ?: 0
            // For example, a base fee of 200 with no surge block maps to deliveryPrice 200 and
            // surgeAmount 0.
            val deliveryPriceSurgeAmount = providerServicePrices?.deliveryPrice?.surgeAmount ?: 0

            EditDeliveryTimeIntervalsModel.TimeInterval(
                intervalId = availableInterval.intervalId,
                deliveryPrice = deliveryPriceBaseFee,
                surgeAmount = deliveryPriceSurgeAmount,
                deliveryService = availableInterval.providerName,
                startTime = availableInterval.from,
                endTime = availableInterval.to
            )
        }
        ?: emptyList()

    return EditDeliveryTimeIntervalsModel(
        success = orderCheck.success,
        intervals = availableIntervals,
        errors = EditDeliveryTimeMapper.mapErrors(orderCheck)
    )
}
