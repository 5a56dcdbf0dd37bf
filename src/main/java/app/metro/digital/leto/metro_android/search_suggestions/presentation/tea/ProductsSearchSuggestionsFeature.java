package app.metro.digital.leto.metro_android.search_suggestions.presentation.tea;

import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor;
import app.metro.digital.leto.metro_android.user.domain.UserInteractor;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import unnamed.CastingMapper;
import unnamed.ConfigProvider;
import unnamed.DispatchingCallback2;
import unnamed.DisposableBag;
import com.metro.tea.core.event_source.EventSource;
import unnamed.FunctionPredicate;
import unnamed.NotificationPermissionFlows;
import unnamed.ObservableSchedulers;
import unnamed.OrderMergeStore;
import unnamed.ShopStateRepository;
import unnamed.TypedMapper2;

/**
 * Commands enter through dispatch() into a PublishSubject. events() flatMaps them through the
 * command handler and merges in three standing streams: temporary product count, order state and
 * search history.
 */
public final class ProductsSearchSuggestionsFeature implements EventSource {
    public final OrderMergeStore basketState;
    public final ProductsCountInteractor productsCountInteractor;
    public final NotificationPermissionFlows labelsRepository;
    public final ShopStateRepository navigator;
    public final DisposableBag progress = new DisposableBag();
    /**
     * PublishSubject replays nothing, so commands dispatched while nothing is subscribed to
     * events() are lost.
     */
    public final PublishSubject<SearchSuggestionsCommand> commands = PublishSubject.create();
    public final ConfigProvider store;

    /**
     * Only store is null-checked here. The other dependencies are used only once events() builds
     * their streams.
     */
    public ProductsSearchSuggestionsFeature(ProductsCountInteractor productsCountInteractor,
                                            ConfigProvider store,
                                            UserInteractor userInteractor,
                                            ShopStateRepository navigator,
                                            OrderMergeStore basketState, NotificationPermissionFlows labelsRepository) {
        if (store == null) {
            throw null;
        }
        this.productsCountInteractor = productsCountInteractor;
        this.store = store;
        this.navigator = navigator;
        this.basketState = basketState;
        this.labelsRepository = labelsRepository;
    }

    /**
     * Each call builds a new handler and a new merged chain. flatMap runs the command streams
     * concurrently, so their messages can interleave out of dispatch order. An error from any
     * merged source ends the whole stream.
     */
    @Override
    public final Observable<SearchSuggestionsMessage> events() {
        ProductsSearchSuggestionsCommandHandler handler = new ProductsSearchSuggestionsCommandHandler(this);
        Observable events = this.commands;
        DispatchingCallback2 callback = new DispatchingCallback2(23, handler);
        events = events.flatMap(callback).mergeWith(
        subscribeToTemporaryProductCount());
        Observable newSubscribeToOrderTopUp = newSubscribeToOrderTopUp();
        events = events.mergeWith(
        newSubscribeToOrderTopUp).mergeWith(
        subscribeToSearchHistory());
        return events;
    }

    /**
     * getClass() rejects a null command with NullPointerException before it reaches the subject.
     */
    @Override
    public final void dispatch(Object o) {
        SearchSuggestionsCommand command = (SearchSuggestionsCommand) o;
        command.getClass();
        commands.onNext(command);
    }

    private final Observable subscribeToSearchHistory() {
        Observable observable = ObservableSchedulers.toRetryableIoNoDelay(store.searchHistory.observe());
        ProductsSearchSuggestionsCommandHandler$subscribeToSearchHistory$1 mapper = ProductsSearchSuggestionsCommandHandler$subscribeToSearchHistory$1.INSTANCE;
        Observable map = observable.map(new FunctionPredicate(13, mapper));
        return map;
    }

    private final Observable subscribeToTemporaryProductCount() {
        Observable observable = ObservableSchedulers.subscribeOnIo(productsCountInteractor.observeCountUpdates());
        ProductsSearchSuggestionsCommandHandler$subscribeToTemporaryProductCount$1 mapper = ProductsSearchSuggestionsCommandHandler$subscribeToTemporaryProductCount$1.INSTANCE;
        Observable map = observable.map(new CastingMapper(13, mapper));
        return map;
    }

    private final Observable newSubscribeToOrderTopUp() {
        Observable observable = ObservableSchedulers.withErrorFallbackIo(basketState.observeState());
        ProductsSearchSuggestionsCommandHandler$subscribeToOrderTopUp$1 mapper = ProductsSearchSuggestionsCommandHandler$subscribeToOrderTopUp$1.INSTANCE;
        Observable map = observable.map(new TypedMapper2(16, mapper));
        return map;
    }
}
