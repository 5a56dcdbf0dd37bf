/*
 * Same pattern as the basket connectable: dispatch pushes commands into a PublishSubject, and
 * events() flatMaps them through AddToShoppingListCommandHandler.
 */
package app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.presentation.tea;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import com.metro.tea.core.event_source.EventSource;
import unnamed.ShoppingListRepository;

/**
 * Connects dispatched shopping list commands to messages.
 */
public final class AddToShoppingListConnectable implements EventSource<ShoppingListMessage, ShoppingListCommand> {
    public final ShoppingListRepository interactor;
    public final PublishSubject<ShoppingListCommand> events;

    public AddToShoppingListConnectable(ShoppingListRepository shoppingListRepository) {
        this.interactor = shoppingListRepository;
        // Commands dispatched before events() has a subscriber are dropped, because a
        // PublishSubject keeps no history.
        this.events = PublishSubject.create();
    }

    @Override
    public final Observable<ShoppingListMessage> events() {
        AddToShoppingListCommandHandler handler = new AddToShoppingListCommandHandler(this);
        // flatMap lets results of several list updates arrive in any order.
        return this.events.flatMap(handler::invoke);
    }

    @Override
    public final void dispatch(ShoppingListCommand command) {
        this.events.onNext(command);
    }
}
