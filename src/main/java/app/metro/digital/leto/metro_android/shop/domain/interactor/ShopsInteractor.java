/*
 * Combines repositories and providers into streams for the shop screens. getShopDetails starts
 * from the shop's products stream in detailsRepository and chains the scheduler, a mapping step
 * that holds this interactor and the shop, and the local coordinates update. It then wraps the
 * whole chain with CompletableFallbacks.withFallback. getListShops pairs incoming coordinates with
 * the repository's shop list and maps each result through this interactor's getSortedListShops
 * reference.
 */
package app.metro.digital.leto.metro_android.shop.domain.interactor;

import app.metro.digital.leto.metro_android.models.shop.CoordinatesShopModel;
import app.metro.digital.leto.metro_android.models.shop.ShopModel;
import app.metro.digital.leto.metro_android.shop.data.repository.ShopsRepository;

import io.reactivex.Flowable;
import io.reactivex.internal.operators.flowable.FlowableMap;
import io.reactivex.internal.operators.flowable.FlowableOnErrorReturn;

import unnamed.BasketRepository2;
import unnamed.CompletableFallbacks;
import unnamed.MultiFunction;
import unnamed.PairCombiner;
import unnamed.PreferencesStore;
import unnamed.ReplaceOldNumberRequestBody;
import unnamed.SchedulerProvider;
import unnamed.ShopStateRepository;

public final class ShopsInteractor {
    /**
     * Field names do not match their types here; the code uses each field only through the type it
     * declares.
     */
    public final ShopStateRepository analytics;
    public final BasketRepository2 detailsRepository;
    public final SchedulerProvider locationProvider;
    public final PreferencesStore preferencesStore;
    public final ShopsRepository repository;

    public ShopsInteractor(SchedulerProvider locationProvider, PreferencesStore preferencesStore, ShopsRepository repository, BasketRepository2 detailsRepository, ShopStateRepository analytics) {
        this.locationProvider = locationProvider;
        this.preferencesStore = preferencesStore;
        this.repository = repository;
        this.detailsRepository = detailsRepository;
        this.analytics = analytics;
    }

    public final FlowableOnErrorReturn getShopDetails(ShopModel shop) {
        shop.getName();
        shop.getStoreId();
        // updateShopCoordinates is called on the next line while the chain is being built, not
        // when it is subscribed. It therefore receives the coordinates the shop holds at the
        // moment getShopDetails runs.
        CoordinatesShopModel coordinates = shop.getCoordinates();
        shop.getMarketPickUp();
        // The repository's localDataSource is reached directly instead of through a
        // ShopsRepository method.
        return CompletableFallbacks.withFallback(this.detailsRepository.getShopProductsFlowable(shop).t(this.locationProvider.scheduler()).q(new MultiFunction(11, new ReplaceOldNumberRequestBody(6, this, shop))).d(this.repository.localDataSource.updateShopCoordinates(coordinates)));
    }

    public final FlowableMap getListShops(Flowable currentCoordinates) {
        // The list is always requested with needFetchFromNetwork false, so this path never asks
        // the repository to force a network fetch. ListShopsFunction casts each mapped value to
        // List, so the stream fails with a ClassCastException if getSortedListShops yields
        // anything else.
        return new FlowableMap<>(Flowable.E(currentCoordinates, PairCombiner.INSTANCE, this.repository.getListShops(false)), new ListShopsFunction(new ShopsInteractor$getListShops$1(1, this, ShopsInteractor.class, "getSortedListShops", "getSortedListShops(Lkotlin/Pair;)Ljava/util/List;", 0)));
    }
}
