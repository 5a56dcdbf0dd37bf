package unnamed;

import app.metro.digital.leto.metro_android.banners.domain.model.Banner;
import app.metro.digital.leto.metro_android.banners.domain.model.Banners;

import io.reactivex.Completable;
import io.reactivex.Flowable;

import java.util.Calendar;
import java.util.List;

/**
 * The local store keeps only the advent end timestamp. All banner content comes from remote
 * GraphQL queries.
 */
public final class BannerRepository implements BannersRepository {
    public final StateHolder4 localSource;
    public final PairHolder remoteSource;

    public BannerRepository(StateHolder4 stateHolder4, PairHolder pairHolder) {
        this.localSource = stateHolder4;
        this.remoteSource = pairHolder;
    }

    @Override
    public final Completable clearBanners() {
        // Removes only the stored timestamp. Banner data fetched from the remote source is not
        // touched.
        StateHolderKT stateHolderKT = this.localSource.store;
        return stateHolderKT.remove(PreferenceKeys.ShowAdventEndTimestampKey.INSTANCE);
    }

    @Override
    public final Flowable<Banner> getBanner(int i) {
        PairHolder pairHolder = this.remoteSource;
        ApiFactory apiFactory = pairHolder.apiFactory;
        GetBannerQuery getBannerQuery = new GetBannerQuery(i);
        // Each query's response data goes through its own mapper built on the remote source.
        return ResponseMapping.mapData(ApolloRxSupport.toFlowable(new com.apollographql.apollo.a<>(apiFactory, getBannerQuery)), new MultiLambda2(0, pairHolder));
    }

    @Override
    public final Flowable<List<Banner>> getBannerItems(int i) {
        PairHolder pairHolder = this.remoteSource;
        ApiFactory apiFactory = pairHolder.apiFactory;
        GetPriceCheckerBannersQuery getPriceCheckerBannersQuery = new GetPriceCheckerBannersQuery(i);
        return ResponseMapping.mapData(ApolloRxSupport.toFlowable(new com.apollographql.apollo.a<>(apiFactory, getPriceCheckerBannersQuery)), new MultiCaseFunction2(2, pairHolder));
    }

    @Override
    public final Flowable<List<Banner>> getBannerList(int i) {
        PairHolder pairHolder = this.remoteSource;
        ApiFactory apiFactory = pairHolder.apiFactory;
        GetClientCardBannersQuery getClientCardBannersQuery = new GetClientCardBannersQuery(i);
        return ResponseMapping.mapData(ApolloRxSupport.toFlowable(new com.apollographql.apollo.a<>(apiFactory, getClientCardBannersQuery)), new FunctionAdapter2(1, pairHolder));
    }

    @Override
    public final Flowable<Banners> getBanners(int i) {
        PairHolder pairHolder = this.remoteSource;
        ApiFactory apiFactory = pairHolder.apiFactory;
        GetMobilePromoBannersQuery getMobilePromoBannersQuery = new GetMobilePromoBannersQuery(i);
        return ResponseMapping.mapData(ApolloRxSupport.toFlowable(new com.apollographql.apollo.a<>(apiFactory, getMobilePromoBannersQuery)), new SwitchFunction1(3, pairHolder));
    }

    @Override
    public final io.reactivex.internal.operators.single.a getBannersSingle() {
        // The clock is read once, and that value becomes the limit the filter compares against.
        long timeInMillis = Calendar.getInstance().getTimeInMillis();
        StateHolderKT stateHolderKT = this.localSource.store;
        // If no timestamp was ever stored, this falls back to 0, so the filter then sees 0.
        io.reactivex.internal.operators.single.a storedTimestamp = SingleDefaults.orDefault(stateHolderKT.get(PreferenceKeys.ShowAdventEndTimestampKey.INSTANCE), 0L);
        LongLimitFilter longLimitFilter = new LongLimitFilter(timeInMillis);
        NameSetMapper nameSetMapper = new NameSetMapper(1, longLimitFilter);
        return new io.reactivex.internal.operators.single.a<>(storedTimestamp, nameSetMapper);
    }

    /**
     * Stores now plus 259200000 ms (3 × 24 × 60 × 60 × 1000) as the end timestamp. This overwrites
     * any earlier value.
     */
    @Override
    public final Completable refreshBanners() {
        // three days from now
        long j2 = Calendar.getInstance().getTimeInMillis() + 259200000L;
        StateHolderKT stateHolderKT = this.localSource.store;
        return stateHolderKT.put(PreferenceKeys.ShowAdventEndTimestampKey.INSTANCE, j2);
    }
}
