/*
 * Data access for stored service error logs: each operation wraps its database work in an object
 * and passes it, with the RoomDatabase, to o.a or o.b, which return reactive Completable or Maybe
 * sources.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.room.o;

import app.metro.digital.leto.metro_android.servicelogger.data.db.ServiceErrorLogEntity;

import io.reactivex.internal.operators.completable.CompletableCreate;
import io.reactivex.internal.operators.maybe.MaybeCreate;

import java.util.List;

public final class ServiceErrorLogDaoImpl implements ServiceErrorLogDao2 {
    public final RoomDatabase database;
    public final ServiceErrorLogInsertAdapter insertionAdapter;

    @Override
    public final MaybeCreate deleteAll() {
        ShopQueryFunction query = new ShopQueryFunction(this);
        return o.b(
                this.database,
                query);
    }

    @Override
    public final CompletableCreate deleteByIds(List list) {
        list.getClass();
        StringBuilder sb = new StringBuilder();
        sb.append("DELETE FROM ServiceErrorLog WHERE id IN (");
        // The statement text is built on each call, so the IN clause is sized from list.size();
        // the list is passed to ActionDispatch along with the SQL.
        CoroutineBuildersKt.appendPlaceholders(list.size(), sb);
        sb.append(")");
        String string = sb.toString();
        ActionDispatch deletion = new ActionDispatch(
                0,
                string, list);
        return o.a(
                this.database,
                deletion);
    }

    @Override
    public final CompletableCreate insert(ServiceErrorLogEntity serviceErrorLogEntity) {
        serviceErrorLogEntity.getClass();
        // The lambda receives the DAO itself together with the entity.
        DispatchingLambda insertion = new DispatchingLambda(
                2,
                this, serviceErrorLogEntity);
        return o.a(
                this.database,
                insertion);
    }

    public ServiceErrorLogDaoImpl(RoomDatabase database) {
        this.database = database;
        // The adapter is created once per DAO instance.
        this.insertionAdapter = new ServiceErrorLogInsertAdapter(11);
    }
}
