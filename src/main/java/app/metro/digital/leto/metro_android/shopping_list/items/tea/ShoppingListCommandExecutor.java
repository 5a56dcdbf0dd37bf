/*
 * Turns each command of the shopping-list state loop into a stream of result events, running
 * repository calls on IO through the scheduler helpers. Fetch and add each produce one event from
 * a single result. Subscribe yields an event for every emission of observeLists, and unsubscribe
 * clears the runtime's disposable bag and emits nothing. The runtime flat-maps dispatched commands
 * through this executor, so all of these streams merge into its single event stream.
 */
package app.metro.digital.leto.metro_android.shopping_list.items.tea;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

import unnamed.ObservableSchedulers;
import unnamed.ShoppingListRepository;

public final class ShoppingListCommandExecutor implements Function1<ShoppingListCommand, Observable<ShoppingListEvent>> {
    public final ShoppingListRuntime runtime;

    public ShoppingListCommandExecutor(ShoppingListRuntime shoppingListRuntime) {
        this.runtime = shoppingListRuntime;
    }

    @Override
    public final Observable<ShoppingListEvent> invoke(ShoppingListCommand shoppingListCommand) {
        ShoppingListRuntime shoppingListRuntime = this.runtime;
        ShoppingListRepository service = shoppingListRuntime.service;
        shoppingListCommand.getClass();
        // The command's hash is passed as the list name when looking up the list id.
        if (shoppingListCommand instanceof ShoppingListCommand.FetchShoppingListShortInfo) {
            return ObservableSchedulers.singleToRetryableIoNoDelay(service.getListIdByName(((ShoppingListCommand.FetchShoppingListShortInfo) shoppingListCommand).getHash()))
                    .map(ShoppingListEvent.ResultEvent.OnFetchShoppingListResultReached::new);
        }
        if (shoppingListCommand instanceof ShoppingListCommand.UpdateShoppingListsCache) {
            // Unlike the fetch and add branches, the update gives no event.
            return ObservableSchedulers.completableToObservableIo(service.updateShoppingListsCache());
        }
        if (shoppingListCommand instanceof ShoppingListCommand.AddShoppingList) {
            // The event for an added list carries the product count fetched for its hash, not the
            // list itself.
            return ObservableSchedulers.singleToRetryableIoNoDelay(service.getProductCount(((ShoppingListCommand.AddShoppingList) shoppingListCommand).getHash()))
                    .map(ShoppingListEvent.ResultEvent.OnShoppingListAdded::new);
        }
        if (shoppingListCommand instanceof ShoppingListCommand.SubscribeToShoppingListUpdates) {
            // the subscription is kept in the runtime's disposables so that it can be cancelled later
            // Each emission from observeLists becomes an event for as long as the subscription in
            // the bag stays alive.
            return ObservableSchedulers.flowableToRetryableIoNoDelay(service.observeLists())
                    .doOnSubscribe(shoppingListRuntime.disposables::add)
                    .map(ShoppingListEvent.ResultEvent.OnShoppingListsReached::new);
        } else if (shoppingListCommand instanceof ShoppingListCommand.UnSubscribeFromShoppingListUpdates) {
            // Clearing the bag cancels every subscription it holds. If subscribe was dispatched
            // more than once, all of those streams end together.
            shoppingListRuntime.disposables.clear();
            return Observable.empty();
        } else {
            // This is thrown inside the runtime's flatMap, so an unknown command type ends the
            // whole event stream with an error.
            throw new IllegalStateException("Unexpected command " + shoppingListCommand);
        }
    }
}
