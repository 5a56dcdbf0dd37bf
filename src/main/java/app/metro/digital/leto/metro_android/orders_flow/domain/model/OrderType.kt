package app.metro.digital.leto.metro_android.orders_flow.domain.model

/**
 * How an order reaches the customer. EnumMapper.toOrderType maps the API's MetroOrderType to it.
 */
enum class OrderType {
    Delivery,
    Pickup,
    ExpressDelivery,
}
