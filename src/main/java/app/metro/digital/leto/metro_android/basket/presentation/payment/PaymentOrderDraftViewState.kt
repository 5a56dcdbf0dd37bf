/*
 * Bundles the display strings and flags for one order draft at payment, and keeps the source
 * OrderDraft; the alcohol price, delivery fee and discount may be absent.
 */
package app.metro.digital.leto.metro_android.basket.presentation.payment

import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraft

data class PaymentOrderDraftViewState(
    val totalPrice: String,
    val productsPrice: String,
    val alcoholPrice: String?,
    val deliveryFee: String?,
    val intervalIsEmpty: Boolean,
    val discount: DiscountViewState?,
    val enableOrderButton: Boolean,
    val b2b: Boolean,
    val orderDraft: OrderDraft
)
