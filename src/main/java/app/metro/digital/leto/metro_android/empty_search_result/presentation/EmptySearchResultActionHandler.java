/*
 * Turns each EmptySearchResultAction command into an Observable of results.
 * EmptySearchResultEventSource flatMaps dispatched commands through this function and merges what
 * it returns into events(). Each branch uses a collaborator held by that event source: repository
 * for a recipe list or a single recipe, dispatcher for a subscription keyed by id, topUpInteractor
 * for a refresh, and interactor for state updates. Results are wrapped by ObservableSchedulers
 * helpers and passed through command-specific mappers. The two screen-activity commands both act
 * on the event source's shared disposables object.
 */
package app.metro.digital.leto.metro_android.empty_search_result.presentation;

import io.reactivex.Observable;

import kotlin.jvm.functions.Function1;

import unnamed.IndexedMapper;
import unnamed.MultiAdapter2;
import unnamed.MultiMapper;
import unnamed.ObservableSchedulers;
import unnamed.RecipesRepository;
import unnamed.SelectorMapFunction;
import unnamed.TypedMapper;
import unnamed.ot1;

public final class EmptySearchResultActionHandler implements Function1 {
    public final EmptySearchResultEventSource presenter;

    public EmptySearchResultActionHandler(EmptySearchResultEventSource presenter) {
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object o) {
        // Both locals are read from the event source on every call, so the handler keeps no state
        // of its own.
        ot1 disposables = presenter.disposables;
        RecipesRepository repository = presenter.repository;
        EmptySearchResultAction action = (EmptySearchResultAction) o;
        action.getClass();
        if (action instanceof EmptySearchResultAction.ChangeProductsCount) {
            // The reducer builds this command from a new address id, which is passed as the query
            // with 1 as the second argument.
            Observable observable = ObservableSchedulers.singleToRetryableIoNoDelay(repository.getRecipes(((EmptySearchResultAction.ChangeProductsCount) action).query, 1));
            EmptySearchResultCommandHandler$getRecipes$1 mapper = EmptySearchResultCommandHandler$getRecipes$1.instance;
            return observable.map(new IndexedMapper(5, mapper));
        }
        if (action instanceof EmptySearchResultAction.CheckAppUpdateAvailability) {
            EmptySearchResultAction.CheckAppUpdateAvailability d1 = (EmptySearchResultAction.CheckAppUpdateAvailability) action;
            // The reducer builds this command from the same new address id. The first argument of
            // createSubscription is null here.
            Observable observable = ObservableSchedulers.flowableToRetryableIoNoDelay(presenter.dispatcher.createSubscription(null, d1.id));
            EmptySearchResultCommandHandler$getSliders$1 mapper = EmptySearchResultCommandHandler$getSliders$1.instance;
            return observable.map(new SelectorMapFunction(6, mapper));
        }
        if (action instanceof EmptySearchResultAction.AddProductToActiveShoppingList) {
            EmptySearchResultAction.AddProductToActiveShoppingList b1 = (EmptySearchResultAction.AddProductToActiveShoppingList) action;
            // Slug and id come from the reducer's OnOpenRecipeClicked branch, which only sends
            // this command when the stored address yields an id.
            Observable observable = ObservableSchedulers.singleToRetryableIoNoDelay(repository.getRecipe(b1.slug, b1.id));
            EmptySearchResultCommandHandler$getRecipe$1 mapper = EmptySearchResultCommandHandler$getRecipe$1.instance;
            return observable.map(new TypedMapper(6, mapper));
        }
        if (action instanceof EmptySearchResultAction.ActivateAlcoguru) {
            return ObservableSchedulers.completableToObservableIo(presenter.topUpInteractor.refreshCompletable());
        }
        if (action instanceof EmptySearchResultAction.CheckCanShowNotificationPrePermission) {
            // d() is called on the shared disposables before a new subscription to
            // interactor.getStates() starts. The doOnSubscribe hook then passes the new Disposable
            // to o1, which is built on presenter.disposables and names its add method.
            disposables.d();
            Observable observable = ObservableSchedulers.observableSubscribeOnIo(presenter.interactor.getStates());
            EmptySearchResultCommandHandler$subscribeToAddressUpdates$1 o1 = new EmptySearchResultCommandHandler$subscribeToAddressUpdates$1(1,
                    presenter.disposables, ot1.class, "add", "add(Lio/reactivex/disposables/Disposable;)Z", 8);
            Observable observable1 = observable.doOnSubscribe(new SubscribeAddressConsumer(o1));
            EmptySearchResultCommandHandler$subscribeToAddressUpdates$2 mapper = EmptySearchResultCommandHandler$subscribeToAddressUpdates$2.instance;
            return observable1.map(new MultiMapper(8, mapper));
        }
        if (action instanceof EmptySearchResultAction.CheckCriticalUpdate) {
            // The same d() call as in the branch above, but no new subscription is made. The empty
            // Observable completes without items, so this command produces no result.
            disposables.d();
            Observable observable = Observable.empty();
            observable.getClass();
            return observable;
        }
        // Any action subtype not matched above goes to MultiAdapter2.throwNoWhenBranch.
        MultiAdapter2.throwNoWhenBranch();
        return null;
    }
}
