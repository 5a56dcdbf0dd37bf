/*
 * Wraps a Resource<Nothing> in an UpdatePaymentMethodResult.
 */
package app.metro.digital.leto.metro_android.payment.presentation.tea

import app.metro.digital.leto.metro_android.core.rx.Resource

object UpdatePaymentMethodResultMapper : (Resource<Nothing>) -> UpdatePaymentMethodResult {
    /**
     * The resource is not checked or altered; whatever it holds is carried straight into the new
     * result.
     */
    override fun invoke(resource: Resource<Nothing>): UpdatePaymentMethodResult =
        UpdatePaymentMethodResult(resource)
}
