package unnamed;

import app.metro.digital.leto.metro_android.products_filter.data.datasource.ProductsFilterRemoteDataSourceImpl;

import io.reactivex.Single;

/**
 * The listings' filters repository: wraps the filters' remote data source, which is guaranteed
 * non-null.
 */
public final class NonNullHolder {
    public final ProductsFilterRemoteDataSourceImpl delegate;

    public NonNullHolder(ProductsFilterRemoteDataSourceImpl delegate) {
        // Rejected at construction, so delegate is never null afterwards.
        if (delegate == null) {
            throw new NullPointerException();
        }
        this.delegate = delegate;
    }

    /** The filters of a category's products, as the request chooses them. */
    public final Single<ProductFiltersData> getCategoryProductFilters(FilterRequest request) {
        return delegate.getCategoryProductFilters(request);
    }
}
