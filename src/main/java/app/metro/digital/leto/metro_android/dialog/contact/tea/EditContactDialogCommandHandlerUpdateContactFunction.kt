/*
 * Wraps a loaded contact resource in an EditContactUpdate message, passing the resource through
 * unchanged, so a command handler result can be fed back to the state updater.
 */
package app.metro.digital.leto.metro_android.dialog.contact.tea

import app.metro.digital.leto.metro_android.new_basket.domain.model.Contact
import editcontact.EditContactUpdate
import resource.Resource

/** Wraps a loaded contact resource into an update message. */
internal object EditContactDialogCommandHandlerUpdateContactFunction : (Resource<out Contact>) -> EditContactUpdate {

    override fun invoke(contact: Resource<out Contact>): EditContactUpdate {
        return EditContactUpdate(contact)
    }
}
