/*
 * Provides reactive access to the Shops table. Each method packs its work into a callback object
 * and passes it, with the shared RoomDatabase, to a helper in o that returns an RxJava Completable
 * or Single.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.o;

import app.metro.digital.leto.metro_android.shop.data.datasource.local.db.entity.ShopEntity;

import io.reactivex.internal.operators.completable.CompletableCreate;
import io.reactivex.internal.operators.single.SingleCreate;

public final class ShopDaoImpl implements ShopDao {
    public final RoomDatabase __db;
    public final ShopInsertionAdapter __insertionAdapterOfShopEntity;

    public ShopDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfShopEntity = new ShopInsertionAdapter(11);
    }

    @Override
    public final CompletableCreate clear() {
        DispatchFunction3 dispatchFunction3 = new DispatchFunction3(17);
        return o.a(this.__db, dispatchFunction3);
    }

    @Override
    public final CompletableCreate insert(ShopEntity... shopEntityArr) {
        // Receives this DAO and the entity array, which gives the callback access to the insertion
        // adapter built in the constructor.
        CaseDispatchLambda caseDispatchLambda = new CaseDispatchLambda(9, this, shopEntityArr);
        return o.a(this.__db, caseDispatchLambda);
    }

    @Override
    public final SingleCreate getAll() {
        ShopQueryFunction shopQueryFunction = new ShopQueryFunction(16);
        return o.c(this.__db, false, shopQueryFunction);
    }
}
