/*
 * Response wrapper holding one entry per address, each with coordinates and customer types.
 */
package app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics

data class DeliveryOrderTypesRo(
    val addresses: List<DeliveryAddressOrderTypeRo>
)
