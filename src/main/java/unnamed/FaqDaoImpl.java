/*
 * Room-backed FAQ access built from three calls. Insert and clear build a callable and pass it
 * with the database to o.a, returning an Rx Completable. The read passes its callable to o.c with
 * a true flag and returns an Rx Single.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.o;

import io.reactivex.internal.operators.completable.CompletableCreate;
import io.reactivex.internal.operators.single.SingleCreate;

import java.util.List;

public final class FaqDaoImpl implements FaqDao {
    public final RoomDatabase __db;
    public final FaqInsertionAdapter insertionAdapter;

    public FaqDaoImpl(RoomDatabase database) {
        super();
        this.__db = database;
        this.insertionAdapter = new FaqInsertionAdapter(11);
    }

    @Override
    public final CompletableCreate insertFaqs(List list) {
        // The list is null-checked here, so a null list throws NullPointerException before any
        // database work is set up.
        list.getClass();
        // The callable captures this DAO and the list; the clear callable below captures neither.
        ValueCallback2 callable = new ValueCallback2(1, this, list);
        return o.a(__db, callable);
    }

    @Override
    public final CompletableCreate clearFaqs() {
        ModuleDefinitions callable = new ModuleDefinitions(10);
        return o.a(__db, callable);
    }

    @Override
    public final SingleCreate getFaqs() {
        ModuleDefinitionFunction callable = new ModuleDefinitionFunction(this);
        return o.c(__db, true, callable);
    }
}
