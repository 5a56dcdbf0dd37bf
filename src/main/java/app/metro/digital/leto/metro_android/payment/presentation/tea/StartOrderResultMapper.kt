/*
 * Wraps a Resource<Nothing> in a StartOrderResult, so this stateless singleton can be passed
 * wherever that function type is needed.
 */
package app.metro.digital.leto.metro_android.payment.presentation.tea

import app.metro.digital.leto.metro_android.core.rx.Resource

object StartOrderResultMapper : (Resource<Nothing>) -> StartOrderResult {
    override fun invoke(resource: Resource<Nothing>): StartOrderResult = StartOrderResult(resource)
}
