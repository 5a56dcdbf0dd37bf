/*
 * Lists the requests the add-card flow hands to its command handler: starting and finishing card
 * authorization, selecting a payment method, and loading app configuration. Each command carries
 * only the data its handler needs.
 */
package app.metro.digital.leto.metro_android.checkout_flow.add_credit_card.tea

import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutPaymentInfo

import unnamed.CreditCardParcel

sealed interface Command {
    data class StartAddCardAuth(
        val paymentInfo: CheckoutPaymentInfo,
        val cardParcel: CreditCardParcel,
    ) : Command

    data class FinishAddCardAuth(
        val transactionId: String,
        val params: Map<String, String>,
    ) : Command

    data class SelectPaymentMethod(
        val paymentOptionId: String,
        val paymentMethodId: String,
    ) : Command

    data object GetKuperAppConfiguration : Command
}
