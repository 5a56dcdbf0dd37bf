/*
 * invoke unboxes its Integer argument and passes it, with the page size fixed at construction, to
 * the repository's productsApi.getProducts.
 */
package unnamed;

import app.metro.digital.leto.metro_android.products.data.repository.ProductsRepositoryImpl;

import kotlin.jvm.functions.Function1;

public final class ProductsLookupFunction implements Function1 {
    public final int pageSize;
    public final ProductsRepositoryImpl repository;

    public ProductsLookupFunction(ProductsRepositoryImpl repository, int pageSize) {
        this.pageSize = pageSize;
        this.repository = repository;
    }

    @Override
    public final Object invoke(Object obj) {
        // A null argument fails unboxing with NullPointerException, and a non-Integer fails the
        // cast.
        return this.repository.productsApi.getProducts(((Integer) obj).intValue(), this.pageSize);
    }
}
