/*
 * Wraps a Resource<Nothing> in an UpdateCardsResult through a stateless singleton that can be used
 * as a function value.
 */
package app.metro.digital.leto.metro_android.payment.presentation.tea

import app.metro.digital.leto.metro_android.core.rx.Resource

object UpdateCardsResultMapper : (Resource<Nothing>) -> UpdateCardsResult {
    override fun invoke(resource: Resource<Nothing>): UpdateCardsResult = UpdateCardsResult(resource)
}
