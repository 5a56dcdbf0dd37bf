package app.metro.digital.leto.metro_android.shopping_list.items.tea;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

import unnamed.CheckAuthorizationMapper;
import unnamed.DisposableBag;
import unnamed.MappingWrapper;
import unnamed.ObservableSchedulers;
import unnamed.ServiceAdventMapper;
import unnamed.ShoppingListRepository;
import unnamed.Unreachable;

/**
 * Turns one command into a stream of events. The runtime merges these with flatMap, so commands
 * run concurrently rather than one after another.
 */
public final class ShoppingListCommandExecutor implements Function1 {
    public final ShoppingListRuntime runtime;

    public ShoppingListCommandExecutor(ShoppingListRuntime shoppingListRuntime) {
        this.runtime = shoppingListRuntime;
    }

    @Override
    public final Object invoke(Object obj) {
        ShoppingListRuntime shoppingListRuntime = this.runtime;
        ShoppingListRepository service = shoppingListRuntime.service;
        ShoppingListCommand shoppingListCommand = (ShoppingListCommand) obj;
        shoppingListCommand.getClass();
        boolean isFetchShortInfo = shoppingListCommand instanceof ShoppingListCommand.FetchShoppingListShortInfo;
        if (isFetchShortInfo) {
            // The command's hash is passed to getListIdByName, and the result is mapped to an
            // event.
            return ObservableSchedulers.toRetryableIoNoDelay(service.getListIdByName(((ShoppingListCommand.FetchShoppingListShortInfo) shoppingListCommand).hash)).map(new MappingWrapper(13, ShoppingListCommandHandler$fetchShoppingListShortInfo$1.INSTANCE));
        }
        if (shoppingListCommand instanceof ShoppingListCommand.UpdateShoppingLists) {
            // Unlike the fetch and add branches, the update goes through toResultOnIo rather than
            // the retryable wrapper.
            return ObservableSchedulers.toResultOnIo(service.updateLists());
        }
        if (shoppingListCommand instanceof ShoppingListCommand.AddShoppingList) {
            return ObservableSchedulers.toRetryableIoNoDelay(service.getProductCount(((ShoppingListCommand.AddShoppingList) shoppingListCommand).hash)).map(new ServiceAdventMapper(14, ShoppingListCommandHandler$addShoppingList$1.INSTANCE));
        }
        if (shoppingListCommand instanceof ShoppingListCommand.SubscribeToShoppingListUpdates) {
            // the subscription is kept in the runtime's disposables so that it can be cancelled later
            Observable doOnSubscribe = ObservableSchedulers.toStreamOnIo(service.observeLists()).doOnSubscribe(new ShoppingListUpdatesConsumer(new ShoppingListCommandHandler$subscribeToShoppingListUpdates$1(1, shoppingListRuntime.disposables, DisposableBag.class, "add", "add(Lio/reactivex/disposables/Disposable;)Z", 8)));
            // Each emission from observeLists becomes an event for as long as the subscription in
            // the bag stays alive.
            return doOnSubscribe.map(new CheckAuthorizationMapper(22, ShoppingListCommandHandler$subscribeToShoppingListUpdates$2.INSTANCE));
        } else if (shoppingListCommand instanceof ShoppingListCommand.UnsubscribeFromShoppingListUpdates) {
            // Disposes everything held in the bag, not just one subscription.
            shoppingListRuntime.disposables.dispose();
            // Completes at once, so unsubscribing adds no events to the merged stream.
            Observable<ShoppingListEvent> empty = Observable.empty();
            empty.getClass();
            return empty;
        } else {
            // Every new ShoppingListCommand subtype needs a branch above. Otherwise it lands here.
            Unreachable.fail();
            return null;
        }
    }
}
