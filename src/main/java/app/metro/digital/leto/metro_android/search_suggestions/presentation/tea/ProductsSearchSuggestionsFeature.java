package app.metro.digital.leto.metro_android.search_suggestions.presentation.tea;

import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor;
import app.metro.digital.leto.metro_android.domain.suggestions.SuggestionsRepository;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import com.metro.tea.core.event_source.EventSource;
import unnamed.NotificationPermissionFlows;
import unnamed.ObservableSchedulers;
import unnamed.OrderMergeStore;
import unnamed.ShopStateRepository;

/**
 * The search suggestions' command source: the commands the reducers send, merged with the search
 * history and the order top-up status, which it follows from the start. The address subscription is
 * held in progress.
 */
public final class ProductsSearchSuggestionsFeature implements EventSource<SearchSuggestionsMessage, SearchSuggestionsCommand> {
    public final OrderMergeStore basketState;
    public final ProductsCountInteractor productsCountInteractor;
    /** The 2-in-1 labels' url; null while no service in the build gives it. */
    public final NotificationPermissionFlows labelsRepository;
    public final ShopStateRepository navigator;
    public final CompositeDisposable progress = new CompositeDisposable();
    public final PublishSubject<SearchSuggestionsCommand> commands = PublishSubject.create();
    /** The suggestions, the categories of a query and the search history. */
    public final SuggestionsRepository store;

    public ProductsSearchSuggestionsFeature(ProductsCountInteractor productsCountInteractor,
                                            SuggestionsRepository store,
                                            ShopStateRepository navigator,
                                            OrderMergeStore basketState, NotificationPermissionFlows labelsRepository) {
        this.productsCountInteractor = productsCountInteractor;
        this.store = store;
        this.navigator = navigator;
        this.basketState = basketState;
        this.labelsRepository = labelsRepository;
    }

    @Override
    public final Observable<SearchSuggestionsMessage> events() {
        ProductsSearchSuggestionsCommandHandler handler = new ProductsSearchSuggestionsCommandHandler(this);
        return this.commands.flatMap(handler::invoke)
                .mergeWith(subscribeToOrderTopUp())
                .mergeWith(subscribeToSearchHistory());
    }

    @Override
    public final void dispatch(SearchSuggestionsCommand command) {
        commands.onNext(command);
    }

    private Observable<SearchSuggestionsMessage> subscribeToSearchHistory() {
        return ObservableSchedulers.observableWithErrorFallbackIo(store.getSuggestions().toObservable())
                .map(SearchSuggestionsMessage.Result.SearchHistoryLoaded::new);
    }

    private Observable<SearchSuggestionsMessage> subscribeToOrderTopUp() {
        return ObservableSchedulers.observableWithErrorFallbackIo(basketState.observeState())
                .map(SearchSuggestionsMessage.Result.OrderTopUpStatusChanged::new);
    }
}
