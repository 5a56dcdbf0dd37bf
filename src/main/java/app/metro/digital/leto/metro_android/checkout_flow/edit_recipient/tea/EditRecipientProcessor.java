/*
 * Acts as the event source of the recipient-editor store and follows the same pattern as the
 * delivery-comment processor. dispatch pushes each EditRecipientCommand into a PublishSubject, and
 * events() flat-maps it into EditRecipientEvents. EditRecipientCommandHandler reads the repository
 * field directly.
 */
package app.metro.digital.leto.metro_android.checkout_flow.edit_recipient.tea;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import org.jetbrains.annotations.NotNull;

import unnamed.CheckoutRepository;
import unnamed.DispatchAdapter;
import unnamed.EditRecipientEvent;
import com.metro.tea.core.event_source.EventSource;

public final class EditRecipientProcessor implements EventSource {

    @NotNull
    public final CheckoutRepository repository;

    @NotNull
    public final PublishSubject<EditRecipientCommand> actions;

    public EditRecipientProcessor(@NotNull CheckoutRepository repository) {
        this.repository = repository;
        this.actions = PublishSubject.create();
    }

    @Override
    @NotNull
    public final Observable<EditRecipientEvent> events() {
        // The handler is built once per events() call and wrapped in DispatchAdapter. The
        // delivery-comment and interval processors instead build a handler per command.
        Observable observable = this.actions.flatMap(new DispatchAdapter(6, new EditRecipientCommandHandler(this)));
        return observable;
    }

    @Override
    public final void dispatch(Object obj) {
        EditRecipientCommand command = (EditRecipientCommand) obj;
        this.actions.onNext(command);
    }
}
