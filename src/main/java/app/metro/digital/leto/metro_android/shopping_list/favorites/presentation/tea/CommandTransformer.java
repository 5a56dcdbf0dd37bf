/*
 * Maps each favourites command to an Rx stream of messages, using the repositories and disposable
 * groups held by FavoritesStore. The two long-lived subscriptions store their Disposable when they
 * are subscribed: favourites updates go into store.disposables and filter updates into
 * store.tempDisposables. The matching unsubscribe commands cancel a feed by clearing its group and
 * emit nothing. One-shot commands wrap a Single or Completable from the store's dependencies in
 * ObservableSchedulers helpers and map the result to a message. A command type with no branch is
 * handed to MultiAdapter2.throwNoWhenBranch.
 */
package app.metro.digital.leto.metro_android.shopping_list.favorites.presentation.tea;

import app.metro.digital.leto.metro_android.products.domain.SelectedFilter;
import app.metro.digital.leto.metro_android.shopping_list.domain.model.ShoppingListId;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.operators.flowable.FlowableThrottleLatest;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

import unnamed.ActiveCardMapperFactory;
import unnamed.AppSchedulers;
import unnamed.DispatchingCallback2;
import unnamed.DispatchingMapper;
import unnamed.DisposableGroup;
import unnamed.FilterLookup;
import unnamed.FunctionAdapter;
import unnamed.FunctionPredicate;
import unnamed.MiscInfoMapper;
import unnamed.MultiAdapter2;
import unnamed.NullChecks;
import unnamed.ObservableSchedulers;
import unnamed.OrderMergeStore;
import unnamed.ProductsRequestFactory;
import unnamed.ResultMapper4;
import unnamed.ShoppingListRepository;
import unnamed.TaggedDelegate;
import unnamed.TypedMapper2;

/**
 * FavoritesStore.events passes this function to flatMap over its command subject, so invoke runs
 * once for each dispatched command and every returned stream is merged into the event output.
 */
public final class CommandTransformer implements Function1 {
    public final FavoritesStore store;

    public CommandTransformer(FavoritesStore favoritesStore) {
        this.store = favoritesStore;
    }

    @Override
    public final Object invoke(Object command) {
        FavoritesStore favoritesStore = this.store;
        OrderMergeStore orderMergeStore = favoritesStore.config;
        ShoppingListRepository shoppingListRepository = favoritesStore.shoppingLists;
        DisposableGroup compositeDisposable = favoritesStore.disposables;
        // Any argument that is not a FavoriteProductsCommand fails this cast with
        // ClassCastException.
        FavoriteProductsCommand favoriteProductsCommand = (FavoriteProductsCommand) command;
        if (favoriteProductsCommand instanceof FavoriteProductsCommand.SubscribeToFavouritesUpdates) {
            // Clearing first cancels any earlier favourites subscription, so two
            // SubscribeToFavouritesUpdates in a row leave only one live feed.
            compositeDisposable.clear();
            Flowable flowable = shoppingListRepository.observeProducts();
            Scheduler scheduler = AppSchedulers.DEFAULT;
            NullChecks.requireNonNull(TimeUnit.MILLISECONDS, "unit is null");
            // These checks cover the unit and scheduler passed to FlowableThrottleLatest below.
            // With a 300 ms window and emitLast false, a burst of updates yields the first value
            // at once and then at most the latest one per window. A value still pending when
            // upstream completes is dropped. doOnSubscribe passes the subscription's Disposable to
            // DisposableGroup.add so the clear calls can cancel it.
            NullChecks.requireNonNull(scheduler, "scheduler is null");
            // Throttle favourites updates, emitting only the latest one per window
            return ObservableSchedulers.flowableSubscribeOnIo(new FlowableThrottleLatest<>(flowable, 300, TimeUnit.MILLISECONDS, scheduler, false)).doOnSubscribe(new FunctionConsumer(new FavoriteProductsCommandHandler$subscribeToFavouritesUpdates$1(1, compositeDisposable, DisposableGroup.class, "add", "add(Lio/reactivex/disposables/Disposable;)Z", 8))).map(new FunctionPredicate(3, FavoriteProductsCommandHandler$subscribeToFavouritesUpdates$2.INSTANCE));
        }
        if (favoriteProductsCommand instanceof FavoriteProductsCommand.GetProducts) {
            FavoriteProductsCommand.GetProducts getProducts = (FavoriteProductsCommand.GetProducts) favoriteProductsCommand;
            // Builds the products request from the list id and filter query chosen by the reducer,
            // then maps the response to a message through getProducts$1.
            return ObservableSchedulers.singleToRetryableIoNoDelay(favoritesStore.productsRepository.productsApi.getShoppingListProducts(ProductsRequestFactory.create(getProducts.listId, getProducts.filters))).map(new MiscInfoMapper(5, FavoriteProductsCommandHandler$getProducts$1.INSTANCE));
        }
        if (favoriteProductsCommand instanceof FavoriteProductsCommand.SubscribeToAddress) {
            // Each state emitted by the settings repository is flat-mapped into messages, so the
            // stream stays open as long as that source does.
            return ObservableSchedulers.observableSubscribeOnIo(favoritesStore.settings.getStates()).flatMap(new TaggedDelegate(9, new ResultMapper4(9)));
        }
        if (favoriteProductsCommand instanceof FavoriteProductsCommand.SubscribeToFilters) {
            String filtersKey = ((FavoriteProductsCommand.SubscribeToFilters) favoriteProductsCommand).filtersKey;
            SelectedFilter filter = SelectedFilter.emptyFilter;
            // FilterLookup receives both the screen's filtersKey and SelectedFilter.emptyFilter,
            // and is applied to every emission of the repository's filter stream.
            Observable filters = favoritesStore.filterRepository.filters.map(new FunctionAdapter(23, new FilterLookup(1, filtersKey, filter)));
            // The Disposable goes into tempDisposables rather than disposables, so
            // UnSubscribeFromFilterUpdates cancels only this feed and clearing the favourites
            // group leaves it running.
            return ObservableSchedulers.observableSubscribeOnIo(filters).doOnSubscribe(d -> favoritesStore.tempDisposables.add((Disposable) d)).map(new TypedMapper2(7, FavoriteProductsCommandHandler$subscribeToProductFilters$1.INSTANCE));
        }
        if (favoriteProductsCommand instanceof FavoriteProductsCommand.SubscribeToTopUpStatus) {
            // The order-merge state stream is flat-mapped into messages for as long as the
            // subscription lives.
            return ObservableSchedulers.observableSubscribeOnIo(orderMergeStore.observeState()).flatMap(new DispatchingCallback2(12, new DispatchingMapper(10)));
        }
        if (favoriteProductsCommand instanceof FavoriteProductsCommand.DisableOrderTopUp) {
            // Completable converted to an Observable, so the flatMap in events receives a stream
            // and not a value.
            return ObservableSchedulers.completableToObservableIo(orderMergeStore.refreshCompletable());
        }
        if (favoriteProductsCommand instanceof FavoriteProductsCommand.UpdateShoppingListCache) {
            // The reducer sends this together with GetProducts on pull-to-refresh, wrapping the
            // raw list id in ShoppingListId.Id.
            return ObservableSchedulers.completableToObservableIo(shoppingListRepository.deleteListById(new ShoppingListId.Id(((FavoriteProductsCommand.UpdateShoppingListCache) favoriteProductsCommand).id)));
        }
        if (favoriteProductsCommand instanceof FavoriteProductsCommand.UnSubscribeFromFavouritesUpdates) {
            compositeDisposable.clear();
            // An empty stream lets flatMap finish this command without producing a message.
            return Observable.empty();
        }
        if (favoriteProductsCommand instanceof FavoriteProductsCommand.UnSubscribeFromFilterUpdates) {
            favoritesStore.tempDisposables.clear();
            // Only the filter subscription is cancelled; the favourites group is left untouched.
            return Observable.empty();
        }
        if (favoriteProductsCommand instanceof FavoriteProductsCommand.FetchLabels2in1Url) {
            // Same wrapping as GetProducts; the result is mapped to a message by
            // fetchLabels2in1Url$1.
            return ObservableSchedulers.singleToRetryableIoNoDelay(favoritesStore.analytics.observeResults()).map(new ActiveCardMapperFactory(3, FavoriteProductsCommandHandler$fetchLabels2in1Url$1.INSTANCE));
        }
        // The null return is reached only if the call above returns normally.
        MultiAdapter2.throwNoWhenBranch();
        return null;
    }
}
