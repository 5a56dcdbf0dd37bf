/*
 * Replacement event carrying a Resource2 of checkout payment data.
 */
package unnamed

import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutPaymentData

data class ReplacementOptionUpdated(val update: Resource2<CheckoutPaymentData>) :
    ReplacementEvent
