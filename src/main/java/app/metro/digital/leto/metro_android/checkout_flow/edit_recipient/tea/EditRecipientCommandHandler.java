/*
 * Handles contact-update commands for the recipient editor. The contact carried by UpdateContact
 * is saved through the processor's repository, and the save is wrapped by
 * ObservableSchedulers.flowableToRetryableIoNoDelay. Each emitted value is then mapped into an
 * event through TypedMapper with EditRecipientCommandHandler$updateContact$1.
 */
package app.metro.digital.leto.metro_android.checkout_flow.edit_recipient.tea;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

import unnamed.MultiAdapter2;
import unnamed.ObservableSchedulers;
import unnamed.TypedMapper;

public final class EditRecipientCommandHandler implements Function1 {

    @NotNull
    public final EditRecipientProcessor processor;

    public EditRecipientCommandHandler(@NotNull EditRecipientProcessor processor) {
        this.processor = processor;
    }

    @Override
    public final Object invoke(Object obj) {
        EditRecipientCommand command = (EditRecipientCommand) obj;
        if (command instanceof EditRecipientCommand.UpdateContact) {
            EditRecipientCommand.UpdateContact updateContact = (EditRecipientCommand.UpdateContact) command;
            // The contact goes to saveContact exactly as the command holds it.
            Observable observable = ObservableSchedulers.flowableToRetryableIoNoDelay(processor.repository.saveContact(updateContact.contact));
            Observable result = observable.map(new TypedMapper(5, EditRecipientCommandHandler$updateContact$1.INSTANCE));
            return result;
        }
        // For any other command the handler calls MultiAdapter2.noWhenBranchMatched and, if that
        // returns, yields null.
        MultiAdapter2.noWhenBranchMatched();
        return null;
    }
}
