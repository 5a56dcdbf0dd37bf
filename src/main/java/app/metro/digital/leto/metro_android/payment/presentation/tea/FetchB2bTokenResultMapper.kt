/*
 * Wraps a Resource<Nothing> in a FetchB2bTokenResult, so this singleton can be used directly as a
 * mapping function.
 */
package app.metro.digital.leto.metro_android.payment.presentation.tea

import app.metro.digital.leto.metro_android.core.rx.Resource

object FetchB2bTokenResultMapper : (Resource<Nothing>) -> FetchB2bTokenResult {
    override fun invoke(resource: Resource<Nothing>): FetchB2bTokenResult = FetchB2bTokenResult(resource)
}
