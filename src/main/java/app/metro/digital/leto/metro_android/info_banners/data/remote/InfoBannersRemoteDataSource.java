package app.metro.digital.leto.metro_android.info_banners.data.remote;

import android.content.Context;

import io.reactivex.Single;

import java.util.List;

import unnamed.ApiFactory;
import unnamed.ApolloRxSupport;
import unnamed.GetInfoBannersQuery;
import unnamed.GetSpecialPriceBannerQuery;
import unnamed.InfoBanner2;
import com.apollographql.apollo.api.Optional;

public final class InfoBannersRemoteDataSource {

    public final ApiFactory apolloClient;
    public final Context context;
    public final ApiFactory fallbackApolloClient;

    public InfoBannersRemoteDataSource(ApiFactory apolloClient, ApiFactory fallbackApolloClient, Context context) {
        this.apolloClient = apolloClient;
        this.fallbackApolloClient = fallbackApolloClient;
        this.context = context;
    }

    /**
     * Builds the banner query for one store; the session is always wrapped as Present, so it is
     * always part of the query.
     */
    public final Single<List<InfoBanner2>> fetchInfoBanners(int storeId, String session) {
        GetInfoBannersQuery query = new GetInfoBannersQuery(storeId, new Optional.Present<>(session));

        // The query goes to apolloClient, and its answer's data is mapped into the banners.
        FetchInfoBannersMapper mapper = new FetchInfoBannersMapper();
        return ApolloRxSupport.toSingle(apolloClient.query(query))
                .map(response -> mapper.invoke(response.dataOrThrow()));
    }

    /**
     * Same shape as fetchInfoBanners, but there is no session.
     */
    public final Single<List<InfoBanner2>> fetchSpecialPriceBanner(int storeId) {
        GetSpecialPriceBannerQuery query = new GetSpecialPriceBannerQuery(storeId);

        FetchSpecialPriceBannerMapper mapper = new FetchSpecialPriceBannerMapper();
        return ApolloRxSupport.toSingle(apolloClient.query(query))
                .map(response -> mapper.invoke(response.dataOrThrow()));
    }
}
