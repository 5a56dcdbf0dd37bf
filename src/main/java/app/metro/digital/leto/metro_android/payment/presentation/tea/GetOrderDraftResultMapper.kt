/*
 * Wraps a Resource<Nothing> in a GetOrderDraftResult through a stateless object that acts as a
 * function value.
 */
package app.metro.digital.leto.metro_android.payment.presentation.tea

import app.metro.digital.leto.metro_android.core.rx.Resource

object GetOrderDraftResultMapper : (Resource<Nothing>) -> GetOrderDraftResult {
    override fun invoke(resource: Resource<Nothing>): GetOrderDraftResult = GetOrderDraftResult(resource)
}
