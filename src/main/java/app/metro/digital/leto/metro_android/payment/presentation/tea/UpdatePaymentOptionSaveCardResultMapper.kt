/*
 * Wraps a Resource<Nothing> in an UpdatePaymentOptionSaveCardResult.
 */
package app.metro.digital.leto.metro_android.payment.presentation.tea

import app.metro.digital.leto.metro_android.core.rx.Resource

object UpdatePaymentOptionSaveCardResultMapper :
    (Resource<Nothing>) -> UpdatePaymentOptionSaveCardResult {
    /**
     * The constructor receives the resource unchanged, and the object keeps no state, so one
     * shared instance can handle every call.
     */
    override fun invoke(resource: Resource<Nothing>): UpdatePaymentOptionSaveCardResult =
        UpdatePaymentOptionSaveCardResult(resource)
}
