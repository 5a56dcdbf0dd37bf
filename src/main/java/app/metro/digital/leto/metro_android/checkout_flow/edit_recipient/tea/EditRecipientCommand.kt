/*
 * Defines the single request the reducer can issue for side work, which is saving an edited
 * recipient contact.
 */
package app.metro.digital.leto.metro_android.checkout_flow.edit_recipient.tea

import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutContact

sealed interface EditRecipientCommand {
  data class UpdateContact(
    val contact: CheckoutContact,
  ) : EditRecipientCommand
}
