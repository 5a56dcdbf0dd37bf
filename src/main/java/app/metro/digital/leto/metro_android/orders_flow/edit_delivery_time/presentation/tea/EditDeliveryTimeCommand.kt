/*
 * Requests for work outside the update loop, each naming its order by id; only the update request
 * also carries the chosen interval's id.
 */
package app.metro.digital.leto.metro_android.orders_flow.edit_delivery_time.presentation.tea

sealed interface EditDeliveryTimeCommand {
    data class LoadDeliveryTimeIntervals(val orderId: String) : EditDeliveryTimeCommand
    data class LoadCanEditDeliveryInterval(val orderId: String) : EditDeliveryTimeCommand
    data class UpdateDeliveryInterval(val orderId: String, val intervalId: String) : EditDeliveryTimeCommand
}
