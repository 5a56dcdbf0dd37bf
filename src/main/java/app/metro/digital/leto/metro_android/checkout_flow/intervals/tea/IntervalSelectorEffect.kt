/*
 * One-shot outputs from the reducer: show an error text, or close the selector with the updated
 * payment data.
 */
package app.metro.digital.leto.metro_android.checkout_flow.intervals.tea

import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutPaymentData
import app.metro.digital.leto.metro_android.core.Text

sealed class IntervalSelectorEffect {

    data class ShowMessage(val message: Text) : IntervalSelectorEffect()

    data class DismissWithResult(val data: CheckoutPaymentData) : IntervalSelectorEffect()
}
