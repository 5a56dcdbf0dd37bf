/*
 * Supplies banners to the domain layer by running one GraphQL query per method through the remote
 * client and converting each response with the BannerMapping helpers. The query methods return
 * Flowables built by ApolloRxSupport, so a response without data becomes a stream error through
 * dataOrThrow. The preference-backed methods share the single ShowAdventEndTimestampKey entry:
 * refreshBanners writes it, clearBanners sets it to null and getBannersSingle reads it. No banner
 * content is cached between calls.
 */
package unnamed;

import app.metro.digital.leto.metro_android.banners.domain.model.Banner;
import app.metro.digital.leto.metro_android.banners.domain.model.Banners;
import app.metro.digital.leto.metro_android.core.optional.Optional;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * The local store keeps only the advent end timestamp. All banner content comes from remote
 * GraphQL queries (the products API's client), each answer mapped by BannerMapping.
 */
public final class BannerRepository implements BannersRepository {
    public final PreferenceStore localSource;
    public final ApiFactory remoteSource;

    public BannerRepository(PreferenceStore localSource, ApiFactory remoteSource) {
        this.localSource = localSource;
        this.remoteSource = remoteSource;
    }

    @Override
    public final Completable clearBanners() {
        // Stores null in place of the end time, which undoes a previous refreshBanners.
        return this.localSource.dispatch(PreferenceKey.ShowAdventEndTimestampKey.INSTANCE, null);
    }

    @Override
    public final Flowable<Banner> getBanner(int i) {
        return ApolloRxSupport.toFlowable(this.remoteSource.query(new GetBannerQuery(i)))
                .map(response -> BannerMappingKt.toBanner(response.dataOrThrow().getPromoBanner().getLandingDTO()));
    }

    @Override
    public final Flowable<List<Banner>> getBannerItems(int i) {
        return ApolloRxSupport.toFlowable(this.remoteSource.query(new GetPriceCheckerBannersQuery(i)))
                .map(response -> {
                    GetPriceCheckerBannersQuery.PromoBanners promoBanners = response.dataOrThrow().getPromoBanners();
                    // A missing promoBanners object or a missing banners list yields an empty list
                    // instead of an error, and the items keep the order the server sent them in.
                    List<Banner> banners = new ArrayList<>();
                    if (promoBanners != null && promoBanners.getBanners() != null) {
                        for (GetPriceCheckerBannersQuery.PromoBannersMobilePriceChecker item : promoBanners.getBanners()) {
                            banners.add(BannerMappingKt.toBanner(item.getLandingDTO()));
                        }
                    }
                    return banners;
                });
    }

    @Override
    public final Flowable<List<Banner>> getBannerList(int i) {
        return ApolloRxSupport.toFlowable(this.remoteSource.query(new GetClientCardBannersQuery(i)))
                .map(response -> {
                    GetClientCardBannersQuery.PromoBanners promoBanners = response.dataOrThrow().getPromoBanners();
                    List<Banner> banners = new ArrayList<>();
                    if (promoBanners != null && promoBanners.getCards() != null) {
                        for (GetClientCardBannersQuery.PromoBanner2 item : promoBanners.getCards()) {
                            banners.add(BannerMappingKt.toBanner(item.getLandingDto()));
                        }
                    }
                    return banners;
                });
    }

    @Override
    public final Flowable<Banners> getBanners(int i) {
        return ApolloRxSupport.toFlowable(this.remoteSource.query(new GetMobilePromoBannersQuery(i)))
                .map(response -> BannerMappingKt.toBanners(response.dataOrThrow()));
    }

    @Override
    public final Single<Boolean> getBannersSingle() {
        long timeInMillis = Calendar.getInstance().getTimeInMillis();
        // The filter is built with the current time once per subscription-building call. The
        // stored timestamp is what gets tested against it, and a missing value is tested as 0.
        LongLimitFilter longLimitFilter = new LongLimitFilter(timeInMillis);
        return this.localSource.singleFor(PreferenceKey.ShowAdventEndTimestampKey.INSTANCE)
                .map(stored -> {
                    Long timestamp = (Long) ((Optional<?>) stored).toNullable();
                    return (Boolean) longLimitFilter.invoke(timestamp != null ? timestamp : 0L);
                });
    }

    @Override
    public final Completable refreshBanners() {
        // three days from now
        long j2 = Calendar.getInstance().getTimeInMillis() + 259200000L;
        return this.localSource.dispatch(PreferenceKey.ShowAdventEndTimestampKey.INSTANCE, j2);
    }
}
