/*
 * Asynchronous data access for delivery and shop choice, expressed entirely in RxJava types.
 * Single serves one-shot reads such as basket size, shipping info or the selected shop.
 * Completable serves writes with no result, such as saving the basket or choosing a shop. Flowable
 * serves streams such as nearby stores, cached shops and observed text.
 */
package unnamed;

import app.metro.digital.leto.metro_android.addresses.domain.DeliveryAddress;
import app.metro.digital.leto.metro_android.basket.data.model.response.marketplace.logistics.LogisticsStore;
import app.metro.digital.leto.metro_android.core.optional.Optional;
import app.metro.digital.leto.metro_android.models.shop.CoordinatesShopModel;
import app.metro.digital.leto.metro_android.models.shop.ShopModel;
import app.metro.digital.leto.metro_android.user.data.model.ShippingInfo;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public interface DeliveryRepository2 {
    Completable saveUserBasket(AddressState addressState);

    Flowable<DeliveryAddress> addDeliveryAddress(DeliveryAddress deliveryAddress);

    Single<Integer> getBasketSize();

    Single<Optional<CoordinatesShopModel>> getShopCoordinates();

    Single<AddressState> getUserBasket();

    Single<String> getUserDeliveryAddressId();

    Single<ShippingInfo> getUserShippingInfo();

    Single<Integer> getSelectedShopSingle();

    /**
     * Raw types on both sides, so callers cast the emitted value themselves.
     */
    Single fetchProducts(ArrayList products);

    Flowable<LogisticsStore> getNearbyStores(double latitude, double longitude);

    Completable setHomeDelivery(boolean homeDelivery);

    Flowable<List<ShopModel>> getCachedShops();

    Single<Optional<String>> getShops();

    Flowable<String> observeText(int id);

    Completable selectShop(ShopModel shop);
}
