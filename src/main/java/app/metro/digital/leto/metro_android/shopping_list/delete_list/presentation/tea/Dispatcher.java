/*
 * Commands come in through dispatch and go into a PublishSubject. events builds a fresh command
 * handler bound to this dispatcher and merges the stream of each command into one message stream.
 */
package app.metro.digital.leto.metro_android.shopping_list.delete_list.presentation.tea;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import com.metro.tea.core.event_source.EventSource;
import unnamed.ShoppingListRepository;

/**
 * Event source of the delete-list screen. Commands accepted here run through
 * DeleteShoppingListCommandHandler, and their results come back as messages.
 */
public final class Dispatcher implements EventSource<DeleteShoppingListMessage, Command> {
    public final ShoppingListRepository shoppingListRepository;
    /**
     * A PublishSubject keeps no history, so commands dispatched before events() is subscribed are
     * not replayed.
     */
    public final PublishSubject<Command> commandSubject = PublishSubject.create();

    public Dispatcher(ShoppingListRepository shoppingListRepo) {
        this.shoppingListRepository = shoppingListRepo;
    }

    @Override
    public Observable<DeleteShoppingListMessage> events() {
        DeleteShoppingListCommandHandler deleteShoppingListCommandHandler = new DeleteShoppingListCommandHandler(this);
        // flatMap lets command streams run at the same time, so messages can arrive in a different
        // order than their commands.
        return this.commandSubject.flatMap(deleteShoppingListCommandHandler::invoke);
    }

    @Override
    public void dispatch(Command action) {
        this.commandSubject.onNext(action);
    }
}
