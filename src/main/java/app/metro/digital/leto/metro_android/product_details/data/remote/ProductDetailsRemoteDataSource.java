/*
 * Each product search wraps an Apollo query as a Flowable, picks the first product from the
 * response's search results, and converts it with a query-specific mapper built around
 * productMapper. The three searches differ only in what the query carries: an article id, a
 * multi-card filter rebuilt as input objects, or a slug. A response without data throws from
 * dataOrThrow. A missing search, missing products or an empty product list reaches firstOf. Both
 * exceptions are thrown inside map, so they end the Flowable with an error. The disclaimer is a
 * separate Single from opvApi, mapped by ProductDetailMapper.createDisclaimer.
 */
package app.metro.digital.leto.metro_android.product_details.data.remote;

import app.metro.digital.leto.metro_android.basket.data.api.OpvApi;
import app.metro.digital.leto.metro_android.core.graphql.exception.GraphQLException;
import app.metro.digital.leto.metro_android.flow.catalog.product_details.data.repository.ProductDetailMapper;
import app.metro.digital.leto.metro_android.product_details.domain.model.Disclaimer;
import app.metro.digital.leto.metro_android.product_details.domain.model.MultiCardCharacteristicFilter;
import app.metro.digital.leto.metro_android.product_details.domain.model.MultiCardFilter;
import app.metro.digital.leto.metro_android.product_details.domain.model.ProductDetails;

import com.apollographql.apollo.api.Optional;

import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ApiFactory;
import unnamed.ApiResponse;
import unnamed.ApolloRxSupport;
import unnamed.CharacteristicFilterInput;
import unnamed.GetProductDetailsByArticleQuery;
import unnamed.GetProductDetailsByMultiCardQuery;
import unnamed.MultiCardFilterInput;
import unnamed.ProductDetailsBySlugQuery;
import unnamed.ProductDetailsMapper;

/**
 * Builds the GraphQL product queries on apolloClient and the disclaimer request on opvApi. Each
 * product found becomes a domain model through productMapper; a search that finds none fails with
 * a GraphQLException.DataError.
 */
public final class ProductDetailsRemoteDataSource {
    public final ApiFactory apolloClient;
    public final OpvApi opvApi;
    public final ProductDetailsMapper productMapper;

    public ProductDetailsRemoteDataSource(ApiFactory apolloClient, OpvApi opvApi, ProductDetailsMapper productMapper) {
        // Null dependencies are rejected at construction with the parameter's name, so every
        // search can use the fields without checks.
        Intrinsics.checkNotNullParameter(apolloClient, "apolloClient");
        Intrinsics.checkNotNullParameter(opvApi, "opvApi");
        Intrinsics.checkNotNullParameter(productMapper, "productMapper");
        this.apolloClient = apolloClient;
        this.opvApi = opvApi;
        this.productMapper = productMapper;
    }

    public final Flowable<ProductDetails> searchByArticle(int languageId, String articleId) {
        Intrinsics.checkNotNullParameter(articleId, "articleId");
        // Every response the query Flowable emits goes through both map steps, so one
        // ProductDetails is produced per response.
        return ApolloRxSupport.toFlowable(apolloClient.query(new GetProductDetailsByArticleQuery(languageId, articleId)))
                .map(response -> {
                    GetProductDetailsByArticleQuery.Search search = response.dataOrThrow().getSearch();
                    GetProductDetailsByArticleQuery.Products products = search == null ? null : search.getProducts();
                    // Only the first matching product is used and any further products are
                    // ignored. A null at any level ends in firstOf's error.
                    return firstOf(products == null ? null : products.getProduct());
                })
                .map(new ArticleDetailsMapper(new ArticleProductDetailsMapper(productMapper)));
    }

    public final Flowable<ProductDetails> searchByMultiCardFilter(MultiCardFilter multiCardFilter, int languageId) {
        Intrinsics.checkNotNullParameter(multiCardFilter, "multiCardFilter");
        List<CharacteristicFilterInput> inputs = new ArrayList<>();
        // Each characteristic filter becomes a CharacteristicFilterInput pairing its id with its
        // slug, in the same order. An empty filter list gives an empty input list, not an error.
        for (MultiCardCharacteristicFilter filter : multiCardFilter.getFilters()) {
            inputs.add(new CharacteristicFilterInput(filter.getCharacteristicId(), filter.getSlug()));
        }
        MultiCardFilterInput filterInput = new MultiCardFilterInput(multiCardFilter.getMultiCardId(), inputs);
        // Optional.Present marks the filter variable as explicitly supplied to the query instead
        // of being left out.
        return ApolloRxSupport.toFlowable(apolloClient.query(new GetProductDetailsByMultiCardQuery(languageId, new Optional.Present<>(filterInput))))
                .map(response -> {
                    GetProductDetailsByMultiCardQuery.Search search = response.dataOrThrow().getSearch();
                    GetProductDetailsByMultiCardQuery.Products products = search == null ? null : search.getProducts();
                    return firstOf(products == null ? null : products.getProduct());
                })
                .map(new MultiCardDetailsMapper(new MultiCardProductDetailsMapper(productMapper)));
    }

    public final Flowable<ProductDetails> searchBySlug(int languageId, String slug) {
        // The slug is not null-checked here. The repository passes the empty string when it has
        // none.
        return ApolloRxSupport.toFlowable(apolloClient.query(new ProductDetailsBySlugQuery(languageId, new Optional.Present<>(slug))))
                .map(response -> {
                    ProductDetailsBySlugQuery.Search search = response.dataOrThrow().getSearch();
                    ProductDetailsBySlugQuery.Products products = search == null ? null : search.getProducts();
                    return firstOf(products == null ? null : products.getProduct());
                })
                .map(new SlugDetailsMapper(new BySlugProductDetailsMapper(productMapper)));
    }

    public final Single<Disclaimer> getDisclaimer(Integer languageId) {
        // Unlike the searches, this is a single request whose one value is converted by
        // createDisclaimer.
        return this.opvApi.fetchDisclaimer(languageId).map(ProductDetailMapper.INSTANCE::createDisclaimer);
    }

    /**
     * For a list of three products, index 0 is returned. A null or empty list throws
     * GraphQLException.DataError, which becomes the stream's error.
     */
    private static <T> T firstOf(List<T> products) {
        if (products == null || products.isEmpty()) {
            throw new GraphQLException.DataError();
        }
        return products.get(0);
    }
}
