/*
 * Holds optional display strings for the delivery discount, product discount and promo code.
 */
package app.metro.digital.leto.metro_android.basket.presentation.payment

data class DiscountViewState(
    val deliveryDiscount: String?,
    val productsDiscount: String?,
    val promocode: String?
)
