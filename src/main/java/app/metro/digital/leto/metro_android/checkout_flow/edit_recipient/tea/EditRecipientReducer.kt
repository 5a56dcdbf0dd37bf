/*
 * Turns recipient-editing events into new state, effects and commands. Field edits update the
 * draft and its validity flags. Saving compares the draft with the initial contact and either just
 * closes the sheet or issues an UpdateContact command. The ContactUpdated events that follow move
 * the update status, then either close the sheet with the new data or show a parsed error.
 */
package app.metro.digital.leto.metro_android.checkout_flow.edit_recipient.tea

import app.metro.digital.leto.metro_android.core.rx.Resource
import unnamed.ContactUpdated
import unnamed.EditRecipientEvent
import unnamed.EditRecipientState
import unnamed.EditRecipientValidator
import unnamed.ErrorMessageParser
import unnamed.OnFirstNameChanged
import unnamed.OnLastNameChanged
import unnamed.OnSaveContact
import unnamed.PhoneNumberChanged
import com.metro.tea.core.reducer.Reducer
import com.metro.tea.core.reducer.StateUpdate
import unnamed.toUpdateStatus

class EditRecipientReducer(
  val validator: EditRecipientValidator,
) : Reducer<EditRecipientState, EditRecipientEvent, EditRecipientEffect, EditRecipientCommand> {
  /**
   * A first name counts as valid once it is non-empty, and phone validity comes from the
   * validator. Last-name edits carry no flag. OnSaveContact reads the draft as it is, without
   * checking these flags.
   */
  override fun reduce(
    state: EditRecipientState,
    event: EditRecipientEvent,
  ): StateUpdate<EditRecipientState, EditRecipientEffect, EditRecipientCommand> = when (event) {
    is OnFirstNameChanged -> StateUpdate(
      state = state.copy(
        firstName = event.firstName,
        isFirstNameValid = event.firstName.isNotEmpty(),
      ),
    )
    is OnLastNameChanged -> StateUpdate(
      state = state.copy(
        lastName = event.lastName,
      ),
    )
    is PhoneNumberChanged -> StateUpdate(
      state = state.copy(
        phoneNumber = event.phoneNumber,
        isPhoneNumberValid = validator.isPhoneNumberValid(event.phoneNumber),
      ),
    )
    is OnSaveContact -> {
      // A null phone number is saved as an empty string, so the draft can still be compared with
      // the initial contact.
      val newPhone = state.phoneNumber.orEmpty()
      // Copying from initialContact keeps every other contact field unchanged, so only first name,
      // last name and phone can differ.
      val contactData = state.initialContact.copy(
        firstName = state.firstName,
        lastName = state.lastName,
        phoneNumber = newPhone,
      )

      // This uses data-class equality. For example, retyping the same first name leaves
      // contactData equal, so the sheet closes without any update call.
      if (state.initialContact == contactData) {
        StateUpdate(effects = listOf(EditRecipientEffect.Dismiss))
      } else {
        // State is left untouched here. The update status changes only when ContactUpdated events
        // arrive.
        StateUpdate(
          commands = listOf(
            EditRecipientCommand.UpdateContact(contact = contactData),
          ),
        )
      }
    }
    is ContactUpdated -> {
      // Each Resource phase goes through toUpdateStatus, so the state always reflects whether the
      // update is loading, done or failed.
      when (event.updatedPaymentData) {
        is Resource.Loading -> StateUpdate(
          state = state.copy(
            updatePaymentData = toUpdateStatus(event.updatedPaymentData),
          ),
        )
        is Resource.Data -> StateUpdate(
          state = state.copy(
            updatePaymentData = toUpdateStatus(event.updatedPaymentData),
          ),
          effects = listOf(
            EditRecipientEffect.DismissWithResult(
              updatedData = event.updatedPaymentData.data,
            ),
          ),
        )
        is Resource.Error -> {
          // The raw error becomes displayable Text before it is sent to the screen as a message.
          val parsedError = ErrorMessageParser.parse(
            event.updatedPaymentData.error,
          )

          StateUpdate(
            state = state.copy(
              updatePaymentData = toUpdateStatus(event.updatedPaymentData),
            ),
            effects = listOf(
              EditRecipientEffect.ShowMessage(message = parsedError),
            ),
          )
        }
      }
    }
  }
}
