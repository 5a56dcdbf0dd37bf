/*
 * Places a Resource<Nothing> unchanged into a FetchCustomerResult; the object implements the
 * function type, so it can be passed as a lambda.
 */
package app.metro.digital.leto.metro_android.payment.presentation.tea

import app.metro.digital.leto.metro_android.core.rx.Resource

object FetchCustomerResultMapper : (Resource<Nothing>) -> FetchCustomerResult {
    override fun invoke(resource: Resource<Nothing>): FetchCustomerResult = FetchCustomerResult(resource)
}
