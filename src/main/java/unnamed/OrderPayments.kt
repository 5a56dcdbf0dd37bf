/*
 * Turns an order's payment type string and B2B flag into display data: an optional post-assembly
 * charge notice and the payment type shown in order details. Both functions treat "credit_limit"
 * and "prepayment" as valid only for B2B.
 */
package unnamed

import app.metro.digital.leto.metro_android.core.Text
import app.metro.digital.leto.metro_android.orders_flow.order_details.tea.OrderDetailsUiState

import www.metro.com.R

/**
 * Non-null only for B2B orders paid by credit limit or prepayment. For example, ("prepayment",
 * true) gives the notice and ("prepayment", false) gives null.
 */
internal fun postAssemblyChargeNotice(type: String?, isB2B: Boolean): Text.StringResourceText? {
    if (!isB2B ||
        (type != "credit_limit" &&
                type != "prepayment")
    ) return null

    return Text.StringResourceText(R.string.order_payment_post_assembly_charge_notice)

}

internal fun paymentTypeOf(type: String?, isB2B: Boolean): OrderDetailsUiState.OrderReceivingInfo.PaymentType {
    // A non-B2B order carrying a B2B-only type is shown as Cash before the when is reached.
    if (!isB2B &&
        (type == "credit_limit" ||
                type == "prepayment")
    ) {
        return OrderDetailsUiState.OrderReceivingInfo.PaymentType.Cash
    }

    // Null or unknown types fall through to Cash, and both card variants map to Card.
    return when (type) {
        "prepayment" -> OrderDetailsUiState.OrderReceivingInfo.PaymentType.Prepayment
        "credit_limit" -> OrderDetailsUiState.OrderReceivingInfo.PaymentType.CreditLimit
        "card_courier" -> OrderDetailsUiState.OrderReceivingInfo.PaymentType.Card
        "card_recurring" -> {
            OrderDetailsUiState.OrderReceivingInfo.PaymentType.Card
        }

        else -> OrderDetailsUiState.OrderReceivingInfo.PaymentType.Cash
    }
}
