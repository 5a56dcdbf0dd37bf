/*
 * Wraps a Resource<Nothing> in an UpdatePromocodeResult through a stateless singleton that can be
 * passed as a mapping function.
 */
package app.metro.digital.leto.metro_android.payment.presentation.tea

import app.metro.digital.leto.metro_android.core.rx.Resource

object UpdatePromocodeResultMapper : (Resource<Nothing>) -> UpdatePromocodeResult {
    override fun invoke(resource: Resource<Nothing>): UpdatePromocodeResult = UpdatePromocodeResult(resource)
}
