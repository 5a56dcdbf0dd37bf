/*
 * Wraps a Resource of any type in a PaymentOptionLoaded message, usable as a plain function value.
 */
package app.metro.digital.leto.metro_android.payment.addcard.presentation.tea

import app.metro.digital.leto.metro_android.core.rx.Resource

internal object SelectPaymentMethodMapper : (Resource<*>) -> PaymentOptionLoaded {
    override operator fun invoke(resource: Resource<*>): PaymentOptionLoaded = PaymentOptionLoaded(resource)
}
