/*
 * Formatted checkout price strings; the mapper sets a field to null when its amount is missing or
 * zero.
 */
package app.metro.digital.leto.metro_android.basket.data.model.family.payment

data class AssembleCheckoutInfo(
    val assemblyAndDeliveryPrice: String?,
    val assemblyPrice: String?,
    val deliveryPrice: String?,
    val discountWithPromoCodePrice: String?,
    val deliveryChargePrice: String?
)
