package unnamed;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import app.metro.digital.leto.metro_android.product_details.domain.model.MultiCardFilter;

public interface ProductRepository {

    /**
     * Every method takes an int first and returns an RxJava type rather than a plain value.
     */
    Flowable getFilteredProducts(int i, MultiCardFilter multiCardFilter, Integer num, String str);

    Completable getFilters();

    Single getProductById(int i);

    Single getProductDetails(int i);

    Completable getProductSummary(int i);

    Single getSearchResults(int i, String str);
}
