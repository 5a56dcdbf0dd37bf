package unnamed;

import io.reactivex.Completable;
import io.reactivex.Single;

import java.util.List;

/**
 * Order operations exposed as RxJava sources, which run on subscription. cancelOrder only
 * completes or fails and emits no value. Pages hold 20 orders each, newest first; page 0 is the
 * first.
 */
public interface OrderApi {
    /** A page of every order: those placed in the app and those bought at a store. */
    Single<OrdersPaginationBatch<OrderListItem>> fetchOrderItems(int page);

    /** A page of the orders placed in the app. */
    Single<OrdersPaginationBatch<OnlineOrder>> fetchOrdersPage(int page);

    /** A page of the purchases at a store's till. */
    Single<OrdersPaginationBatch<OfflineOrder>> fetchOrdersByStatus(int page);

    Single<OnlineOrderDetails> getOrderDetails(String orderId);

    /** An offline purchase's details, by its invoice id. */
    Single<OfflineOrderDetails> getOrderTracking(String invoiceId);

    Completable cancelOrder(String orderId, CancelReasonQuery query);

    Single<List<CancelReason>> fetchOrderCancellationReasons();
}
