/*
 * Wraps a Resource<Nothing> in a CheckInternetConnectionResult without changing it, through a
 * stateless singleton that acts as a function value.
 */
package app.metro.digital.leto.metro_android.payment.presentation.tea

import app.metro.digital.leto.metro_android.core.rx.Resource

object CheckInternetConnectionResultMapper : (Resource<Nothing>) -> CheckInternetConnectionResult {
    override fun invoke(resource: Resource<Nothing>): CheckInternetConnectionResult
        = CheckInternetConnectionResult(resource)
}
