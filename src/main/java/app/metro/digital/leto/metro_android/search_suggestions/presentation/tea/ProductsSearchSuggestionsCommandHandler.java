/*
 * Maps each search-suggestions command to a stream of result messages. The feature flat-maps every
 * dispatched command through invoke, which picks a branch by the command's type, calls a
 * repository held by the shared feature and maps each emitted item to a
 * SearchSuggestionsMessage.Result. The address branches also use the feature's progress disposable
 * as shared state: they clear it, and then register the address subscription in it.
 */
package app.metro.digital.leto.metro_android.search_suggestions.presentation.tea;

import app.metro.digital.leto.metro_android.core.optional.Optional;
import app.metro.digital.leto.metro_android.core.rx.Resource;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.BasketResponse;
import unnamed.Determinate;
import unnamed.ObservableSchedulers;
import unnamed.Resource2;

/**
 * Turns each command of the search suggestions into the messages of its result: the suggestions
 * and categories of a query (the build's SuggestionsRepository, in the customer's store), the search
 * history, the address, the basket and the top-up.
 */
public final class ProductsSearchSuggestionsCommandHandler implements Function1<SearchSuggestionsCommand, Observable<SearchSuggestionsMessage>> {
    public final ProductsSearchSuggestionsFeature feature;

    public ProductsSearchSuggestionsCommandHandler(ProductsSearchSuggestionsFeature feature) {
        this.feature = feature;
    }

    @Override
    public final Observable<SearchSuggestionsMessage> invoke(SearchSuggestionsCommand command) {
        if (command instanceof SearchSuggestionsCommand.AddToSearchHistory) {
            // The history write is called directly, outside the io helpers, on the thread that
            // delivers the command; the branch then emits one Empty message.
            feature.store.createSuggestion(((SearchSuggestionsCommand.AddToSearchHistory) command).getValue());
            return Observable.just(SearchSuggestionsMessage.Result.Empty.INSTANCE);
        } else if (command instanceof SearchSuggestionsCommand.ClearSearchHistory) {
            // clearSuggestions only completes, so toSingleDefault turns completion into one Unit
            // item; without it no SearchHistoryCleared message would follow a clear.
            return ObservableSchedulers.<Unit>observableWithErrorFallbackIo(feature.store.clearSuggestions().toSingleDefault(Unit.INSTANCE).toObservable())
                    .map(result -> new SearchSuggestionsMessage.Result.SearchHistoryCleared(new Determinate.RefreshEvent()));
        } else if (command instanceof SearchSuggestionsCommand.GetSearchSuggestions) {
            // The store's suggestions for the query (the repository reads the customer's store).
            String query = ((SearchSuggestionsCommand.GetSearchSuggestions) command).getValue();
            return ObservableSchedulers.observableWithErrorFallbackIo(feature.store.fetchSuggestions(query).toObservable())
                    .map(SearchSuggestionsMessage.Result.SearchSuggestionsLoaded::new);
        } else if (command instanceof SearchSuggestionsCommand.GetMoreCategories) {
            SearchSuggestionsCommand.GetMoreCategories more = (SearchSuggestionsCommand.GetMoreCategories) command;
            // The query is read from the command, so MoreCategoriesLoaded names the query these
            // categories were fetched for, even if a newer one has been typed since.
            return ObservableSchedulers.observableWithErrorFallbackIo(feature.store.fetchCategorySuggestions(more.getQuery(), more.getCount()).toObservable())
                    .map(categories -> new SearchSuggestionsMessage.Result.MoreCategoriesLoaded(more.getQuery(), categories));
        } else if (command instanceof SearchSuggestionsCommand.DisableOrderTopUp) {
            // Only refreshes basketState; the changed top-up status reaches the screen through the
            // feature's observeState subscription, not through this branch.
            return ObservableSchedulers.completableToObservableIo(feature.basketState.refreshCompletable());
        } else if (command instanceof SearchSuggestionsCommand.SubscribeToAddressUpdates) {
            // clear disposes any earlier address subscription first, so repeated subscribe
            // commands keep at most one live; doOnSubscribe then registers the new one for the
            // unsubscribe branch to dispose.
            feature.progress.clear();
            return ObservableSchedulers.observableSubscribeOnIo(feature.navigator.getStates())
                    .doOnSubscribe(feature.progress::add)
                    .map(SearchSuggestionsMessage.Result.AddressUpdated::new);
        } else if (command instanceof SearchSuggestionsCommand.UnsubscribeFromAddressUpdates) {
            feature.progress.clear();
            return Observable.empty();
        } else if (command instanceof SearchSuggestionsCommand.SubscribeToBasketUpdates) {
            // Unlike the address stream, this subscription is not kept in progress, so it lasts as
            // long as the events() stream itself.
            return ObservableSchedulers.observableSubscribeOnIo(feature.productsCountInteractor.getBasketRelay())
                    .map(resource -> new SearchSuggestionsMessage.Result.OnProductsCountChanged(toResource2(resource)));
        } else if (command instanceof SearchSuggestionsCommand.FetchLabels2in1Url) {
            // No service in the build gives the labels' url: nothing comes back.
            if (feature.labelsRepository == null) {
                return Observable.empty();
            }
            Observable<Optional<String>> url = feature.labelsRepository.observeResults().toObservable();
            return ObservableSchedulers.observableWithErrorFallbackIo(url).map(SearchSuggestionsMessage.Result.Labels2in1UrlLoaded::new);
        }
        // Reached by any command type without a branch above; the exception text carries the
        // command's toString.
        throw new IllegalStateException("No branch for " + command);
    }

    /** The basket's counts as the screen's state holds them. */
    private static Resource2<Optional<BasketResponse>> toResource2(Resource<Optional<BasketResponse>> resource) {
        // Data keeps its timestamp and value, and Error keeps its timestamp and throwable; any
        // other resource becomes Loading with the same timestamp, e.g. Data at time t with value v
        // becomes Resource2.Data(t, v).
        if (resource instanceof Resource.Data) {
            return new Resource2.Data<>(resource.getTimestamp(), ((Resource.Data<Optional<BasketResponse>>) resource).getValue());
        }
        if (resource instanceof Resource.Error) {
            return new Resource2.Error(resource.getTimestamp(), ((Resource.Error) resource).getThrowable());
        }
        return new Resource2.Loading(resource.getTimestamp());
    }
}
