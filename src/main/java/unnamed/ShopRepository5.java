/*
 * Reactive source of the shop list and of the nearest shop, each returned as an RxJava Flowable.
 */
package unnamed;

import app.metro.digital.leto.metro_android.models.shop.ShopModel;

import io.reactivex.Flowable;

import java.util.List;

public interface ShopRepository5 {

    Flowable<List<ShopModel>> fetchShops();

    Flowable<ShopDto> fetchNearestShop();

}
