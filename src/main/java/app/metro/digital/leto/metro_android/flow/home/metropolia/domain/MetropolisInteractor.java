/*
 * Supplies the metropolis section's data as RxJava sources built from one ItemsHolder. It provides
 * the remote state request mapped into a shared FlowableRefCount, a combined load of four cached
 * images with a config value, and a cache refresh that feeds a session value into the holder's
 * cacheBannersAndStickers. The notification token source is set up once in the constructor and
 * cached. No method here subscribes; each returns a source the caller must subscribe to, and every
 * call builds a new chain.
 */
package app.metro.digital.leto.metro_android.flow.home.metropolia.domain;

import app.metro.digital.leto.metro_android.cache.image_cache.domain.entity.CachedImageType;
import app.metro.digital.leto.metro_android.user.domain.UserInteractor;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.internal.operators.flowable.FlowableRefCount;
import io.reactivex.internal.operators.single.SingleCache;
import io.reactivex.internal.operators.single.SingleFlatMapCompletable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.collections.EmptyList;

import unnamed.CachedImageRequest;
import unnamed.ConfigParam;
import unnamed.DispatchFunction16;
import unnamed.ImageMapFunction;
import unnamed.ItemsHolder;
import unnamed.ListUtils;
import unnamed.MenuSingle;
import unnamed.MetropoliaState;
import unnamed.MetropolisRemoteSource;
import unnamed.MetropolisStateResponse;
import unnamed.NotificationPermissionFlows;
import unnamed.ObservableSchedulers;
import unnamed.PairCombiner;
import unnamed.StateLambda;
import unnamed.StateMapFunction;

public final class MetropolisInteractor {

    public final ItemsHolder dependencies;

    public final UserInteractor userSession;

    public final Flowable<MetropoliaState> visualElements;

    public MetropolisInteractor(ItemsHolder dependencies, UserInteractor userSession,
                                NotificationPermissionFlows notificationsFlow) {
        // Null arguments fail here with NullPointerException before any field is set.
        dependencies.getClass();
        userSession.getClass();
        notificationsFlow.getClass();
        this.dependencies = dependencies;
        this.userSession = userSession;

        MenuSingle tokenSingle = notificationsFlow.observeTokens();
        // SingleCache subscribes to the token source only on its first subscriber and replays that
        // single result, success or error, to all later subscribers.
        this.visualElements = new SingleCache<>(tokenSingle).n();
    }

    public final FlowableRefCount observeMetropolisState() {
        ItemsHolder holder = dependencies;
        MetropolisRemoteSource remoteSource = holder.remoteSource;
        // The request chain gets the remote source's background scheduler and a 30-second
        // duration. The value handed to h is a response with empty strings, zero, false flags and
        // an empty list.
        Single single = remoteSource.api.getMetropolisState().k(remoteSource.schedulers.background())
                .l(30L, TimeUnit.SECONDS);
        Boolean disabled;
        MenuSingle stateOrDefault = single.h(new MetropolisStateResponse("", "", 0, disabled = Boolean.FALSE, "",
                disabled, EmptyList.INSTANCE));
        StateLambda stateLambda = new StateLambda(10, holder);
        StateMapFunction mapFunction = new StateMapFunction(17, stateLambda);
        // FlowableRefCount keeps one upstream subscription while at least one subscriber is
        // active, so concurrent observers of one returned stream share the request.
        return ObservableSchedulers.replayRefCount(
                new io.reactivex.internal.operators.single.a<>(stateOrDefault, mapFunction).n());
    }

    public final io.reactivex.internal.operators.single.a loadCachedImages() {
        ItemsHolder holder = dependencies;
        holder.getClass();
        CachedImageType type;
        // All four requests share the Metropolia image type. The same list is also handed to
        // DispatchFunction16, so the mapping step receives the requested list as well.
        List list = ListUtils.listOf(new CachedImageRequest[]{
                new CachedImageRequest("banner_top", type = CachedImageType.Metropolia),
                new CachedImageRequest("banner_invite_friend", type), new CachedImageRequest("sticker_virtual", type),
                new CachedImageRequest("sticker_physical", type)});
        // The image cache load and the config lookup for the metropolis key are combined by
        // PairCombiner. Only that combined value reaches ImageMapFunction.
        Single single = Single.p(holder.imageCache.load(list),
                holder.configSource.get(ConfigParam.metropolisParam.key), PairCombiner.INSTANCE);
        DispatchFunction16 imagesLambda = new DispatchFunction16(18, list);
        ImageMapFunction mapFunction = new ImageMapFunction(27, imagesLambda);
        return new io.reactivex.internal.operators.single.a<>(single, mapFunction);
    }

    public final SingleFlatMapCompletable updateVisualElementsCache() {
        Single singleBannersAndTokens = userSession.sessionStore
                .i();
        // This is a bound Kotlin function reference to dependencies.cacheBannersAndStickers, which
        // takes an int and returns a Completable. The value emitted by the session Single is the
        // int it receives.
        MetropolisInteractor$updateVisualElementsCache$1 cacheBannersFunction =
                new MetropolisInteractor$updateVisualElementsCache$1(1,
                        dependencies,
                        ItemsHolder.class,
                        "cacheBannersAndStickers",
                        "cacheBannersAndStickers(I)Lio/reactivex/Completable;",
                        0);

        MetropolisCacheUpdateMapper transformer = new MetropolisCacheUpdateMapper(cacheBannersFunction);
        singleBannersAndTokens.getClass();
        // The result completes when the Completable from cacheBannersAndStickers completes. It
        // fails if either the session Single or that Completable fails.
        return new SingleFlatMapCompletable<>(singleBannersAndTokens, transformer);
    }
}
