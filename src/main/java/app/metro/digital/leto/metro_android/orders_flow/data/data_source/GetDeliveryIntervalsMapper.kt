package app.metro.digital.leto.metro_android.orders_flow.data.data_source

import unnamed.DeliveryTimeIntervalsModel
import unnamed.EditDeliveryTimeMapper
import unnamed.OrderCheckQuery
import unnamed.orZero

internal val getDeliveryIntervalsMapper = fun(data: OrderCheckQuery.OrderCheck): DeliveryTimeIntervalsModel {
    val orderCheck = data.orderCheckDTO

    // A null interval list maps to an empty one, and null entries are dropped.
    val availableIntervals: List<DeliveryTimeIntervalsModel.TimeInterval> = data.availableIntervals
        ?.filterNotNull()
        ?.map { availableInterval ->
            val providerServicePrices = availableInterval.providerServicePrices
            // A missing price block or fee is passed to orZero instead of failing the whole
            // mapping.
            val deliveryPriceBaseFee = providerServicePrices?.deliveryPrice?.baseFeeWithoutSurge.orZero()
            val deliveryPriceSurgeAmount = providerServicePrices?.deliveryPrice?.surgeAmount.orZero()

            DeliveryTimeIntervalsModel.TimeInterval(
                intervalUid = availableInterval.intervalId,
                deliveryPriceBaseFeeWithoutSurge = deliveryPriceBaseFee,
                deliveryPriceSurgeAmount = deliveryPriceSurgeAmount,
                providerName = availableInterval.providerName,
                startTime = availableInterval.from,
                endTime = availableInterval.to
            )
        }
        ?: emptyList()

    // isSuccess and errors come from orderCheckDTO, not from the intervals.
    return DeliveryTimeIntervalsModel(
        isSuccess = orderCheck.success,
        availableIntervals = availableIntervals,
        errors = EditDeliveryTimeMapper.mapErrors(orderCheck)
    )
}
