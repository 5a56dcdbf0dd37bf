/*
 * Builds reactive shop streams from a local source, a remote source and a mapper, all fixed in the
 * constructor. getListShops starts from the local source's getNearestShop stream and hands its
 * items to a SourceMapper that holds this repository and the network flag. getNearestShop and
 * fetchNearestShop each call the remote fetchNearestShop and pass every item through two map
 * stages. The two differ only in the adapter and the mapper method name they use.
 */
package app.metro.digital.leto.metro_android.shop.data.repository;

import app.metro.digital.leto.metro_android.models.shop.ShopModel;

import io.reactivex.Flowable;
import io.reactivex.internal.operators.flowable.FlowableMap;

import java.util.List;

import unnamed.ConfirmEmailAction;
import unnamed.DependencyRegistrar;
import unnamed.DispatchFunction3;
import unnamed.EmptyRepository;
import unnamed.InternalApi;
import unnamed.MapFunctionAdapter;
import unnamed.RxFunctionAdapter;
import unnamed.ShopRepository2;
import unnamed.ShopRepository5;
import unnamed.SourceMapper;

public final class ShopsRepository {
    public final ShopRepository2 localDataSource;
    public final EmptyRepository mapper;
    public final ShopRepository5 remoteDataSource;

    public ShopsRepository(ShopRepository2 localDataSource, ShopRepository5 remoteDataSource, EmptyRepository mapper) {
        this.localDataSource = localDataSource;
        this.remoteDataSource = remoteDataSource;
        this.mapper = mapper;
    }

    public final Flowable<List<ShopModel>> getListShops(boolean needFetchFromNetwork) {
        // This method does not branch on needFetchFromNetwork itself; the flag is only captured in
        // the ConfirmEmailAction together with this repository.
        return this.localDataSource.getNearestShop().B(new SourceMapper(0, new ConfirmEmailAction(1, this, needFetchFromNetwork)));
    }

    public final FlowableMap getNearestShop() {
        Flowable fetchNearestShop = this.remoteDataSource.fetchNearestShop();
        DependencyRegistrar dependencyRegistrar = new DependencyRegistrar(19);
        // The inner FlowableMap applies the RxFunctionAdapter to each remote item, and the outer
        // one hands that result to NearestShopFunction. That function invokes the mapper reference
        // named mapShopDtoToShopModel and casts its result to Optional, so any other result type
        // ends the stream with a ClassCastException.
        return new FlowableMap<>(new FlowableMap<>(fetchNearestShop, new RxFunctionAdapter(0, dependencyRegistrar)), new NearestShopFunction(new ShopsRepository$getNearestShop$2(1, this.mapper, EmptyRepository.class, "mapShopDtoToShopModel", "mapShopDtoToShopModel(Lapp/metro/digital/leto/metro_android/core/optional/Optional;)Lapp/metro/digital/leto/metro_android/core/optional/Optional;", 0)));
    }

    @InternalApi
    public final FlowableMap fetchNearestShop() {
        Flowable fetchNearestShop = this.remoteDataSource.fetchNearestShop();
        DispatchFunction3 dispatchFunction3 = new DispatchFunction3(17);
        // Same two-stage shape as getNearestShop, but with MapFunctionAdapter as the inner stage
        // and the mapper reference named mapShopModel as the outer one.
        return new FlowableMap<>(new FlowableMap<>(fetchNearestShop, new MapFunctionAdapter(24, dispatchFunction3)), new FetchNearestShopFunction(new ShopsRepository$fetchNearestShop$2(1, this.mapper, EmptyRepository.class, "mapShopModel", "mapShopModel(Lapp/metro/digital/leto/metro_android/core/optional/Optional;)Lapp/metro/digital/leto/metro_android/core/optional/Optional;", 0)));
    }
}
