/*
 * Acts as the event source for the shopping-list store. Dispatched commands are pushed into a
 * publish subject, and events() flat-maps each command through an executor that uses the
 * repository and the disposable bag kept here.
 */
package app.metro.digital.leto.metro_android.shopping_list.items.tea;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import unnamed.DisposableBag;
import com.metro.tea.core.event_source.EventSource;
import unnamed.ShoppingListRepository;

public final class ShoppingListRuntime implements EventSource<ShoppingListEvent, ShoppingListCommand> {
    public final PublishSubject<ShoppingListCommand> commands;
    public final DisposableBag disposables;
    public final ShoppingListRepository service;

    public ShoppingListRuntime(ShoppingListRepository shoppingListRepository) {
        shoppingListRepository.getClass();
        this.service = shoppingListRepository;
        // A PublishSubject does not replay, so commands dispatched before events() is subscribed
        // are not seen by that subscriber.
        this.commands = PublishSubject.create();
        this.disposables = new DisposableBag();
    }

    @Override
    public final Observable<ShoppingListEvent> events() {
        // Each call to events() creates its own executor and stream, but all of them share this
        // subject and this bag.
        ShoppingListCommandExecutor executor = new ShoppingListCommandExecutor(this);
        return this.commands.flatMap(executor::invoke);
    }

    @Override
    public final void dispatch(ShoppingListCommand shoppingListCommand) {
        shoppingListCommand.getClass();
        this.commands.onNext(shoppingListCommand);
    }
}
