package app.metro.digital.leto.metro_android.product_details.data;

import app.metro.digital.leto.metro_android.product_details.data.remote.ProductDetailsRemoteDataSource;
import app.metro.digital.leto.metro_android.product_details.domain.model.MultiCardFilter;

import io.reactivex.Flowable;
import io.reactivex.internal.operators.flowable.FlowableMap;
import io.reactivex.internal.operators.single.SingleMap;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ArticlesFlowable;
import unnamed.CallableSingle;
import unnamed.FilterCallable;
import unnamed.ProductByIdCallable;
import unnamed.ProductRepository;
import unnamed.ProductSummaryCallable;
import unnamed.ResumeNextMapper;
import unnamed.SearchProductFallback;
import unnamed.SynchronizedIdSet;

/**
 * Filters, summaries and products by id come from localDataSource. Search results, filtered
 * products and disclaimers come from remoteDataSource.
 */
public final class ProductDetailsRepositoryImpl implements ProductRepository {
    public final ProductDetailsRemoteDataSource remoteDataSource;
    public final SynchronizedIdSet localDataSource;

    public ProductDetailsRepositoryImpl(ProductDetailsRemoteDataSource remoteDataSource, SynchronizedIdSet localDataSource) {
        Intrinsics.checkNotNullParameter(remoteDataSource, "remoteDataSource");
        Intrinsics.checkNotNullParameter(localDataSource, "localDataSource");
        this.remoteDataSource = remoteDataSource;
        this.localDataSource = localDataSource;
    }

    @Override
    public final ArticlesFlowable getFilters() {
        return new ArticlesFlowable(new FilterCallable(1, this.localDataSource));
    }

    @Override
    public final ArticlesFlowable getProductSummary(int languageId) {
        return new ArticlesFlowable(new ProductSummaryCallable(this.localDataSource, languageId));
    }

    @Override
    public final CallableSingle getProductById(int languageId) {
        return new CallableSingle(new ProductByIdCallable(this.localDataSource, languageId));
    }

    @Override
    public final SingleMap getSearchResults(int languageId, String articles) {
        // articles must be non-null; it goes unchanged to the price query.
        Intrinsics.checkNotNullParameter(articles, "articles");
        return this.remoteDataSource.getProductPriceDataByArticle(languageId, articles);
    }

    @Override
    public final FlowableMap getFilteredProducts(int languageId, MultiCardFilter multiCardFilter, Integer productId, String slug) {
        Flowable source;
        // A non-zero product id searches by article; otherwise by multi-card filter or slug.
        boolean noProductId = true;
        if (productId != null && productId.intValue() != 0) {
            noProductId = false;
        }
        if (noProductId) {
            // When both are given, multiCardFilter wins over slug; a null slug is sent as an empty
            // string.
            source = multiCardFilter != null ? this.remoteDataSource.searchByMultiCardFilter(multiCardFilter, languageId) : this.remoteDataSource.searchBySlug(languageId, slug == null ? "" : slug);
        } else {
            // The article id is the product id written in decimal, e.g. 42 becomes "42".
            source = this.remoteDataSource.searchByArticle(languageId, String.valueOf(productId.intValue()));
        }
        // Every branch's source gets the same SearchProductFallback, bound to this repository and
        // languageId, before its results are mapped.
        Flowable resumed = source.B(new ResumeNextMapper(27, new SearchProductFallback(this, languageId)));
        // Each ProductDetails, whichever branch produced it, passes through
        // filterAttributesWithoutBrand.
        return new FlowableMap(resumed, new SearchProductMapper(new ProductDetailsRepositoryImpl$searchProduct$2(1, this,
                ProductDetailsRepositoryImpl.class, "filterAttributesWithoutBrand",
                "filterAttributesWithoutBrand(Lapp/metro/digital/leto/metro_android/product_details/domain/model/ProductDetails;)Lapp/metro/digital/leto/metro_android/product_details/domain/model/ProductDetails;",
                0)));
    }

    @Override
    public final SingleMap getProductDetails(int languageId) {
        // Returns the disclaimer fetch, with languageId boxed to fit the Integer parameter.
        return this.remoteDataSource.getDisclaimer(Integer.valueOf(languageId));
    }
}
