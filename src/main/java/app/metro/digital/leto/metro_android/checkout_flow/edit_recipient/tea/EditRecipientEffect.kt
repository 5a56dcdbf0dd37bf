/*
 * Lists the one-shot instructions the reducer sends to the screen: show a message, close the
 * sheet, or close it and hand back the updated payment data.
 */
package app.metro.digital.leto.metro_android.checkout_flow.edit_recipient.tea

import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutPaymentData
import app.metro.digital.leto.metro_android.core.Text

sealed interface EditRecipientEffect {
  data class ShowMessage(
    val message: Text,
  ) : EditRecipientEffect

  data object Dismiss : EditRecipientEffect

  data class DismissWithResult(
    val updatedData: CheckoutPaymentData,
  ) : EditRecipientEffect
}
