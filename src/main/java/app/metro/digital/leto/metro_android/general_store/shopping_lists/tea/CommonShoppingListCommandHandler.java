package app.metro.digital.leto.metro_android.general_store.shopping_lists.tea;

import app.metro.digital.leto.metro_android.user.domain.UserInteractor;

import com.metro.tea.core.event_source.EventSource;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/*
 * Turns shopping list commands and repository updates into one stream of events. The shopping
 * lists repository (lists, the active list, adding and removing products) is not in the program
 * yet: until it is, only whether the customer is signed in reaches the shopping list feature, and
 * the commands to add or remove a product go nowhere.
 */
public final class CommonShoppingListCommandHandler implements EventSource<ShoppingListEvent, ShoppingListProductCommand> {
    /**
     * dispatch pushes into this subject. A PublishSubject only reaches current subscribers, so
     * commands sent before events() is subscribed are not seen.
     */
    public final PublishSubject<ShoppingListProductCommand> commands;
    public final UserInteractor userInteractor;

    public CommonShoppingListCommandHandler(UserInteractor userInteractor) {
        this.userInteractor = userInteractor;
        this.commands = PublishSubject.create();
    }

    @Override
    public Observable<ShoppingListEvent> events() {
        // Repeats in a row are dropped.
        return userInteractor.isUserExists().toObservable()
                .distinctUntilChanged()
                .map(ShoppingListEvent.ShoppingListResult.AuthorizationStatusChanged::new);
    }

    @Override
    public void dispatch(ShoppingListProductCommand command) {
        commands.onNext(command);
    }
}
