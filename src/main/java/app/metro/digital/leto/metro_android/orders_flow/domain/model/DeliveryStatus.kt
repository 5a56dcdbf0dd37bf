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
    Unknown;

    /** The order is still on its way: it is neither delivered nor cancelled, and its status is known. */
    fun isActive(): Boolean = this != Delivered && this != Canceled && this != AutoCanceled && this != Unknown
}
