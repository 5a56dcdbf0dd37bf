/*
 * Loads replacement products for the selected shop. It starts from the selected shop, runs a
 * products query built from that shop and the given string and int, maps the results through a
 * catching step, and then turns each result into a product list with ProductMapper.createProducts.
 */
package app.metro.digital.leto.metro_android.replace_product.data.remote;

import app.metro.digital.leto.metro_android.products.data.mapper.ProductMapper;

import io.reactivex.Flowable;

import unnamed.ApiFactory;
import unnamed.CategoriesMapperFactory;
import unnamed.DispatchingFunction;
import unnamed.ProductsQueryLambda;
import unnamed.RxChainsKt;
import unnamed.ShopDataSource;

public final class ReplaceProductRemoteDataSource {
    public final ShopDataSource apolloClient;
    public final ApiFactory cache;
    public final ProductMapper productMapper;

    public ReplaceProductRemoteDataSource(ShopDataSource shopDataSource, ApiFactory apiFactory, ProductMapper productMapper) {
        this.apolloClient = shopDataSource;
        this.cache = apiFactory;
        this.productMapper = productMapper;
    }

    public final io.reactivex.internal.operators.flowable.b getProductsForReplacement(int i, final String str) {
        // The query lambda receives this data source together with str and i, and is wrapped in a
        // DispatchingFunction with 0 as its first argument.
        Flowable p = this.apolloClient.getSelectedShopSingle().n().p(new DispatchingFunction(0, new ProductsQueryLambda(this, str, i)), Flowable.a_4, Flowable.a_4);
        p.getClass();
        Flowable mapFlowableCatching = RxChainsKt.mapFlowableCatching(p, new CategoriesMapperFactory(18));
        final ProductMapper productMapper = this.productMapper;
        // Bound reference to productMapper.createProducts, which, by its descriptor string, takes
        // a query Category and returns a List.
        ReplaceProductRemoteDataSource$getProductsForReplacement$3 createProducts = new ReplaceProductRemoteDataSource$getProductsForReplacement$3(1,
                productMapper, ProductMapper.class, "createProducts",
                "createProducts(Lapp/metro/digital/leto/metro_android/products_api/GetProductsForReplacementQuery$Category;)Ljava/util/List;",
                0);
        // Each item from the catching step goes through ReplaceProductListMapper, so the caller
        // receives product lists.
        return new io.reactivex.internal.operators.flowable.b<>(mapFlowableCatching, new ReplaceProductListMapper(createProducts));
    }
}
