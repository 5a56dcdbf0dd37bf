/*
 * Wraps a Resource<Nothing>, which carries no typed value, in a B2bAvailableResult; the singleton
 * object can be passed anywhere that function type is expected.
 */
package app.metro.digital.leto.metro_android.payment.presentation.tea

import app.metro.digital.leto.metro_android.core.rx.Resource

object B2bAvailableResultMapper : (Resource<Nothing>) -> B2bAvailableResult {
    override fun invoke(resource: Resource<Nothing>): B2bAvailableResult = B2bAvailableResult(resource)
}
