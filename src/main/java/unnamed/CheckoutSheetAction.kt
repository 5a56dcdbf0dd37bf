/*
 * Three actions for the checkout sheet: dismiss carrying a CheckoutAddress, dismiss with no
 * result, or show a Text message.
 */
package unnamed

import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutAddress
import app.metro.digital.leto.metro_android.core.Text

sealed interface CheckoutSheetAction {
    data class DismissWithResult(val address: CheckoutAddress) : CheckoutSheetAction
    data object Dismiss : CheckoutSheetAction
    data class ShowMessage(val message: Text) : CheckoutSheetAction
}
