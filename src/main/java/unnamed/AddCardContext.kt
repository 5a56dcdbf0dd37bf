/*
 * Carries checkout state together with a chosen interval payment option and its payment data as
 * one value.
 */
package unnamed

import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutIntervalPaymentOption
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutPaymentData

data class AddCardContext(
    val state: CheckoutState,
    val paymentOption: CheckoutIntervalPaymentOption,
    val paymentData: CheckoutPaymentData,
    val intervalProviderId: String
)
