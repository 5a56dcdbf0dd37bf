package app.metro.digital.leto.metro_android.basket.data.model.marketplace

import unnamed.rr9

/**
 * Each constant carries a lowercase annotation string; renaming a constant leaves its string
 * unchanged.
 */
enum class MarketplaceDeliveryStatus {
    @rr9("unknown") UNKNOWN,
    @rr9("created") CREATED,
    @rr9("accepted") ACCEPTED,
    @rr9("courier_at_store") COURIER_AT_STORE,
    @rr9("picked_up") PICKED_UP,
    @rr9("in_delivery") IN_DELIVERY,
    @rr9("courier_at_customer") COURIER_AT_CUSTOMER,
    @rr9("delivered") DELIVERED,
    @rr9("canceled") CANCELED,
}
