/*
 * Converts a Resource<Nothing> to a GetSessionIdResult by constructor call; holding no state, the
 * singleton can be reused freely.
 */
package app.metro.digital.leto.metro_android.payment.presentation.tea

import app.metro.digital.leto.metro_android.core.rx.Resource

object GetSessionIdResultMapper : (Resource<Nothing>) -> GetSessionIdResult {
    override fun invoke(resource: Resource<Nothing>): GetSessionIdResult = GetSessionIdResult(resource)
}
