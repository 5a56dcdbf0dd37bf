/*
 * Runs the category, shopping-list and product-search filter queries and turns each answer into
 * ProductFiltersData. Exceptions thrown while building a query, for instance by
 * buildAttributeFilters on a null selected filter, arrive as an error of the Single rather than
 * being thrown to the caller. Every new subscription builds and sends the query again. All three
 * methods share fetch, which turns GraphQL errors and missing data into GraphQLException failures,
 * and the same ProductFilterMapper both builds the field filters and maps the answers.
 */
package app.metro.digital.leto.metro_android.products_filter.data.datasource;

import app.metro.digital.leto.metro_android.core.graphql.exception.GraphQLException;
import app.metro.digital.leto.metro_android.products.domain.ProductListingFilters;
import app.metro.digital.leto.metro_android.products.domain.SelectedFilter;

import com.apollographql.apollo.ApolloClient;
import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.rx2.Rx2Apollo;

import io.reactivex.Single;

import unnamed.FilterRequest;
import unnamed.GetCategoryProductFiltersQuery;
import unnamed.ProductFilterMapper;
import unnamed.ProductFiltersData;
import unnamed.ProductsFilterQuery;
import unnamed.ShoppingListProductFiltersQuery;

/**
 * Remote data source for category, shopping-list and product filters, on the app's Apollo client.
 * Each query is built when the Single is subscribed, from the request's chosen filters, and each
 * response is mapped through {@link ProductFilterMapper}.
 */
public final class ProductsFilterRemoteDataSourceImpl {

    public final ApolloClient apolloClient;

    /** Maps responses into product filter data. */
    public final ProductFilterMapper mapper;

    public ProductsFilterRemoteDataSourceImpl(ApolloClient apolloClient, ProductFilterMapper productFilterMapper) {
        this.apolloClient = apolloClient;
        mapper = productFilterMapper;
    }

    /** Maps the category query's Data through mapCategoryProductsFilterData. */
    public Single<ProductFiltersData> getCategoryProductFilters(FilterRequest request) {
        // Only this method rejects a null request before subscription. In the other two, a null
        // request fails inside the Single.
        request.getClass();
        // The mapping function is created once per call and reused for every answer of the
        // returned Single.
        ProductsFilterRemoteDataSourceImplGetCategoryProductFilters3 mappedRequest = new ProductsFilterRemoteDataSourceImplGetCategoryProductFilters3(1, mapper, ProductFilterMapper.class, "mapCategoryProductsFilterData", "mapCategoryProductsFilterData(Lapp/metro/digital/leto/metro_android/products_api/GetCategoryProductFiltersQuery$Data;)Lapp/metro/digital/leto/metro_android/products_filter/domain/model/GetProductFiltersData;", 0);
        return Single.fromCallable(() -> {
            SelectedFilter filter = request.getSelectedFilter();
            // Inputs use fromNullable, so a null value from the request or the filter is sent as
            // an explicit null rather than left out.
            return new GetCategoryProductFiltersQuery(request.getShopId(), request.getCategoryPath(),
                    Input.fromNullable(mapper.buildFilters(request.getPriceRange(), filter, request.getCategoryId())),
                    Input.fromNullable(ProductListingFilters.buildAttributeFilters(filter)),
                    Input.fromNullable(filter.isEshop()), Input.fromNullable(request.getInStock()), Input.fromNullable(filter.isPromo()),
                    Input.fromNullable(filter.isPriceLevels()), Input.fromNullable(filter.isGurman()));
        }).flatMap(query -> fetch(query)).map(data -> (ProductFiltersData) mappedRequest.invoke(data));
    }

    /**
     * Unlike the other two, the final mapping step takes the query's Products, not its Data, so an
     * extra step runs before it: a list without products fails as a data error.
     */
    public Single<ProductFiltersData> getShoppingListProductFilters(FilterRequest request) {
        ProductsFilterRemoteDataSourceImplGetShoppingListProductFilters4 mapper2 = new ProductsFilterRemoteDataSourceImplGetShoppingListProductFilters4(1, mapper, ProductFilterMapper.class, "mapToProductFilters", "mapToProductFilters(Lapp/metro/digital/leto/metro_android/products_api/ShoppingListProductFiltersQuery$Products;)Lapp/metro/digital/leto/metro_android/products_filter/domain/model/GetProductFiltersData;", 0);
        return Single.fromCallable(() -> {
            // The selected filter is read once and reused for the filter lists and for the boolean
            // flags.
            SelectedFilter filter = request.getSelectedFilter();
            return new ShoppingListProductFiltersQuery(request.getShopId(),
                    Input.fromNullable(mapper.buildFilters(request.getPriceRange(), filter, request.getCategoryId())),
                    Input.fromNullable(ProductListingFilters.buildAttributeFilters(filter)), Input.fromNullable(filter.getSort()),
                    Input.fromNullable(filter.isEshop()), Input.fromNullable(filter.isGurman()), Input.fromNullable(request.getInStock()),
                    Input.fromNullable(filter.isPromo()), Input.fromNullable(filter.isPriceLevels()), request.getShoppingListId());
        }).flatMap(query -> fetch(query)).map(data -> {
            // A missing list info, products data or products list yields the same DataError, so
            // callers cannot tell which level was absent.
            ShoppingListProductFiltersQuery.Products products = data.getGetListInfo() == null || data.getGetListInfo().getProductsData() == null
                    ? null : data.getGetListInfo().getProductsData().getProducts();
            if (products == null) {
                throw new GraphQLException.DataError();
            }
            // A new ShoppingListFiltersMapper wraps mapper2 for each answer and applies it at once
            // to the products.
            return (ProductFiltersData) new ShoppingListFiltersMapper(mapper2).apply(products);
        });
    }

    public Single<ProductFiltersData> getProductFilters(FilterRequest request) {
        // Same pattern as the category method, pointed at mapProductsFilterData.
        ProductsFilterRemoteDataSourceImplGetProductFilters3 mappedRequest = new ProductsFilterRemoteDataSourceImplGetProductFilters3(1, mapper, ProductFilterMapper.class, "mapProductsFilterData", "mapProductsFilterData(Lapp/metro/digital/leto/metro_android/products_api/ProductsFilterQuery$Data;)Lapp/metro/digital/leto/metro_android/products_filter/domain/model/GetProductFiltersData;", 0);
        return Single.fromCallable(() -> {
            SelectedFilter filter = request.getSelectedFilter();
            // Besides the shared filters, this query sends the search text, the previously
            // purchased flag and the brand, and getSortOrDefault is passed that same flag.
            return new ProductsFilterQuery(request.getShopId(), Input.fromNullable(request.getQuery()),
                    Input.fromNullable(mapper.buildFilters(request.getPriceRange(), filter, request.getCategoryId())),
                    Input.fromNullable(ProductListingFilters.buildAttributeFilters(filter)),
                    Input.fromNullable(filter.getSortOrDefault(request.isPreviouslyPurchased(), false, null)),
                    Input.fromNullable(filter.isEshop()), Input.fromNullable(filter.isGurman()), Input.fromNullable(request.getInStock()),
                    Input.fromNullable(filter.isPromo()), Input.fromNullable(filter.isPriceLevels()),
                    Input.fromNullable(request.isPreviouslyPurchased()), Input.absent(), Input.fromNullable(request.getBrand()));
        }).flatMap(query -> fetch(query)).map(data -> (ProductFiltersData) mappedRequest.invoke(data));
    }

    /** The answer's data; a GraphQL error or an answer without data fails the Single. */
    private <D extends com.apollographql.apollo.api.Operation.Data> Single<D> fetch(com.apollographql.apollo.api.Query<D, D, ?> query) {
        // firstOrError keeps only the first response the Apollo call emits, and fails with
        // NoSuchElementException if the call completes without one.
        return Rx2Apollo.from(apolloClient.query(query)).firstOrError().map((Response<D> response) -> {
            if (response.hasErrors()) {
                // Only the first GraphQL error's message is kept: for errors ["A", "B"], the
                // failure carries "A".
                throw new GraphQLException.GenericError(response.getErrors().get(0).getMessage());
            }
            D data = response.getData();
            // Reached only without errors, so an answer with neither errors nor data still fails.
            if (data == null) {
                throw new GraphQLException.DataError();
            }
            return data;
        });
    }
}
