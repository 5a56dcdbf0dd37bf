/*
 * Each call to events() builds a fresh handler over this loop and flattens every dispatched
 * command into the messages it yields.
 */
package app.metro.digital.leto.metro_android.shopping_list.settings.presentation.tea;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import com.metro.tea.core.event_source.EventSource;
import unnamed.ShoppingListRepository;

/**
 * Event source for the settings screen. Commands enter through dispatch, and events() gives their
 * results as messages.
 */
public final class ShoppingListSettingsLoop implements EventSource<ShoppingListSettingsMsg, ShoppingListSettingsCommand> {
    public final PublishSubject<ShoppingListSettingsCommand> inputs;
    public final ShoppingListRepository repository;

    public ShoppingListSettingsLoop(ShoppingListRepository repository2) {
        this.repository = repository2;
        this.inputs = PublishSubject.create();
    }

    @Override
    public final Observable<ShoppingListSettingsMsg> events() {
        ShoppingListSettingsCommandHandler handler = new ShoppingListSettingsCommandHandler(this);
        // flatMap merges the inner streams, so messages from different commands may interleave; a
        // PublishSubject keeps nothing, so commands dispatched before events() is subscribed are
        // lost, and each separate subscription runs every command again.
        return this.inputs.flatMap(handler::invoke);
    }

    @Override
    public final void dispatch(ShoppingListSettingsCommand shoppingListSettingsCommand) {
        this.inputs.onNext(shoppingListSettingsCommand);
    }
}
