/*
 * Wraps a Resource of any type in an AddCardStarted message, usable as a plain function value.
 */
package app.metro.digital.leto.metro_android.payment.addcard.presentation.tea

import app.metro.digital.leto.metro_android.core.rx.Resource

internal object StartAddCardMapper : (Resource<*>) -> AddCardStarted {
    override operator fun invoke(resource: Resource<*>): AddCardStarted = AddCardStarted(resource)
}
