package unnamed;

import app.metro.digital.leto.metro_android.core.optional.Optional;
import app.metro.digital.leto.metro_android.models.shop.CoordinatesShopModel;
import app.metro.digital.leto.metro_android.models.shop.ShopModel;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.internal.operators.completable.CompletableAndThenCompletable;
import io.reactivex.internal.operators.single.SingleFlatMap;

/**
 * Source of shop and location data. Values that may be absent are wrapped in Optional because
 * RxJava streams cannot emit null. observeShops can emit repeatedly, while the Single methods emit
 * once.
 */
public interface ShopDataSource {
    Single<Optional<CoordinatesShopModel>> fetchCoordinates();

    Single<Optional<String>> fetchShopNames();

    Single<?> getLocationSingle();

    Flowable<Optional<OrderDraftAddress>> observeShops();

    Single<?> getSelectedShopSingle();

    Single<?> getShopSingle();

    SingleFlatMap loadShopsSingle();

    CompletableAndThenCompletable saveShop(ShopModel shopModel);

    CompletableAndThenCompletable applyShopFilter(AddressState addressState);

    Completable updateEnabled(boolean enabled);
}
