/*
 * Wraps a Resource of any type in a CardAuthFinished message, usable as a plain function value.
 */
package app.metro.digital.leto.metro_android.payment.addcard.presentation.tea

import app.metro.digital.leto.metro_android.core.rx.Resource

internal object FinishCardAuthMapper : (Resource<*>) -> CardAuthFinished {
    override operator fun invoke(resource: Resource<*>): CardAuthFinished = CardAuthFinished(resource)
}
