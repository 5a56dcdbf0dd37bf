package app.metro.digital.leto.metro_android.general_store.shopping_lists.tea;

import app.metro.digital.leto.metro_android.authorization.domain.AuthorisationInfoFetcher;
import app.metro.digital.leto.metro_android.authorization.domain.interactor.AuthorizationInteractor;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import unnamed.DeleteListRepository;
import unnamed.EventMapperLambda;
import com.metro.tea.core.event_source.EventSource;
import unnamed.FlatMapBridge;
import unnamed.FlowObservables;
import unnamed.FunctionBridge;
import unnamed.FunctionWrapper;
import unnamed.HandlerLambda;
import unnamed.MapperBridge;
import unnamed.MappingBridge;
import unnamed.PredicateBridge;
import unnamed.RepositoryEventFilter;
import unnamed.ShoppingListsRepositoryEvent;

/*
 * Turns shopping list commands and repository updates into one stream of events.
 */
public final class CommonShoppingListCommandHandler implements EventSource {
    /**
     * handle() pushes into this subject. A PublishSubject only reaches current subscribers, so
     * commands sent before events() is subscribed are not seen.
     */
    public final PublishSubject<ShoppingListProductCommand> commands;
    public final DeleteListRepository shoppingListsRepository;
    public final AuthorizationInteractor authorisationInteractor;
    public final AuthorisationInfoFetcher authorisationInfoFetcher;

    public CommonShoppingListCommandHandler(DeleteListRepository shoppingListsRepository,
                                            AuthorizationInteractor authorisationInteractor,
                                            AuthorisationInfoFetcher authorisationInfoFetcher) {
        this.shoppingListsRepository = shoppingListsRepository;
        this.authorisationInteractor = authorisationInteractor;
        this.authorisationInfoFetcher = authorisationInfoFetcher;
        this.commands = new PublishSubject<>();
    }

    @Override
    public Observable<ShoppingListEvent> events() {
        Observable result;
        HandlerLambda commandHandler = new HandlerLambda(4, this);
        // Each command is flat-mapped, so outputs of different commands may interleave rather than
        // arrive in command order.
        result = commands.flatMap(new FunctionBridge(4, commandHandler));
        CommonShoppingListCommandHandler$authorizationInfoUpdatesObservable$1 commandMapper =
                CommonShoppingListCommandHandler$authorizationInfoUpdatesObservable$1.INSTANCE;
        // The stored authorisation info comes first, then live updates. Repeats in a row are
        // dropped. retry() resubscribes after any error with no limit, and that restarts from the
        // stored value, so one value can be seen twice across a retry.
        Observable authorisationUpdates = authorisationInteractor.authorisationRepository.authorisationInfo().toObservable()
                .concatWith(authorisationInfoFetcher.authorisationInfoUpdates)
                .distinctUntilChanged()
                .retry()
                .map(new MapperBridge(2, commandMapper));
        // The merged sources have no ordering between them; events from each arrive as they
        // happen.
        result = result.mergeWith(authorisationUpdates);
        CommonShoppingListCommandHandler$subscribeToShoppingLists$1 shoppingListsMapper =
                CommonShoppingListCommandHandler$subscribeToShoppingLists$1.INSTANCE;
        Observable shoppingListsUpdates = FlowObservables.observeList(shoppingListsRepository.shoppingLists)
                .map(new MappingBridge(4, shoppingListsMapper));
        result = result.mergeWith(shoppingListsUpdates);
        // The cast throws ClassCastException for any other type, so the filter must let through
        // only Update events.
        Observable repositoryEvents = shoppingListsRepository.repositoryEvents
                .filter(new PredicateBridge(RepositoryEventFilter.INSTANCE))
                .cast(ShoppingListsRepositoryEvent.Update.class)
                .flatMap(new FlatMapBridge(9, new EventMapperLambda(9)));
        result = result.mergeWith(repositoryEvents);
        CommonShoppingListCommandHandler$subscribeToActiveShoppingList$1 activeListMapper =
                CommonShoppingListCommandHandler$subscribeToActiveShoppingList$1.INSTANCE;
        Observable activeListUpdates = FlowObservables.observeValue(shoppingListsRepository.activeShoppingList)
                .map(new FunctionWrapper(1, activeListMapper));
        result = result.mergeWith(activeListUpdates);
        return result;
    }

    @Override
    public void dispatch(Object object) {
        // Any object that is not a ShoppingListProductCommand throws ClassCastException here.
        ShoppingListProductCommand command = (ShoppingListProductCommand) object;
        commands.onNext(command);
    }
}
