/*
 * Names the failure codes for starting an order, each holding its wire string in value.
 */
package app.metro.digital.leto.metro_android.basket.data.model.marketplace

enum class OrderStartErrorCode(val value: String) {
    DELIVERY_PROVIDER_FAILURE("delivery_provider_failure"),
    PROMO_FAILURE("promo_failure"),
    VALIDATION_FAILURE("validation_failure"),
    INTERVAL_NOT_AVAILABLE("interval_not_available")
}
