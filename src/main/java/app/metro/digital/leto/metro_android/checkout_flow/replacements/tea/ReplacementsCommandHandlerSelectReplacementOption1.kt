/*
 * Wraps every Resource result of applying the selected option into a ReplacementOptionUpdated
 * event, so loading, data and error states all return through the reducer as ordinary events.
 */
package app.metro.digital.leto.metro_android.checkout_flow.replacements.tea

import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutPaymentData
import unnamed.ReplacementOptionUpdated
import unnamed.Resource2 as Resource

internal object ReplacementsCommandHandlerSelectReplacementOption1 :
    (Resource<CheckoutPaymentData>) -> ReplacementOptionUpdated {
    override fun invoke(
        resource: Resource<CheckoutPaymentData>,
    ): ReplacementOptionUpdated = ReplacementOptionUpdated(update = resource)
}
