package app.metro.digital.leto.metro_android.orders_flow.domain.model

/**
 * Where an order's delivery stands. EnumMapper.toDeliveryStatus maps the API's
 * ProviderDeliveryStatus to it; a status it does not know is Unknown.
 */
enum class DeliveryStatus {
    Created,
    Accepted,
    CourierAtStore,
    PickedUp,
    InDelivery,
    CourierAtCustomer,
    Delivered,
    AutoCanceled,
    Canceled,
    Unknown,
}
