/*
 * One-shot outputs for the screen: a message to display, or navigation back with a payment data
 * update, which is null when there is none.
 */
package app.metro.digital.leto.metro_android.checkout_flow.add_credit_card.tea

import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutPaymentData
import app.metro.digital.leto.metro_android.core.Text

sealed interface Effect {
    data class ShowMessage(val message: Text) : Effect

    data class NavigateBack(val paymentDataUpdate: CheckoutPaymentData?) : Effect
}
