/*
 * Reduces an order check response to an EditDeliveryTimeIntervalInfo that holds only its success
 * flag and its errors, as mapped by EditDeliveryTimeMapper.
 */
package app.metro.digital.leto.metro_android.orders_flow.data.data_source

import unnamed.EditDeliveryTimeIntervalInfo
import unnamed.EditDeliveryTimeMapper
import unnamed.OrderCheckShortQuery

val canEditDeliveryTimeIntervalMapper = fun(data: OrderCheckShortQuery.OrderCheck): EditDeliveryTimeIntervalInfo {
    val orderCheck = data.orderCheckDTO

    return EditDeliveryTimeIntervalInfo(
        success = orderCheck.success,
        errors = EditDeliveryTimeMapper.mapErrors(orderCheck)
    )
}
