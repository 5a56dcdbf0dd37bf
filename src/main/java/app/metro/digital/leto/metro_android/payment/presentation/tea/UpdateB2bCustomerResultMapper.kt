/*
 * Wraps a Resource<Nothing> in an UpdateB2bCustomerResult.
 */
package app.metro.digital.leto.metro_android.payment.presentation.tea

import app.metro.digital.leto.metro_android.core.rx.Resource

object UpdateB2bCustomerResultMapper : (Resource<Nothing>) -> UpdateB2bCustomerResult {
    /**
     * The resource passes through untouched, so any status it carries reaches the result as is.
     */
    override fun invoke(resource: Resource<Nothing>): UpdateB2bCustomerResult =
        UpdateB2bCustomerResult(resource)
}
