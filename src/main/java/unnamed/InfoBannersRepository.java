package unnamed;

import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleFlatMapCompletable;

/**
 * Every method builds a lazy RxJava chain and returns it. Nothing runs until a subscriber
 * subscribes.
 */
public final class InfoBannersRepository implements InfoBannersSource {
    @Override
    public final io.reactivex.internal.operators.single.a getBanners(int i) {
        // Remote banners for i, passed through the banner mapper on emission.
        io.reactivex.internal.operators.single.a banners = this.remoteDataSource.getBanners(i);
        BannerMapperLambda mapper = new BannerMapperLambda(11);
        MapFunctionAdapter mapFunction = new MapFunctionAdapter(24, mapper);
        return new io.reactivex.internal.operators.single.a<>(banners, mapFunction);
    }

    @Override
    public final SingleFlatMap loadFlatMap(int i) {
        // Each call asks for a new session Single. The load for i starts only after that Single
        // succeeds. Its result is then mapped and handed to a last step on this repository. An
        // error at any stage ends the chain.
        SingleFlatMap sessionSingle = session.createFlatMap();
        InfoBannersLoadLambda loadLambda = new InfoBannersLoadLambda(this, i);
        FlatMapFunctionAdapter loadFunction = new FlatMapFunctionAdapter(13, loadLambda);
        SingleFlatMap loaded = new SingleFlatMap<>(sessionSingle, loadFunction);
        ResultMapperLambda resultMapper = new ResultMapperLambda(16);
        SingleMapAdapter mapFunction = new SingleMapAdapter(16, resultMapper);
        io.reactivex.internal.operators.single.a mapped = new io.reactivex.internal.operators.single.a<>(loaded, mapFunction);
        RepositoryLambda repositoryLambda = new RepositoryLambda(16, this);
        FlatMapAdapter flatMapFunction = new FlatMapAdapter(17, repositoryLambda);
        return new SingleFlatMap<>(mapped, flatMapFunction);
    }

    @Override
    public final SingleFlatMapCompletable syncCompletable(String listName) {
        // Completes when the sync for listName completes, and that sync starts only after the
        // session Single succeeds.
        SingleFlatMap sessionSingle = session.createFlatMap();
        SyncLambda syncLambda = new SyncLambda(1, this, listName);
        CompletableFunctionAdapter syncFunction = new CompletableFunctionAdapter(12, syncLambda);
        return new SingleFlatMapCompletable<>(sessionSingle, syncFunction);
    }

    public final app.metro.digital.leto.metro_android.info_banners.data.remote.InfoBannersRemoteDataSource remoteDataSource;
    public final SingleFlatMapBuilder session;
    public InfoBannersRepository(app.metro.digital.leto.metro_android.info_banners.data.remote.InfoBannersRemoteDataSource infoBannersRemoteDataSource, SingleFlatMapBuilder singleFlatMapBuilder) {
        this.remoteDataSource = infoBannersRemoteDataSource;
        this.session = singleFlatMapBuilder;
    }
}
