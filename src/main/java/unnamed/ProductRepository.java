package unnamed;

import app.metro.digital.leto.metro_android.product_details.domain.model.MultiCardFilter;

public interface ProductRepository {

    /**
     * Every method takes an int first and returns an RxJava type rather than a plain value.
     */
    io.reactivex.internal.operators.flowable.b getFilteredProducts(int i, MultiCardFilter multiCardFilter, Integer num, String str);

    Completable getFilters();

    ProductDetailsSingle getProductById(int i);

    io.reactivex.internal.operators.single.a getProductDetails(int i);

    Completable getProductSummary(int i);

    io.reactivex.internal.operators.single.a getSearchResults(int i, String str);
}
