/*
 * Wraps a payment data resource into an OnPromoCodeUpdateLoaded message without checking its
 * state. The view model's analytics side effect then reads that message.
 */
package app.metro.digital.leto.metro_android.checkout_flow.promocode.tea

import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutPaymentData
import unnamed.OnPromoCodeUpdateLoaded
import unnamed.Resource2 as Resource

object ResourceToPromoCodeUpdateLoaded : (Resource<CheckoutPaymentData>) -> OnPromoCodeUpdateLoaded {
    override fun invoke(resource: Resource<CheckoutPaymentData>): OnPromoCodeUpdateLoaded {
        return OnPromoCodeUpdateLoaded(resource)
    }
}
