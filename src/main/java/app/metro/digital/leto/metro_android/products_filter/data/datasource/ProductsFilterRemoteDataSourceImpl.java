package app.metro.digital.leto.metro_android.products_filter.data.datasource;

import io.reactivex.internal.operators.single.SingleFlatMap;

import unnamed.ApiFactory;
import unnamed.BindCardResultMapper;
import unnamed.CallableSingle;
import unnamed.CallbackAdapter;
import unnamed.CategoryProductFiltersLoader;
import unnamed.FilterRequest;
import unnamed.FilterStateLoader;
import unnamed.FlatMapFunction;
import unnamed.FunctionAdapter2;
import unnamed.LambdaDispatch;
import unnamed.ModuleInitializer;
import unnamed.ParamsFunction;
import unnamed.ProductFilterMapper;
import unnamed.ProductFiltersLoader;
import unnamed.RxChainsKt;
import unnamed.ViewModelHolder;

/**
 * Remote data source for category, shopping-list and product filters.
 * Each response is mapped through {@link ProductFilterMapper}.
 */
public final class ProductsFilterRemoteDataSourceImpl implements ViewModelHolder {

    public final ApiFactory apolloClient;

    /** Maps responses into product filter data. */
    public final ProductFilterMapper mapper;

    public ProductsFilterRemoteDataSourceImpl(ApiFactory apiFactory, ProductFilterMapper productFilterMapper) {
        apolloClient = apiFactory;
        mapper = productFilterMapper;
    }

    /**
     * Builds a fetch, then a flatMap step, then maps the category query's Data through
     * mapCategoryProductsFilterData.
     */
    @Override
    public SingleFlatMap getCategoryProductFilters(FilterRequest request) {
        // A null request fails here when the method is called, not when the Single is subscribed.
        request.getClass();
        CategoryProductFiltersLoader fetchOp = new CategoryProductFiltersLoader(this, request);
        CallableSingle fetchCallable = new CallableSingle(fetchOp);
        LambdaDispatch outerOperator = new LambdaDispatch(15, this);
        BindCardResultMapper transformOperator = new BindCardResultMapper(18, outerOperator);
        SingleFlatMap fetch = new SingleFlatMap(fetchCallable, transformOperator);
        ProductsFilterRemoteDataSourceImpl$getCategoryProductFilters$3 mappedRequest = new ProductsFilterRemoteDataSourceImpl$getCategoryProductFilters$3(1, mapper, ProductFilterMapper.class, "mapCategoryProductsFilterData", "mapCategoryProductsFilterData(Lapp/metro/digital/leto/metro_android/products_api/GetCategoryProductFiltersQuery$Data;)Lapp/metro/digital/leto/metro_android/products_filter/domain/model/GetProductFiltersData;", 0);
        return RxChainsKt.flatMapSingle(fetch, mappedRequest);
    }

    /**
     * Unlike the other two, the final mapping step takes the query's Products, not its Data, so an
     * extra step runs before it.
     */
    @Override
    public io.reactivex.internal.operators.single.a getShoppingListProductFilters(FilterRequest request) {
        FilterStateLoader fetchOp = new FilterStateLoader(this, request);
        CallableSingle fetchCallable = new CallableSingle(fetchOp);
        FunctionAdapter2 outerOperator = new FunctionAdapter2(14, this);
        CallbackAdapter transformOperator = new CallbackAdapter(20, outerOperator);
        SingleFlatMap fetch = new SingleFlatMap(fetchCallable, transformOperator);
        ModuleInitializer mappedRequest = new ModuleInitializer(19);
        // This step must come before the mapper, because mapToProductFilters takes
        // ShoppingListProductFiltersQuery$Products.
        fetch = RxChainsKt.flatMapSingle(fetch, mappedRequest);
        ProductsFilterRemoteDataSourceImpl$getShoppingListProductFilters$4 mapper2 = new ProductsFilterRemoteDataSourceImpl$getShoppingListProductFilters$4(1, mapper, ProductFilterMapper.class, "mapToProductFilters", "mapToProductFilters(Lapp/metro/digital/leto/metro_android/products_api/ShoppingListProductFiltersQuery$Products;)Lapp/metro/digital/leto/metro_android/products_filter/domain/model/GetProductFiltersData;", 0);
        // ShoppingListFiltersMapper adapts the Kotlin function reference into the Rx Function this
        // step needs.
        return new io.reactivex.internal.operators.single.a(fetch, new ShoppingListFiltersMapper(mapper2));

    }

    /**
     * Same shape as the category query, but maps ProductsFilterQuery$Data through
     * mapProductsFilterData.
     */
    @Override
    public SingleFlatMap getProductFilters(FilterRequest request) {
        ProductFiltersLoader fetchOp = new ProductFiltersLoader(this, request);
        CallableSingle fetchCallable = new CallableSingle(fetchOp);
        ParamsFunction outerOperator = new ParamsFunction(17, this);
        FlatMapFunction transformOperator = new FlatMapFunction(24, outerOperator);
        SingleFlatMap fetch = new SingleFlatMap(fetchCallable, transformOperator);
        ProductsFilterRemoteDataSourceImpl$getProductFilters$3 mappedRequest = new ProductsFilterRemoteDataSourceImpl$getProductFilters$3(1, mapper, ProductFilterMapper.class, "mapProductsFilterData", "mapProductsFilterData(Lapp/metro/digital/leto/metro_android/products_api/ProductsFilterQuery$Data;)Lapp/metro/digital/leto/metro_android/products_filter/domain/model/GetProductFiltersData;", 0);
        return RxChainsKt.flatMapSingle(fetch, mappedRequest);
    }
}
