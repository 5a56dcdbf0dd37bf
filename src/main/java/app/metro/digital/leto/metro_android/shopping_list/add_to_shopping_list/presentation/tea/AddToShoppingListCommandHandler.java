package app.metro.digital.leto.metro_android.shopping_list.add_to_shopping_list.presentation.tea;

import app.metro.digital.leto.metro_android.shopping_list.domain.interactions.handler.ShoppingListInteractionCall;
import app.metro.digital.leto.metro_android.shopping_list.domain.interactions.handler.ShoppingListProductsInteractionHandler;
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListProductInfo;

import io.reactivex.Completable;
import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

import unnamed.ActionCompletable;
import unnamed.CaseDispatchFunction2;
import unnamed.DeleteListRepository;
import unnamed.DispatchingCallback;
import unnamed.FilterFunction;
import unnamed.FunctionPredicate2;
import unnamed.IndexedMapper;
import unnamed.MultiCaseFunction2;
import unnamed.ObservableSchedulers;
import unnamed.ResultMapper9;
import unnamed.ShoppingListAction3;
import unnamed.ShoppingListRepository;
import unnamed.TypeCheckFunction;
import unnamed.WhenBranches;

/**
 * Turns each ShoppingListCommand into an Observable of messages. It uses the connectable's list
 * repository and the dependencies' interaction handler and action stream.
 */
public final class AddToShoppingListCommandHandler implements Function1 {
    public final AddToShoppingListConnectable connectable;

    @Override
    public final Object invoke(Object obj) {
        DeleteListRepository deleteListRepository = this.connectable.dependencies;
        ShoppingListRepository shoppingListRepository = this.connectable.interactor;
        ShoppingListCommand shoppingListCommand = (ShoppingListCommand) obj;
        if (shoppingListCommand instanceof ShoppingListCommand.SubscribeToMutableShoppingListUpdates) {
            // The cached lists are streamed with the retryable IO helper and no delay, and each
            // emission is mapped to a loaded message.
            return ObservableSchedulers.flowableToRetryableIoNoDelay(shoppingListRepository.getCachedFlow()).map(new IndexedMapper(0, AddToShoppingListCommandHandler$subscribeToShoppingListUpdates$1.INSTANCE));
        }
        if (shoppingListCommand instanceof ShoppingListCommand.UpdateShoppingListsCache) {
            return ObservableSchedulers.completableToObservableIo(shoppingListRepository.updateShoppingListsCache());
        }
        if (shoppingListCommand instanceof ShoppingListCommand.AddToShoppingList) {
            ShoppingListCommand.AddToShoppingList addToShoppingList = (ShoppingListCommand.AddToShoppingList) shoppingListCommand;
            ShoppingListProductInfo productInfo = addToShoppingList.shoppingListProductInfo;
            int shoppingListId = addToShoppingList.shoppingListId;
            ShoppingListProductsInteractionHandler interactionHandler = deleteListRepository.interactionHandler;
            // The AddProduct interaction carries both the product info and the target list id, so
            // the result can be traced back to the list that the reducer marked as updating.
            Completable completable = new ActionCompletable(new ShoppingListInteractionCall(interactionHandler, new ShoppingListProductsInteractionHandler.Interaction.AddProduct(productInfo, shoppingListId)));
            // Completes once the matching "product added" action is emitted
            Observable productAdded = deleteListRepository.actions.filter(new FunctionPredicate2(TypeCheckFunction.INSTANCE)).cast(ShoppingListAction3.ProductAdded.class);
            // take(1) ends the stream after one item, so one add command yields at most one result
            // message. The command itself is captured for the final mapping, which supplies the
            // list id.
            return completable.e(productAdded).take(1L).map(new ResultMapper9(0, new CaseDispatchFunction2(0, addToShoppingList)));
        }
        if (shoppingListCommand instanceof ShoppingListCommand.RemoveFromShoppingList) {
            ShoppingListCommand.RemoveFromShoppingList removeFromShoppingList = (ShoppingListCommand.RemoveFromShoppingList) shoppingListCommand;
            ShoppingListProductInfo productInfo = removeFromShoppingList.shoppingListProductInfo;
            int shoppingListId = removeFromShoppingList.shoppingListId;
            ShoppingListProductsInteractionHandler interactionHandler = deleteListRepository.interactionHandler;
            // This mirrors the add branch, using the RemoveProduct interaction with the same
            // product info and list id.
            Completable completable = new ActionCompletable(new ShoppingListInteractionCall(interactionHandler, new ShoppingListProductsInteractionHandler.Interaction.RemoveProduct(productInfo, shoppingListId)));
            // Only ProductRemoved actions pass this filter.
            Observable productRemoved = deleteListRepository.actions.filter(new FunctionPredicate2(FilterFunction.INSTANCE)).cast(ShoppingListAction3.ProductRemoved.class);
            // As in the add branch, take(1) limits one remove command to a single result message,
            // and the command is captured for the mapping.
            return completable.e(productRemoved).take(1L).map(new DispatchingCallback(1, new MultiCaseFunction2(1, removeFromShoppingList)));
        }
        // Any command subtype not listed above ends here. Add a branch when a new command is
        // introduced.
        WhenBranches.noneMatched();
        return null;
    }

    public AddToShoppingListCommandHandler(AddToShoppingListConnectable addToShoppingListConnectable) {
        this.connectable = addToShoppingListConnectable;
    }
}
