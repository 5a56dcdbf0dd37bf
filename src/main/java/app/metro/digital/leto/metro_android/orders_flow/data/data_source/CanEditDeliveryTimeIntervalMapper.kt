package app.metro.digital.leto.metro_android.orders_flow.data.data_source

import unnamed.EditDeliveryTimeMapper
import unnamed.EligibilityInfo
import unnamed.OrderCheckShortQuery

internal val canEditDeliveryTimeIntervalMapper = fun(data: OrderCheckShortQuery.OrderCheck): EligibilityInfo {
    val orderCheck = data.orderCheckDTO

    // Both the success flag and the errors come only from orderCheckDTO.
    return EligibilityInfo(
        isSuccess = orderCheck.success,
        errors = EditDeliveryTimeMapper.mapErrors(orderCheck)
    )
}
