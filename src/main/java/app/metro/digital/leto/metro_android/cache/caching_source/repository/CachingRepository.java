package app.metro.digital.leto.metro_android.cache.caching_source.repository;

import app.metro.digital.leto.metro_android.core.rx.ReactiveX_ExtensionsKt;
import app.metro.digital.leto.metro_android.core.rx.RxThrowable;
import app.metro.digital.leto.metro_android.mobile_service.domain.model.MobileServiceType;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.internal.operators.completable.CompletableCache;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.CacheReader;
import unnamed.CacheWriter;
import unnamed.DtoToEntityMapper;
import unnamed.SingleRemoteDataSource;
import unnamed.StateSubject;

/**
 * Fills a local cache from a remote source. Mapper turns DTOs into entities, and Local both writes
 * and reads them.
 */
public final class CachingRepository<Key, Dto, Entity, Mapper extends DtoToEntityMapper<Dto, Entity>, Local extends CacheWriter<Key, Entity> & CacheReader<Key, Entity>> {
    public final CompletableCache cacheCompletable;
    public final Local localSource;
    public final Mapper mapper;
    public final StateSubject<Unit> updateSignal;

    public CachingRepository(SingleRemoteDataSource remoteSource, long updateTimeout, CacheWriter localSource, DtoToEntityMapper mapper) {
        this.localSource = (Local) localSource;
        this.mapper = (Mapper) mapper;
        // fetchByType waits for the first item of updateSignal, or for cacheCompletable to end,
        // before it reads the cache.
        this.updateSignal = new StateSubject<>();
        Flowable remoteFlowable = remoteSource.fetchSingle().toFlowable();
        Flowable entities = remoteFlowable.map(new SingleUpdateListFunction(new SingleUpdateMapperFunction(mapper)));
        Completable update = entities.flatMapCompletable(new SingleUpdateCompletableFunction(new SingleUpdateCacheFunction(localSource)))
                .timeout(updateTimeout, TimeUnit.SECONDS);
        // The error signal sits inside the retry, so moving it outside changes which failed
        // attempts it sees.
        Completable withErrorSignal = update.doOnError(error -> this.updateSignal.onNext(Unit.INSTANCE));
        Completable retrying = ReactiveX_ExtensionsKt.retryWithExponentialBackoff(withErrorSignal.toFlowable(), 3, 5.0, Schedulers.io())
                .ignoreElements();
        Function1<Throwable, Unit> throwableHandler = RxThrowable.createDefault();
        Completable resuming = retrying.doOnError(throwableHandler::invoke).onErrorComplete();
        // CompletableCache subscribes upstream at most once, on first subscription, and replays
        // the terminal event. The fetch and cache write are therefore shared by every later
        // subscriber.
        this.cacheCompletable = new CompletableCache(resuming);
    }

    public final Completable completable() {
        throw null;
    }

    /**
     * Reads key from the local cache; while the cache is empty, only after the shared fetch and
     * cache write (cacheCompletable) has finished. A hit is then mapped through map.
     */
    public final Single fetchAndMap(Object key, Function1 map, Object orDefault) {
        CacheReader reader = (CacheReader) this.localSource;
        Single<Boolean> state = reader.state();
        Completable waitForState = state.flatMapCompletable(mustWait -> mustWait
                ? this.cacheCompletable : Completable.complete());
        Maybe cached = reader.get(key);
        // cached is subscribed only after waitForState completes. An error there ends the chain
        // without reading the cache.
        Maybe delayed = waitForState.andThen(cached);
        return delayed.flatMapSingle(entity -> Single.just(map.invoke(entity))).onErrorReturnItem(orDefault);
    }

    /**
     * Works like fetchAndMap, but the read for type waits on updateSignal's first item or the end
     * of cacheCompletable instead of the cache state.
     */
    public final Single fetchByType(MobileServiceType type, Function1 map, Object orDefault) {
        Single<Unit> firstSignal = this.updateSignal.first(Unit.INSTANCE);
        Completable waitForSignal = Completable.ambArray(firstSignal.ignoreElement(), this.cacheCompletable);
        Maybe cached = ((CacheReader) this.localSource).get(type);
        Maybe delayed = waitForSignal.andThen(cached);
        return delayed.flatMapSingle(entity -> Single.just(map.invoke(entity))).onErrorReturnItem(orDefault);
    }
}
