package unnamed;

import app.metro.digital.leto.metro_android.models.shop.CoordinatesShopModel;
import app.metro.digital.leto.metro_android.models.shop.ShopModel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.internal.operators.completable.CompletableAndThenCompletable;
import io.reactivex.internal.operators.single.SingleFlatMap;

/**
 * Source of shop and location data. Values that may be absent are wrapped in OptionalValue because
 * RxJava streams cannot emit null. observeShops can emit repeatedly, while the Single methods emit
 * once.
 */
public interface ShopDataSource {
    Single<OptionalValue<CoordinatesShopModel>> fetchCoordinates();

    Single<OptionalValue<String>> fetchShopNames();

    Single<?> getLocationSingle();

    Flowable<OptionalValue<OrderDraftAddress>> observeShops();

    Single<?> getSelectedShopSingle();

    Single<?> getShopSingle();

    SingleFlatMap loadShopsSingle();

    CompletableAndThenCompletable saveShop(ShopModel shopModel);

    CompletableAndThenCompletable applyShopFilter(AddressState addressState);

    Completable updateEnabled(boolean z);
}
