package app.metro.digital.leto.metro_android.orders_flow.domain.model

/**
 * Where an order stands. EnumMapper.toOrderStatus maps the API's MetroOrderStatus to it; a status
 * it does not know is Unknown.
 */
enum class OrderStatus {
    Accepted,
    AutoCanceled,
    Completed,
    Canceled,
    Created,
    Unknown,
}
