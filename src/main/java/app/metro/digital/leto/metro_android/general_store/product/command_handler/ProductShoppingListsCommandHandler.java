package app.metro.digital.leto.metro_android.general_store.product.command_handler;

import app.metro.digital.leto.metro_android.authorization.domain.AuthorisationInfoFetcher;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import unnamed.ActiveCardMapperFactory;
import unnamed.AuthorizationInfoMapper;
import unnamed.BasketUpdateMapper;
import unnamed.CallbackAdapter2;
import unnamed.CaseLambda2;
import unnamed.DeleteListRepository;
import unnamed.EventFilter;
import com.metro.tea.core.event_source.EventSource;
import unnamed.FunctionPredicate2;
import unnamed.ModuleInitializer2;
import unnamed.ObservableSchedulers;
import unnamed.ProductsCountMapper;
import unnamed.ResultMapper9;
import unnamed.ShoppingListAction;
import unnamed.ShoppingListAction3;
import unnamed.ShoppingListIntent;

/**
 * Merges the results of dispatched ShoppingListActions with reloads on authorization,
 * shopping-list updates, errors and active-list updates into one stream.
 */
public final class ProductShoppingListsCommandHandler implements EventSource {
    public final DeleteListRepository shoppingListsState;
    public final AuthorisationInfoFetcher authorisationInfoFetcher;
    /**
     * Commands dispatched before results() is subscribed are lost, because a PublishSubject does
     * not replay.
     */
    public final PublishSubject<ShoppingListAction> commands;

    public ProductShoppingListsCommandHandler(DeleteListRepository shoppingListsState,
            AuthorisationInfoFetcher authorisationInfoFetcher) {
        this.shoppingListsState = shoppingListsState;
        this.authorisationInfoFetcher = authorisationInfoFetcher;
        this.commands = PublishSubject.create();
    }

    @Override
    public final Observable<ShoppingListIntent> events() {
        CaseLambda2 commandHandler = new CaseLambda2(16, this);
        CallbackAdapter2 commandMapper = new CallbackAdapter2(23, commandHandler);
        Observable commandResults = this.commands.flatMap(commandMapper);
        // resultSubject is used directly, without the ObservableSchedulers wrapper that
        // ProductBasketCommandHandler applies to it.
        Observable authorizationResults = authorisationInfoFetcher.resultSubject;
        ModuleInitializer2 reloadOnAuthorization = new ModuleInitializer2(22);
        // Every authorization result starts its own reload stream through flatMap. Reloads that
        // overlap can interleave.
        Observable authorizationReloads = authorizationResults.flatMap(new BasketUpdateMapper(24, reloadOnAuthorization));
        Observable withAuthorization = commandResults.mergeWith(authorizationReloads);
        DeleteListRepository state = this.shoppingListsState;
        Observable shoppingLists = ObservableSchedulers.toObservableIoNoDelay(state.shoppingLists);
        ProductShoppingListsCommandHandler$subscribeToShoppingLists$1 toShoppingListsUpdated =
                ProductShoppingListsCommandHandler$subscribeToShoppingLists$1.INSTANCE;
        Observable shoppingListUpdates = shoppingLists.map(new AuthorizationInfoMapper(13, toShoppingListsUpdated));
        Observable withShoppingLists = withAuthorization.mergeWith(shoppingListUpdates);
        Observable errors = state.errors;
        FunctionPredicate2 isErrorOccurred = FunctionPredicate2.IS_ERROR_OCCURRED;
        // The cast throws ClassCastException if the filter lets through anything other than
        // ErrorOccurred, so the predicate and the cast must stay in step.
        Observable occurredErrors = errors.filter(new EventFilter(isErrorOccurred))
                .cast(ShoppingListAction3.ErrorOccurred.class);
        ResultMapper9 errorToIntent = new ResultMapper9(15);
        Observable errorIntents = occurredErrors.flatMap(new ActiveCardMapperFactory(22, errorToIntent));
        Observable withErrors = withShoppingLists.mergeWith(errorIntents);
        Observable activeShoppingList = ObservableSchedulers.toObservableIo(state.manipulatedShoppingList);
        ProductShoppingListsCommandHandler$subscribeToActiveShoppingList$1 toActiveShoppingListUpdated =
                ProductShoppingListsCommandHandler$subscribeToActiveShoppingList$1.INSTANCE;
        Observable activeShoppingListUpdates = activeShoppingList.map(
                new ProductsCountMapper(10, toActiveShoppingListUpdated));
        // An error from any merged source ends the whole result stream.
        Observable results = withErrors.mergeWith(activeShoppingListUpdates);
        return results;
    }

    @Override
    public final void dispatch(Object o) {
        ShoppingListAction command = (ShoppingListAction) o;
        // Anything other than a ShoppingListAction fails here with ClassCastException.
        this.commands.onNext(command);
    }
}
