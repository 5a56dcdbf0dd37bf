package unnamed;

import app.metro.digital.leto.metro_android.product_details.domain.model.Disclaimer;
import app.metro.digital.leto.metro_android.product_details.domain.model.MultiCardFilter;
import app.metro.digital.leto.metro_android.product_details.domain.model.ProductDetails;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Single;

import java.util.List;

/**
 * The product card's data: the product (by article, multi-card filter or slug), the store's
 * disclaimer, and the articles the customer viewed before.
 */
public interface ProductRepository {

    Flowable<ProductDetails> getFilteredProducts(int storeId, MultiCardFilter multiCardFilter, Integer article, String slug);

    /** The previously viewed articles, the current one left out, the newest first. */
    Single<List<Integer>> getProductById(int currentArticle);

    Single<Disclaimer> getDisclaimer(int storeId);

    /** Adds the article to the previously viewed ones. */
    Completable getProductSummary(int article);
}
