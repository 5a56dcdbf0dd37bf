package unnamed;

import app.metro.digital.leto.metro_android.core.optional.OptionalFunctionsKt;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleFlatMapCompletable;

import java.util.List;

/**
 * Every method builds a lazy RxJava chain and returns it. Nothing runs until a subscriber
 * subscribes.
 */
public final class InfoBannersRepository implements SingleOperatorsSource {
    @Override
    public final Single loadSingle(int i) {
        // The special-price banners of store i; the first of them, or none.
        return this.remoteDataSource.fetchSpecialPriceBanner(i)
                .map(banners -> OptionalFunctionsKt.toOptional(banners.isEmpty() ? null : banners.get(0)));
    }

    @Override
    public final SingleFlatMap loadFlatMap(int i) {
        // Each call asks for a new session Single. The load for store i starts only after that
        // Single succeeds, with the session as the request's. An error at any stage ends the chain.
        SingleFlatMap<?, String> sessionSingle = session.createFlatMap();
        return new SingleFlatMap<String, List<InfoBanner2>>(sessionSingle, session -> this.remoteDataSource.fetchInfoBanners(i, session));
    }

    @Override
    public final SingleFlatMapCompletable syncCompletable(String listName) {
        // Completes once the session Single succeeds. The view event's own request was lost: no
        // operation of the tree sends a banner's view, so nothing more is sent.
        SingleFlatMap<?, String> sessionSingle = session.createFlatMap();
        return new SingleFlatMapCompletable<String>(sessionSingle, session -> Completable.complete());
    }

    public final app.metro.digital.leto.metro_android.info_banners.data.remote.InfoBannersRemoteDataSource remoteDataSource;
    public final SingleFlatMapBuilder session;
    public InfoBannersRepository(app.metro.digital.leto.metro_android.info_banners.data.remote.InfoBannersRemoteDataSource infoBannersRemoteDataSource, SingleFlatMapBuilder singleFlatMapBuilder) {
        this.remoteDataSource = infoBannersRemoteDataSource;
        this.session = singleFlatMapBuilder;
    }
}
