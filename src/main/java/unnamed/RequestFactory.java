package unnamed;

import app.metro.digital.leto.metro_android.ordertopup.domain.model.OrderMergeResult;

import io.reactivex.Single;

import java.util.List;

/**
 * The order top-up's requests: an order's limits and a product of a store, each by two ids; the
 * merge also takes the items to add.
 */
public interface RequestFactory {

    Single<OrderLimitState> getOrderLimits(String storeId, String orderId);

    Single<TopUpProductDetails> getTopUpProductByArticle(String productArticle, String storeId);

    Single<OrderMergeResult> mergeOrder(String storeId, String orderId, List<OrderItem> list);
}
