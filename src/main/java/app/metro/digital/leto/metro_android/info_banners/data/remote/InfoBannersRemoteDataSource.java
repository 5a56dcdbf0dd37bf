package app.metro.digital.leto.metro_android.info_banners.data.remote;

import android.content.Context;

import io.reactivex.internal.operators.single.SingleFlatMap;

import unnamed.ApiFactory;
import unnamed.ApolloRxSupport;
import unnamed.CategoriesMapperFactory;
import unnamed.GetInfoBannersQuery;
import unnamed.GetSpecialPriceBannerQuery;
import unnamed.InfoBannersDtoMapper;
import unnamed.Maybe2;
import unnamed.ProviderLambda;
import unnamed.RxChainsKt;

public final class InfoBannersRemoteDataSource {

    public final InfoBannersDtoMapper dtoMapper;
    public final ApiFactory apolloClient;
    public final Context context;
    public final ApiFactory fallbackApolloClient;

    public InfoBannersRemoteDataSource(ApiFactory apolloClient, ApiFactory fallbackApolloClient, Context context, InfoBannersDtoMapper dtoMapper) {
        this.apolloClient = apolloClient;
        this.fallbackApolloClient = fallbackApolloClient;
        this.context = context;
        this.dtoMapper = dtoMapper;
    }

    /**
     * Builds the banner query for one store; bannerType is always wrapped as Present, so it is
     * always part of the query.
     */
    public final io.reactivex.internal.operators.single.a fetchInfoBanners(int storeId, String bannerType) {
        GetInfoBannersQuery query = new GetInfoBannersQuery(storeId, new Maybe2.Present<>(bannerType));

        // The query goes to apolloClient, and its response is passed through
        // CategoriesMapperFactory(11).
        SingleFlatMap flatMapUnwrap = RxChainsKt.flatMapSingle(
                ApolloRxSupport.toSingle(new com.apollographql.apollo.a<>(apolloClient, query)),
                new CategoriesMapperFactory(11)
        );

        // The descriptor string must match mapInfoBannersDto exactly: it takes
        // GetInfoBannersQuery$Data and returns a List.
        InfoBannersRemoteDataSource$fetchInfoBanners$2 mapperFunc =
                new InfoBannersRemoteDataSource$fetchInfoBanners$2(
                        1, dtoMapper,
                        InfoBannersDtoMapper.class,
                        "mapInfoBannersDto",
                        "mapInfoBannersDto(Lapp/metro/digital/leto/metro_android/products_api/GetInfoBannersQuery$Data;)Ljava/util/List;",
                        0
                );
        InfoBannersMapper finalMapper = new InfoBannersMapper(mapperFunc);

        return new io.reactivex.internal.operators.single.a(flatMapUnwrap, finalMapper);
    }

    /**
     * Same shape as fetchInfoBanners, but there is no banner type, and ProviderLambda(9) handles
     * the response.
     */
    public final io.reactivex.internal.operators.single.a fetchSpecialPriceBanner(int storeId) {
        GetSpecialPriceBannerQuery query = new GetSpecialPriceBannerQuery(storeId);

        SingleFlatMap flatMapUnwrap = RxChainsKt.flatMapSingle(
                ApolloRxSupport.toSingle(new com.apollographql.apollo.a<>(apolloClient, query)),
                new ProviderLambda(9)
        );

        // The descriptor string must match mapSpecialPriceBannersDto exactly: it takes
        // GetSpecialPriceBannerQuery$Data and returns a List.
        InfoBannersRemoteDataSource$fetchSpecialPriceBanner$2 mapperFunc =
                new InfoBannersRemoteDataSource$fetchSpecialPriceBanner$2(
                        1, dtoMapper,
                        InfoBannersDtoMapper.class,
                        "mapSpecialPriceBannersDto",
                        "mapSpecialPriceBannersDto(Lapp/metro/digital/leto/metro_android/products_api/GetSpecialPriceBannerQuery$Data;)Ljava/util/List;",
                        0
                );
        SpecialPriceBannersMapper finalMapper = new SpecialPriceBannersMapper(mapperFunc);

        return new io.reactivex.internal.operators.single.a(flatMapUnwrap, finalMapper);
    }
}
