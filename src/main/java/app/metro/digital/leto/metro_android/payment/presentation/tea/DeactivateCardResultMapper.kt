/*
 * Wraps a Resource<Nothing> in a DeactivateCardResult; the object keeps no state, so one instance
 * can be shared across calls.
 */
package app.metro.digital.leto.metro_android.payment.presentation.tea

import app.metro.digital.leto.metro_android.core.rx.Resource

object DeactivateCardResultMapper : (Resource<Nothing>) -> DeactivateCardResult {
    override fun invoke(resource: Resource<Nothing>): DeactivateCardResult = DeactivateCardResult(resource)
}
