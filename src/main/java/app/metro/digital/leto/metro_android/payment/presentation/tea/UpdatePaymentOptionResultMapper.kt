/*
 * Wraps a Resource<Nothing> in an UpdatePaymentOptionResult.
 */
package app.metro.digital.leto.metro_android.payment.presentation.tea

import app.metro.digital.leto.metro_android.core.rx.Resource

object UpdatePaymentOptionResultMapper : (Resource<Nothing>) -> UpdatePaymentOptionResult {
    /**
     * No branching happens here: every input resource yields a result that holds that same
     * resource.
     */
    override fun invoke(resource: Resource<Nothing>): UpdatePaymentOptionResult =
        UpdatePaymentOptionResult(resource)
}
