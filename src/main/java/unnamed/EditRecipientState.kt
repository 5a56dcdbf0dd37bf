/*
 * Recipient edit form state: the starting contact, the payment-data update request, and nullable
 * first name, last name and phone fields, each with its own validity flag.
 */
package unnamed

import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutContact
import app.metro.digital.leto.metro_android.checkout_flow.domain.model.CheckoutPaymentData

data class EditRecipientState(
    val initialContact: CheckoutContact,
    val updatePaymentData: RequestState<CheckoutPaymentData>,
    val firstName: String?,
    val lastName: String?,
    val phoneNumber: String?,
    val isPhoneNumberValid: Boolean,
    val isFirstNameValid: Boolean,
    val isLastNameValid: Boolean,
)
