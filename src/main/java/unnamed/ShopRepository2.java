/*
 * Declares shop storage operations: updating coordinates from a CoordinatesShopModel, replacing
 * the stored list, observing it as a Flowable of List<ShopModel>, and clearing it. The replace and
 * clear calls return Completable-based operators.
 */
package unnamed;

import app.metro.digital.leto.metro_android.models.shop.CoordinatesShopModel;
import app.metro.digital.leto.metro_android.models.shop.ShopModel;

import io.reactivex.Flowable;
import io.reactivex.internal.operators.completable.CompletableSubscribeOn;
import io.reactivex.internal.operators.mixed.CompletableAndThenPublisher;

import java.util.List;

public interface ShopRepository2 {

    xo1 updateShopCoordinates(CoordinatesShopModel shopCoordinates);
    CompletableAndThenPublisher replaceShops(List shops);
    Flowable<List<ShopModel>> observeShops();
    CompletableSubscribeOn clearShops();
}
