package app.metro.digital.leto.metro_android.general_store.product.command_handler;

import app.metro.digital.leto.metro_android.general_store.shopping_lists.tea.ShoppingListEvent;
import app.metro.digital.leto.metro_android.general_store.shopping_lists.tea.ShoppingListProductCommand;
import app.metro.digital.leto.metro_android.user.domain.UserInteractor;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import com.metro.tea.core.event_source.EventSource;

/**
 * Merges the results of dispatched shopping-list commands with the authorization status, which
 * decides whether a shopping-list tap asks for sign-in.
 */
public final class ProductShoppingListsCommandHandler implements EventSource<ShoppingListEvent, ShoppingListProductCommand> {
    public final UserInteractor userInteractor;
    /**
     * Commands dispatched before results() is subscribed are lost, because a PublishSubject does
     * not replay.
     */
    public final PublishSubject<ShoppingListProductCommand> commands;

    public ProductShoppingListsCommandHandler(UserInteractor userInteractor) {
        this.userInteractor = userInteractor;
        this.commands = PublishSubject.create();
    }

    @Override
    public final Observable<ShoppingListEvent> events() {
        // The shopping lists' repository (DeleteListRepository) is not in the build: adding and
        // removing give no result yet, as in CommonShoppingListCommandHandler.
        return userInteractor.isUserExists().toObservable()
                .distinctUntilChanged()
                .map(ShoppingListEvent.ShoppingListResult.AuthorizationStatusChanged::new);
    }

    @Override
    public final void dispatch(ShoppingListProductCommand command) {
        this.commands.onNext(command);
    }
}
