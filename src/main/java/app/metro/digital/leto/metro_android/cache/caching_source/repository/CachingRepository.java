package app.metro.digital.leto.metro_android.cache.caching_source.repository;

import app.metro.digital.leto.metro_android.core.rx.RxThrowable;
import app.metro.digital.leto.metro_android.mobile_service.domain.model.MobileServiceType;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Single;
import io.reactivex.internal.operators.completable.CompletableCache;
import io.reactivex.internal.operators.flowable.FlowableMap;
import io.reactivex.internal.operators.maybe.MaybeDelayWithCompletable;
import io.reactivex.internal.operators.maybe.MaybeFlatMapSingle;
import io.reactivex.internal.operators.single.SingleFlatMapCompletable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import unnamed.Act0;
import unnamed.ActionDispatching;
import unnamed.CacheReader;
import unnamed.CacheUpdater;
import unnamed.CachingHandler;
import unnamed.CompletableDoOnError;
import unnamed.CompletableFunctionAdapter;
import unnamed.CompletableWrapper;
import unnamed.FallbackSingle;
import unnamed.Mapper2;
import unnamed.Mapper4;
import unnamed.Mapper5;
import unnamed.ObservableSchedulers;
import unnamed.ObserverFactory2;
import unnamed.Preconditions3;
import unnamed.PrivateKeyManager;
import unnamed.RemoteDataSource2;
import unnamed.ResumingCompletable;
import unnamed.SingleCallback1;
import unnamed.SingleToCompletable;
import unnamed.StateSubject;
import unnamed.ThrowableHandler;
import unnamed.ThrowableHandlerFunction;

/**
 * Fills a local cache from a remote source. Mapper turns DTOs into entities, and Local both writes
 * and reads them.
 */
public final class CachingRepository<Key, Dto, Entity, Mapper extends Mapper2<Dto, Entity>, Local extends CacheUpdater<Key, Entity> & CacheReader<Key, Entity>>
        implements CachingHandler {
    public final CompletableCache cacheCompletable;
    public final Local localSource;
    public final Mapper mapper;
    public final StateSubject<Unit> updateSignal;

    public CachingRepository(RemoteDataSource2 remoteSource, long updateTimeout, CacheUpdater localSource, Mapper2 mapper) {
        this.localSource = (Local) localSource;
        this.mapper = (Mapper) mapper;
        // fetchByType waits for the first item of updateSignal before it reads the cache.
        this.updateSignal = new StateSubject<>();
        Flowable remoteFlowable = remoteSource.fetchSingle().n();
        // The descriptor must match Mapper2's mapDtoToEntityList signature, from Object to List.
        SingleUpdateCachingHandler$updateCacheCompletable$1 mapToEntities = new SingleUpdateCachingHandler$updateCacheCompletable$1(1,
                mapper, Mapper2.class, "mapDtoToEntityList", "mapDtoToEntityList(Ljava/lang/Object;)Ljava/util/List;", 0);
        Flowable entities = new FlowableMap<>(remoteFlowable, new SingleUpdateListFunction(mapToEntities));
        SingleUpdateCachingHandler$updateCacheCompletable$2 updateCache = new SingleUpdateCachingHandler$updateCacheCompletable$2(1,
                localSource, CacheUpdater.class, "updateCache", "updateCache(Ljava/util/List;)Lio/reactivex/Completable;", 0);
        CompletableWrapper update = entities.q(new SingleUpdateCompletableFunction(updateCache)).p(updateTimeout);
        PrivateKeyManager onError = new PrivateKeyManager(18, this);
        Act0 errorConsumer = new Act0(3, onError);
        // errorConsumer sits inside withRetry, so moving it outside changes which failed attempts
        // it sees.
        Completable retrying = ObservableSchedulers.withRetry(new CompletableDoOnError(update, errorConsumer), 3, 5.0);
        ThrowableHandler throwableHandler = RxThrowable.createDefault();
        ResumingCompletable resuming = retrying.i(new ThrowableHandlerFunction(throwableHandler, 1));
        // CompletableCache subscribes upstream at most once, on first subscription, and replays
        // the terminal event. The fetch and cache write are therefore shared by every later
        // subscriber.
        this.cacheCompletable = new CompletableCache(resuming);
    }

    @Override
    public final Completable completable() {
        throw null;
    }

    /**
     * Reads key from the local cache only after the cache state has been turned into a Completable
     * and that Completable has finished. A hit is then mapped through map.
     */
    public final FallbackSingle fetchAndMap(Object key, Function1 map, Object orDefault) {
        CacheReader reader = (CacheReader) this.localSource;
        Single state = reader.state();
        Mapper4 onState = new Mapper4(27, this);
        CompletableFunctionAdapter stateFunction = new CompletableFunctionAdapter(2, onState);
        SingleFlatMapCompletable waitForState = new SingleFlatMapCompletable<>(state, stateFunction);
        Maybe cached = reader.get(key);
        Preconditions3.requireNonNull(cached, "next is null");
        // cached is subscribed only after waitForState completes. An error there ends the chain
        // without reading the cache.
        MaybeDelayWithCompletable delayed = new MaybeDelayWithCompletable<>(cached, waitForState);
        ObserverFactory2 mapFunction = new ObserverFactory2(2, map);
        Mapper5 singleFunction = new Mapper5(28, mapFunction);
        return new MaybeFlatMapSingle<>(delayed, singleFunction).h(orDefault);
    }

    /**
     * Works like fetchAndMap, but the read for type waits on updateSignal's first item instead of
     * the cache state.
     */
    public final FallbackSingle fetchByType(MobileServiceType type, Function1 map, Object orDefault) {
        Single<Unit> firstSignal = this.updateSignal.first(Unit.INSTANCE);
        SingleToCompletable waitForSignal = new SingleToCompletable<>(firstSignal);
        Maybe cached = ((CacheReader) this.localSource).get(type);
        Preconditions3.requireNonNull(cached, "next is null");
        MaybeDelayWithCompletable delayed = new MaybeDelayWithCompletable<>(cached, waitForSignal);
        ActionDispatching mapFunction = new ActionDispatching(24, map);
        SingleCallback1 singleFunction = new SingleCallback1(23, mapFunction);
        return new MaybeFlatMapSingle<>(delayed, singleFunction).h(orDefault);
    }
}
