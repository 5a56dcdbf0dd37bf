package app.metro.digital.leto.metro_android.payment.presentation.tea

import payment.UpdatePromocodeResult
import rx.Resource

/**
 * Passes the resource straight into the result without checking its state.
 */
object UpdatePromocodeResultMapper : (Resource<Nothing>) -> UpdatePromocodeResult {
    override fun invoke(resource: Resource<Nothing>): UpdatePromocodeResult = UpdatePromocodeResult(resource)
}
