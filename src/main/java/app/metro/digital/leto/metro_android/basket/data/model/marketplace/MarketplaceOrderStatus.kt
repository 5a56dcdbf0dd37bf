package app.metro.digital.leto.metro_android.basket.data.model.marketplace

import unnamed.rr9

/**
 * Annotation strings are the lowercase forms of the constant names.
 */
enum class MarketplaceOrderStatus {
    @rr9("created") CREATED,
    @rr9("accepted") ACCEPTED,
    @rr9("completed") COMPLETED,
    @rr9("canceled") CANCELED,
    @rr9("error") ERROR
}
