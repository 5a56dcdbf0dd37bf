package app.metro.digital.leto.metro_android.product_details.data.remote;

import app.metro.digital.leto.metro_android.data.api.OpvApi;
import app.metro.digital.leto.metro_android.product_details.domain.model.MultiCardCharacteristicFilter;
import app.metro.digital.leto.metro_android.product_details.domain.model.MultiCardFilter;

import io.reactivex.internal.operators.flowable.FlowableMap;
import io.reactivex.internal.operators.single.SingleMap;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ApiFactory;
import unnamed.ApolloRxSupport;
import unnamed.CharacteristicFilterInput;
import unnamed.CollectionUtils;
import unnamed.GetProductDetailsByArticleQuery;
import unnamed.GetProductDetailsByMultiCardQuery;
import unnamed.GetProductPriceByArticleQuery;
import unnamed.Maybe2;
import unnamed.MultiCardFilterInput;
import unnamed.MultiStepMapper;
import unnamed.ProductDetailsBySlugQuery;
import unnamed.ProductDetailsMapper;
import unnamed.ProductPriceMapper;
import unnamed.ProductsCountMapper;
import unnamed.RxChainsKt;
import unnamed.SwitchFunction;
import unnamed.SwitchFunction2;

/**
 * Builds the GraphQL product queries on apolloClient and the disclaimer request on opvApi. Each
 * response becomes a domain model through productMapper or, for prices, priceDataMapper.
 */
public final class ProductDetailsRemoteDataSource {
    public final ApiFactory apolloClient;
    public final OpvApi opvApi;
    public final ProductPriceMapper priceDataMapper;
    public final ProductDetailsMapper productMapper;

    /**
     * productMapper comes third and priceDataMapper fourth, the reverse of the field order.
     */
    public ProductDetailsRemoteDataSource(ApiFactory apolloClient, OpvApi opvApi, ProductDetailsMapper productMapper, ProductPriceMapper priceDataMapper) {
        Intrinsics.checkNotNullParameter(apolloClient, "apolloClient");
        Intrinsics.checkNotNullParameter(opvApi, "opvApi");
        Intrinsics.checkNotNullParameter(productMapper, "productMapper");
        Intrinsics.checkNotNullParameter(priceDataMapper, "priceDataMapper");
        this.apolloClient = apolloClient;
        this.opvApi = opvApi;
        this.productMapper = productMapper;
        this.priceDataMapper = priceDataMapper;
    }

    /**
     * Emits the article query's results as a Flowable and runs them through mapFlowableCatching
     * with ProductsCountMapper. Each Product is then mapped with mapToProductDetailsDto.
     */
    public final FlowableMap searchByArticle(int languageId, String articleId) {
        Intrinsics.checkNotNullParameter(articleId, "articleId");
        return new FlowableMap(RxChainsKt.mapFlowableCatching(ApolloRxSupport.toFlowable(new com.apollographql.apollo.a<>(this.apolloClient, new GetProductDetailsByArticleQuery(languageId, articleId))), new ProductsCountMapper(19)),
                new ArticleDetailsMapper(new ProductDetailsRemoteDataSource$searchByArticle$2(1, this.productMapper,
                        ProductDetailsMapper.class, "mapToProductDetailsDto",
                        "mapToProductDetailsDto(Lapp/metro/digital/leto/metro_android/products_api/GetProductDetailsByArticleQuery$Product;)Lapp/metro/digital/leto/metro_android/product_details/domain/model/ProductDetails;",
                        0)));
    }

    public final FlowableMap searchByMultiCardFilter(MultiCardFilter multiCardFilter, int languageId) {
        Intrinsics.checkNotNullParameter(multiCardFilter, "multiCardFilter");
        Iterable<MultiCardCharacteristicFilter> filters = multiCardFilter.getFilters();
        // The capacity is only a sizing hint; the list still grows to hold every filter.
        ArrayList<CharacteristicFilterInput> inputs = new ArrayList<>(CollectionUtils.sizeOrDefault(filters, 10));
        // Filter order is kept. With no filters, the query still goes out with just the multi-card
        // id and an empty list.
        for (MultiCardCharacteristicFilter filter : filters) {
            inputs.add(new CharacteristicFilterInput(filter.getCharacteristicId(), filter.getSlug()));
        }
        MultiCardFilterInput filterInput = new MultiCardFilterInput(multiCardFilter.getMultiCardId(), inputs);

        // The filter input is always sent as present, never as absent.
        return new FlowableMap(RxChainsKt.mapFlowableCatching(ApolloRxSupport.toFlowable(new com.apollographql.apollo.a<>(this.apolloClient, new GetProductDetailsByMultiCardQuery(languageId, new Maybe2.Present(filterInput)))), new SwitchFunction2(24)),
                new MultiCardDetailsMapper(new ProductDetailsRemoteDataSource$searchByMultiCardFilter$2(1, this.productMapper,
                        ProductDetailsMapper.class, "mapProductDetailsDto",
                        "mapProductDetailsDto(Lapp/metro/digital/leto/metro_android/products_api/GetProductDetailsByMultiCardQuery$Product;)Lapp/metro/digital/leto/metro_android/product_details/domain/model/ProductDetails;",
                        0)));
    }

    /**
     * slug is not null-checked here; the repository passes an empty string in place of null, and
     * even that is sent as present.
     */
    public final FlowableMap searchBySlug(int languageId, String slug) {
        return new FlowableMap(RxChainsKt.mapFlowableCatching(ApolloRxSupport.toFlowable(new com.apollographql.apollo.a<>(this.apolloClient, new ProductDetailsBySlugQuery(languageId, new Maybe2.Present(slug)))), new SwitchFunction(26)),
                new SlugDetailsMapper(new ProductDetailsRemoteDataSource$searchBySlug$2(1, this.productMapper,
                        ProductDetailsMapper.class, "mapProductDetailsDto",
                        "mapProductDetailsDto(Lapp/metro/digital/leto/metro_android/products_api/GetProductDetailsBySlugQuery$Product;)Lapp/metro/digital/leto/metro_android/product_details/domain/model/ProductDetails;",
                        0)));
    }

    /**
     * languageId is forwarded as is. Unlike the GraphQL searches, this uses opvApi and maps the
     * response to a single Disclaimer.
     */
    public final SingleMap getDisclaimer(Integer languageId) {
        return new SingleMap(this.opvApi.fetchDisclaimer(languageId),
                new DisclaimerMapper(new ProductDetailsRemoteDataSource$fetchDisclaimer$1(1, this.productMapper,
                        ProductDetailsMapper.class, "createDisclaimer",
                        "createDisclaimer(Lapp/metro/digital/leto/metro_android/product_details/data/model/DisclaimerDto;)Lapp/metro/digital/leto/metro_android/product_details/domain/model/Disclaimer;",
                        0)));
    }

    /**
     * Returns a Single rather than a Flowable, so it yields one ProductPriceData built by
     * priceDataMapper.
     */
    public final SingleMap getProductPriceDataByArticle(int languageId, String articleId) {
        Intrinsics.checkNotNullParameter(articleId, "articleId");
        return new SingleMap(RxChainsKt.flatMapSingle(ApolloRxSupport.toSingle(new com.apollographql.apollo.a<>(this.apolloClient, new GetProductPriceByArticleQuery(languageId, articleId))), new MultiStepMapper(13)),
                new ProductPriceDataMapper(new ProductDetailsRemoteDataSource$getProductPriceDataByArticle$2(1, this.priceDataMapper,
                        ProductPriceMapper.class, "mapProductPriceData",
                        "mapProductPriceData(Lapp/metro/digital/leto/metro_android/products_api/GetProductPriceByArticleQuery$Product;)Lapp/metro/digital/leto/metro_android/product_details/domain/model/ProductPriceData;",
                        0)));
    }
}
