/*
 * Serves as the event source for the favourites screen. dispatch pushes each command into a
 * PublishSubject, and events turns that subject into messages through CommandTransformer. The same
 * output also merges two basket streams from ProductsCountInteractor that run independently of any
 * command. The store holds every dependency the transformer reads and two DisposableGroups that
 * the transformer fills and clears. A PublishSubject does not replay, so events must be subscribed
 * before commands are dispatched, or those commands are lost.
 */
package app.metro.digital.leto.metro_android.shopping_list.favorites.presentation.tea;

import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor;
import app.metro.digital.leto.metro_android.products.data.repository.ProductsRepositoryImpl;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import unnamed.CheckAuthorizationMapper;
import unnamed.DisposableGroup;
import com.metro.tea.core.event_source.EventSource;
import unnamed.FilterRepository;
import unnamed.MappingWrapper;
import unnamed.NotificationPermissionFlows;
import unnamed.ObservableSchedulers;
import unnamed.OrderMergeStore;
import unnamed.RxFunctionAdapter2;
import unnamed.ShopStateRepository;
import unnamed.ShoppingListRepository;

public final class FavoritesStore implements EventSource {
    public final NotificationPermissionFlows analytics;
    public final OrderMergeStore config;
    /**
     * Hot subject: each subscriber receives only the commands dispatched after it subscribes.
     */
    public final PublishSubject<FavoriteProductsCommand> commands = PublishSubject.create();
    /**
     * Holds the favourites-update subscription; it is cleared by both SubscribeToFavouritesUpdates
     * and UnSubscribeFromFavouritesUpdates.
     */
    public final DisposableGroup disposables = new DisposableGroup();
    public final FilterRepository filterRepository;
    public final ProductsCountInteractor productsCountInteractor;
    public final ProductsRepositoryImpl productsRepository;
    public final ShoppingListRepository shoppingLists;
    public final ShopStateRepository settings;
    /**
     * Holds the filter subscription separately, so the filter and favourites feeds can be
     * cancelled independently.
     */
    public final DisposableGroup tempDisposables = new DisposableGroup();

    public FavoritesStore(ShoppingListRepository shoppingListRepository, ProductsRepositoryImpl productsRepositoryImpl, ProductsCountInteractor productsCountInteractor, FilterRepository filterRepository, ShopStateRepository shopStateRepository, OrderMergeStore orderMergeStore, NotificationPermissionFlows notificationPermissionFlows) {
        this.shoppingLists = shoppingListRepository;
        this.productsRepository = productsRepositoryImpl;
        this.productsCountInteractor = productsCountInteractor;
        this.filterRepository = filterRepository;
        this.settings = shopStateRepository;
        this.config = orderMergeStore;
        this.analytics = notificationPermissionFlows;
    }

    @Override
    public final Observable<FavoritesMsg> events() {
        // flatMap runs the command streams concurrently, so long-lived subscriptions keep emitting
        // while later commands are processed.
        Observable observableTransformCommandToActionFlow = this.commands.flatMap(new RxFunctionAdapter2(8, new CommandTransformer(this)));
        Observable observableSubscribeOnIo = ObservableSchedulers.observableSubscribeOnIo(this.productsCountInteractor.basketResultRelay).map(new CheckAuthorizationMapper(5, FavoriteProductsCommandHandler$subscribeToBasketProduct$1.INSTANCE));
        // The basket result relay is merged in, so its messages arrive whether or not any command
        // has been dispatched.
        Observable observableMergeWith = observableTransformCommandToActionFlow.mergeWith(observableSubscribeOnIo);
        Observable observableSubscribeOnIo2 = ObservableSchedulers.observableSubscribeOnIo(this.productsCountInteractor.observeCountUpdates());
        // Count updates are mapped to messages and merged as a third source; the events Observable
        // completes only when all merged sources complete.
        Observable observableMergeWith2 = observableMergeWith.mergeWith(observableSubscribeOnIo2.map(new MappingWrapper(2, FavoriteProductsCommandHandler$subscribeToTemporaryProductCount$1.INSTANCE)));
        return observableMergeWith2;
    }

    @Override
    public final void dispatch(Object command) {
        FavoriteProductsCommand favoriteProductsCommand = (FavoriteProductsCommand) command;
        // Runs synchronously on the caller's thread and hands the command to every current
        // subscriber of events.
        this.commands.onNext(favoriteProductsCommand);
    }
}
