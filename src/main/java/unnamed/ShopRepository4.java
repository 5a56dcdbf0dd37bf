/*
 * Reads shops from OpvApi and hands each result back as a Flowable. fetchShops first passes the
 * API response through a mapping function built from a MultiCaseMapper.
 */
package unnamed;

import app.metro.digital.leto.metro_android.data.api.OpvApi;
import app.metro.digital.leto.metro_android.models.shop.ShopModel;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

public final class ShopRepository4 implements ShopRepository5 {
    public final OpvApi api;

    public ShopRepository4(OpvApi api) {
        api.getClass();
        this.api = api;
    }

    @Override
    public final Flowable<ShopDto> fetchNearestShop() {
        // The API's result is converted with n() without any mapping.
        return this.api.fetchNearestShop().n();
    }

    @Override
    public final Flowable<List<ShopModel>> fetchShops() {
        Single fetchShops = this.api.fetchShops();
        MultiCaseMapper mapper = new MultiCaseMapper(19);
        RxFunctionAdapter2 function = new RxFunctionAdapter2(25, mapper);
        // The Single is null-checked before it is wrapped.
        fetchShops.getClass();
        return new io.reactivex.internal.operators.single.a<>(fetchShops, function).n();
    }
}
