/*
 * Wraps a ServiceErrorLogDao2 store of service error log entities so that inserts and reads
 * subscribe on the scheduler from the SchedulerProvider's io(). loadAll maps the stored rows
 * through an adapter and emits an empty list when the store returns nothing. The log timeout is
 * kept in a PreferenceStore under LogTimeoutKey and written through dispatchValue.
 */
package unnamed;

import app.metro.digital.leto.metro_android.servicelogger.data.db.ServiceErrorLogEntity;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.internal.operators.completable.CompletableSubscribeOn;
import io.reactivex.internal.operators.maybe.MaybeSubscribeOn;
import io.reactivex.internal.operators.maybe.MaybeSwitchIfEmptySingle;

import java.util.List;

import kotlin.collections.EmptyList;

public final class ServiceErrorLogRepository implements ServiceErrorLogDao {
    public final SchedulerProvider database;
    public final ServiceErrorLogDao2 remoteSource;
    public final PreferenceStore scheduler;

    public ServiceErrorLogRepository(SchedulerProvider database, ServiceErrorLogDao2 remoteSource, PreferenceStore scheduler) {
        // These getClass calls throw NullPointerException at construction for a null argument, so
        // later calls never meet a null dependency.
        database.getClass();
        remoteSource.getClass();
        scheduler.getClass();

        this.database = database;
        this.remoteSource = remoteSource;
        this.scheduler = scheduler;
    }

    @Override
    public final CompletableSubscribeOn insertAll(List list) {
        list.getClass();
        ServiceErrorLogDao2 src = remoteSource;
        // The DAO completable does nothing until subscribed; subscribeOn only picks the thread
        // used on subscription, so callers need not switch threads themselves.
        Completable completable = src.insertAll(list);
        Scheduler scheduler = database.io();
        return completable.subscribeOn(scheduler);
    }

    @Override
    public final CompletableSubscribeOn insert(ServiceErrorLogEntity entity) {
        entity.getClass();
        ServiceErrorLogDao2 src = remoteSource;
        Completable completable = src.insert(entity);
        Scheduler scheduler = database.io();
        return completable.subscribeOn(scheduler);
    }

    @Override
    public final MaybeSwitchIfEmptySingle loadAll() {
        ServiceErrorLogDao2 src = remoteSource;
        // Moving the query onto io() keeps the read off the subscribing thread; mapping and the
        // empty fallback are chained after it.
        MaybeSubscribeOn subscribed = src.getAll().subscribeOn(database.io());
        MaybeWrapper wrapper = new MaybeWrapper<>(subscribed, null);
        DependencyRegistrar registrar = new DependencyRegistrar(12);
        FunctionAdapter adapter = new FunctionAdapter(22, registrar);
        MaybeMapper mapper = new MaybeMapper<>(wrapper, adapter);
        List list = EmptyList.INSTANCE;
        Single just = Single.just(list);
        // Falls back to an empty list when nothing is stored
        return new io.reactivex.internal.operators.maybe.MaybeSwitchIfEmptySingle<>(mapper, just);
    }

    @Override
    public final io.reactivex.internal.operators.single.a getLogTimeout() {
        PreferenceStore dispatcher = scheduler;
        return ObservableSchedulers.singleWithKey(dispatcher.singleFor(PreferenceKey.LogTimeoutKey.INSTANCE), 5);
    }

    @Override
    public final Completable setLogTimeout(int value) {
        PreferenceStore dispatcher = scheduler;
        PreferenceKey.LogTimeoutKey key = PreferenceKey.LogTimeoutKey.INSTANCE;
        Integer boxedValue = value;
        Completable result = dispatcher.dispatchValue(key, boxedValue);
        return result;
    }
}
