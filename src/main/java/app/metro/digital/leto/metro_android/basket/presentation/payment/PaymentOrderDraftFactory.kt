/*
 * Turns an OrderDraft into a PaymentOrderDraftViewState for the payment screen. Each amount from
 * totals is divided by 100 and passed through the given AmountFormat.Builder, and optional rows
 * come out as null when their amount isn't positive. The order-button flag comes from
 * enableOrderButton, which uses isOnlineMethod and hasSelectedCard. The object holds no state, so
 * create can run again for each new draft.
 */
package app.metro.digital.leto.metro_android.basket.presentation.payment

import app.metro.digital.leto.metro_android.basket.domain.entity.marketplace.OrderDraft
import app.metro.digital.leto.metro_android.helpers.AmountFormat
import app.metro.digital.leto.metro_android.helpers.orZero

object PaymentOrderDraftFactory {
    private const val EMPTY_DELIVERY_FEE = 0.0
    private const val DEFAULT_PRODUCT_PRICE = 0.0
    private const val DEFAULT_PRICE_DENOMINATOR = 100
    private const val EMPTY_DISCOUNT = 0.0
    private const val DEFAULT_PAYMENT_METHOD = "sbermarket-cloudpayments"
    private const val BY_CARD_ONLINE = "card_recurring"

    fun create(orderDraft: OrderDraft, amountFormat: AmountFormat.Builder) =
        PaymentOrderDraftViewState(
            totalPrice = amountFormat.formatPrice(
                (orderDraft.totals?.totalPrepay.orZero() / DEFAULT_PRICE_DENOMINATOR)
            ).toString(),
            productsPrice = amountFormat.formatPrice(
                (orderDraft.totals?.productsPrice ?: DEFAULT_PRODUCT_PRICE) / DEFAULT_PRICE_DENOMINATOR
            ).toString(),
            alcoholPrice = with(orderDraft.totals?.totalCod.orZero() / DEFAULT_PRICE_DENOMINATOR) {
                // A value at or below zero gives null and hides the row; for example, 0 gives null
                // and 4500 gives a formatted 45.
                if (this > 0) {
                    amountFormat.formatPrice(this).toString()
                } else null
            },
            deliveryFee = (orderDraft.totals?.deliveryPrice ?: EMPTY_DELIVERY_FEE).let {
                val actualDeliveryPrice = it / DEFAULT_PRICE_DENOMINATOR
                val deliveryFee = orderDraft.totals?.deliveryFee.orZero() / DEFAULT_PRICE_DENOMINATOR
                val isDeliveryFree = deliveryFee <= 0
                val isSufficientDiscount =
                    orderDraft.totals?.deliveryDiscount.orZero() / DEFAULT_PRICE_DENOMINATOR > 0
                // Order matters here: a fee of zero or less hides the row even when deliveryPrice
                // is set, and a positive delivery discount shows the reduced fee instead of the
                // full price. For example, price 19900, fee 9900 and discount 10000 show 99, while
                // the same draft with discount 0 shows 199.
                when {
                    isDeliveryFree -> null // Бесплатная доставка
                    isSufficientDiscount ->
                        amountFormat.formatPrice(deliveryFee).toString()
                    else ->
                        amountFormat.formatPrice(actualDeliveryPrice).toString()
                }

            },
            discount = orderDraft.discounts?.firstOrNull().let { discount ->
                val discountPrice = (orderDraft.totals?.discount
                    ?: EMPTY_DISCOUNT) / DEFAULT_PRICE_DENOMINATOR
                val deliveryDiscount = (orderDraft.totals?.deliveryDiscount
                    ?: EMPTY_DISCOUNT) / DEFAULT_PRICE_DENOMINATOR
                // A state is built when a first discount exists or the total discount is positive.
                // Inside it, the delivery and order amounts stay null unless they are positive,
                // and the promocode comes from the first discount, if there is one.
                if (discount != null || discountPrice > 0) {
                    DiscountViewState(
                        if (deliveryDiscount > 0) amountFormat.formatPrice(deliveryDiscount)
                            .toString()
                        else null,
                        if (discountPrice > 0) amountFormat.formatPrice(discountPrice).toString()
                        else null,
                        discount?.promocode
                    )
                } else null
            },
            intervalIsEmpty = orderDraft.interval == null,
            enableOrderButton = enableOrderButton(orderDraft),
            b2b = orderDraft.b2b,
            orderDraft = orderDraft
        )

    /**
     * The branches are tried top to bottom. A b2b draft needs only a non-empty option id, even
     * with the online card option. A non-b2b draft on that option needs a selected card, and any
     * other non-b2b draft needs a non-empty id.
     */
    private fun enableOrderButton(orderDraft: OrderDraft) = when {
        orderDraft.b2b && orderDraft.paymentOption?.id?.isNotEmpty() == true -> true
        !orderDraft.b2b && isOnlineMethod(orderDraft) -> hasSelectedCard(orderDraft)
        !orderDraft.b2b && orderDraft.paymentOption?.id?.isNotEmpty() == true -> true
        else -> false
    }

    private fun isOnlineMethod(orderDraft: OrderDraft): Boolean =
        orderDraft.paymentOption?.id == BY_CARD_ONLINE

    private fun hasSelectedCard(orderDraft: OrderDraft): Boolean =
        orderDraft.paymentMethod.let {
            // A card counts as selected only when the payment method id is present and differs
            // from DEFAULT_PAYMENT_METHOD.
            it?.id != null && it.id != DEFAULT_PAYMENT_METHOD
        }
}
