package app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.presentation.tea;

import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListProductInfo;
import app.metro.digital.leto.metro_android.shopping_list.error_handler.ShoppingListException;
import app.metro.digital.leto.metro_android.shopping_list.error_handler.UnknownShoppingListException;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import kotlin.NoWhenBranchMatchedException;

import unnamed.ObservableSchedulers;
import unnamed.ShoppingListRepository;

/**
 * Turns each ShoppingListCommand into an Observable of messages, through the connectable's list
 * repository.
 */
public final class AddToShoppingListCommandHandler {
    public final AddToShoppingListConnectable connectable;

    public final Observable<ShoppingListMessage> invoke(ShoppingListCommand shoppingListCommand) {
        ShoppingListRepository shoppingListRepository = this.connectable.interactor;
        if (shoppingListCommand instanceof ShoppingListCommand.SubscribeToMutableShoppingListUpdates) {
            // The cached lists are streamed with the retryable IO helper and no delay, and each
            // emission is mapped to a loaded message.
            return ObservableSchedulers.flowableToRetryableIoNoDelay(shoppingListRepository.getCachedFlow())
                    .map(SubscribeToShoppingListUpdatesFunction.INSTANCE::invoke);
        }
        if (shoppingListCommand instanceof ShoppingListCommand.UpdateShoppingListsCache) {
            return ObservableSchedulers.completableToObservableIo(shoppingListRepository.updateShoppingListsCache());
        }
        if (shoppingListCommand instanceof ShoppingListCommand.AddToShoppingList) {
            ShoppingListCommand.AddToShoppingList addToShoppingList = (ShoppingListCommand.AddToShoppingList) shoppingListCommand;
            ShoppingListProductInfo productInfo = addToShoppingList.getShoppingListProductInfo();
            int shoppingListId = addToShoppingList.getShoppingList();
            // The product goes into the list once; the result carries the list id, so it can be
            // traced back to the list that the reducer marked as updating.
            return change(shoppingListRepository, productInfo.getArticle(), 1, shoppingListId,
                    new ShoppingListMessage.Result2.OnAddToShoppingListLoaded(shoppingListId));
        }
        if (shoppingListCommand instanceof ShoppingListCommand.RemoveFromShoppingList) {
            ShoppingListCommand.RemoveFromShoppingList removeFromShoppingList = (ShoppingListCommand.RemoveFromShoppingList) shoppingListCommand;
            int shoppingListId = removeFromShoppingList.getShoppingList();
            // This mirrors the add branch: quantity 0 takes the product out of the list.
            return change(shoppingListRepository, removeFromShoppingList.getShoppingListProductInfo().getArticle(), 0, shoppingListId,
                    new ShoppingListMessage.Result2.OnRemoveFromShoppingListLoaded(shoppingListId));
        }
        // Any command subtype not listed above ends here. Add a branch when a new command is
        // introduced.
        throw new NoWhenBranchMatchedException();
    }

    /** Sets the product's quantity in the list; gives [done], or the error tied to the list. */
    private static Observable<ShoppingListMessage> change(ShoppingListRepository repository, int article, int quantity, int shoppingListId, ShoppingListMessage done) {
        return repository.updateItems(article, quantity, shoppingListId).subscribeOn(Schedulers.io())
                .andThen(Observable.just(done))
                .onErrorReturn(error -> new ShoppingListMessage.Result2.OnErrorOccurred(
                        error instanceof ShoppingListException ? (ShoppingListException) error : new UnknownShoppingListException(), shoppingListId));
    }

    public AddToShoppingListCommandHandler(AddToShoppingListConnectable addToShoppingListConnectable) {
        this.connectable = addToShoppingListConnectable;
    }
}
