/*
 * Shop storage: insert of any number of ShopEntity values and clear return Completables; getAll
 * returns a Single.
 */
package unnamed;

import app.metro.digital.leto.metro_android.shop.data.datasource.local.db.entity.ShopEntity;

import io.reactivex.internal.operators.completable.CompletableCreate;
import io.reactivex.internal.operators.single.SingleCreate;

public interface ShopDao {
    CompletableCreate insert(ShopEntity... shops);

    CompletableCreate clear();

    SingleCreate getAll();
}
