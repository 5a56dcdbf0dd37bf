package app.metro.digital.leto.metro_android.search_suggestions.presentation.tea;

import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor;

import io.reactivex.Observable;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

import unnamed.ActiveCardMapperFactory;
import unnamed.CardProfileMapper;
import unnamed.ConfigProvider;
import unnamed.ConsumerAdapter3;
import unnamed.CouponsMapper;
import unnamed.DisposableBag;
import unnamed.IndexedAction;
import unnamed.IndexedFunction;
import unnamed.MappedFunction;
import unnamed.MappingFunction;
import unnamed.NotificationPermissionFlows;
import unnamed.ObservableSchedulers;
import unnamed.OptionalInput;
import unnamed.RetailRocketFlatMapper;
import unnamed.SuggestionsCategoryQuery;
import unnamed.SuggestionsQuery;
import unnamed.WhenBranches;

/**
 * Turns one SearchSuggestionsCommand into an Observable of messages. The feature flatMaps every
 * dispatched command through this function and merges the results.
 */
public final class ProductsSearchSuggestionsCommandHandler implements Function1 {
    public final ProductsSearchSuggestionsFeature feature;

    public ProductsSearchSuggestionsCommandHandler(ProductsSearchSuggestionsFeature feature) {
        this.feature = feature;
    }

    private final Observable clearSearchHistory(ConfigProvider store) {
        Observable observable = ObservableSchedulers.toRetryableIo(store.searchHistory.clear());
        ProductsSearchSuggestionsCommandHandler$clearSearchHistory$1 mapper = ProductsSearchSuggestionsCommandHandler$clearSearchHistory$1.INSTANCE;
        Observable map = observable.map(new CardProfileMapper(12, mapper));
        return map;
    }

    private final Observable fetchLabels2in1Url(NotificationPermissionFlows labelsRepository) {
        Observable observable = ObservableSchedulers.singleToRetryableIo(labelsRepository.observeResults());
        ProductsSearchSuggestionsCommandHandler$fetchLabels2in1Url$1 mapper = ProductsSearchSuggestionsCommandHandler$fetchLabels2in1Url$1.INSTANCE;
        Observable map = observable.map(new MappedFunction(11, mapper));
        return map;
    }

    /**
     * The category count comes from the command, while suggestions use a fixed value.
     * EmptyList.INSTANCE is passed as the default for the result.
     */
    private final Observable getMoreCategories(ConfigProvider store, SearchSuggestionsCommand.GetMoreCategories getMoreCategories) {
        Observable observable = ObservableSchedulers.toRetryableIoNoDelay(store.suggestionsSource.getCategories(new SuggestionsCategoryQuery(getMoreCategories.storeId, new OptionalInput.Present<>(getMoreCategories.query), new OptionalInput.Present<>(Integer.valueOf(getMoreCategories.count)))).withDefault(EmptyList.INSTANCE));
        IndexedFunction mapper = new IndexedFunction(25, getMoreCategories);
        Observable map = observable.map(new RetailRocketFlatMapper(2, mapper));
        return map;
    }

    /**
     * The suggestions query always sends a fixed 2 as its third field and leaves the fourth
     * absent. Only storeId and the typed value come from the command.
     */
    private final Observable getSearchSuggestions(ConfigProvider store, SearchSuggestionsCommand.GetSearchSuggestions getSearchSuggestions) {
        Observable observable = ObservableSchedulers.toRetryableIoNoDelay(store.suggestionsSource.getSuggestions(new SuggestionsQuery(getSearchSuggestions.storeId, new OptionalInput.Present<>(getSearchSuggestions.value), new OptionalInput.Present<>(Integer.valueOf(2)), OptionalInput.Absent.INSTANCE)));
        ProductsSearchSuggestionsCommandHandler$getSearchSuggestions$1 mapper = ProductsSearchSuggestionsCommandHandler$getSearchSuggestions$1.INSTANCE;
        Observable map = observable.map(new MappingFunction(19, mapper));
        return map;
    }

    /**
     * The cast throws ClassCastException for anything that is not a SearchSuggestionsCommand.
     * getClass() throws NullPointerException for null before any branch runs.
     */
    @Override
    public final Object invoke(Object p1) {
        Observable observableSource;
        ProductsSearchSuggestionsFeature feature = this.feature;
        DisposableBag progress = feature.progress;
        ConfigProvider state = feature.store;
        SearchSuggestionsCommand command = (SearchSuggestionsCommand) p1;
        command.getClass();
        // The history write happens on the calling thread while the command is handled, not on
        // subscription. Afterwards only the single Empty result is emitted. A null value throws
        // before the write.
        if (command instanceof SearchSuggestionsCommand.AddToSearchHistory) {
            String value = ((SearchSuggestionsCommand.AddToSearchHistory) command).value;
            state.getClass();
            value.getClass();
            state.searchHistory.add(value);
            observableSource = Observable.just(SearchSuggestionsMessage.Result2.Empty.instance);
        } else if (command instanceof SearchSuggestionsCommand.ClearSearchHistory) {
            observableSource = clearSearchHistory(state);
        } else if (command instanceof SearchSuggestionsCommand.GetSearchSuggestions) {
            SearchSuggestionsCommand.GetSearchSuggestions getSearchSuggestions = (SearchSuggestionsCommand.GetSearchSuggestions) command;
            observableSource = getSearchSuggestions(state, getSearchSuggestions);
        } else if (command instanceof SearchSuggestionsCommand.GetMoreCategories) {
            observableSource = getMoreCategories(state, (SearchSuggestionsCommand.GetMoreCategories) command);
        } else if (command instanceof SearchSuggestionsCommand.DisableOrderTopUp) {
            observableSource = ObservableSchedulers.toObservableIo(feature.basketState.refreshCompletable());
        } else if (command instanceof SearchSuggestionsCommand.SubscribeToAddressUpdates) {
            observableSource = subscribeToAddressUpdates(feature, progress);
        } else if (command instanceof SearchSuggestionsCommand.UnsubscribeFromAddressUpdates) {
            // Clearing the bag is the only effect. Observable.empty() completes at once, so
            // flatMap emits no message for this command.
            progress.clear();
            observableSource = Observable.empty();
        } else if (command instanceof SearchSuggestionsCommand.SubscribeToBasketUpdates) {
            observableSource = subscribeToBasketUpdates(feature.productsCountInteractor);
        } else if (command instanceof SearchSuggestionsCommand.FetchLabels2in1Url) {
            observableSource = fetchLabels2in1Url(feature.labelsRepository);
        } else {
            WhenBranches.noMatch();
            return null;
        }
        return observableSource;
    }

    /**
     * The bag is cleared first, so repeated subscribe commands never add to what it held before.
     * The doOnSubscribe action runs each time the returned stream is subscribed, not when this
     * method is called.
     */
    private final Observable subscribeToAddressUpdates(ProductsSearchSuggestionsFeature feature,
                                                       DisposableBag progress) {
        progress.clear();
        Observable observable = ObservableSchedulers.subscribeOnIo(feature.navigator.getStates());
        IndexedAction action = new IndexedAction(19, feature);
        Observable doOnSubscribe = observable.doOnSubscribe(new ConsumerAdapter3(2, action));
        ProductsSearchSuggestionsCommandHandler$subscribeToAddressUpdates$2 mapper = ProductsSearchSuggestionsCommandHandler$subscribeToAddressUpdates$2.INSTANCE;
        Observable map = doOnSubscribe.map(new ActiveCardMapperFactory(11, mapper));
        return map;
    }

    private final Observable subscribeToBasketUpdates(ProductsCountInteractor productsCountInteractor) {
        Observable observable = ObservableSchedulers.subscribeOnIo(productsCountInteractor.basketUpdates);
        ProductsSearchSuggestionsCommandHandler$subscribeToBasketUpdates$1 mapper = ProductsSearchSuggestionsCommandHandler$subscribeToBasketUpdates$1.INSTANCE;
        Observable map = observable.map(new CouponsMapper(12, mapper));
        return map;
    }
}
