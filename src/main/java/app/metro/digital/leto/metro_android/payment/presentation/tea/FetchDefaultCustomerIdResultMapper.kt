/*
 * Wraps a Resource<Nothing> in a FetchDefaultCustomerIdResult.
 */
package app.metro.digital.leto.metro_android.payment.presentation.tea

import app.metro.digital.leto.metro_android.core.rx.Resource

object FetchDefaultCustomerIdResultMapper :
    (Resource<Nothing>) -> FetchDefaultCustomerIdResult {
    /**
     * Does no inspection or transformation: whatever state the resource holds goes straight into
     * the result.
     */
    override fun invoke(resource: Resource<Nothing>): FetchDefaultCustomerIdResult =
        FetchDefaultCustomerIdResult(resource)
}
