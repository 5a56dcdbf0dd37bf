/*
 * Checkout event that carries the updated payment data, wrapped in Resource2.
 */
package unnamed

import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutPaymentData

data class ContactUpdated(
    val updatedPaymentData: Resource2<CheckoutPaymentData>
) : CheckoutEvent
