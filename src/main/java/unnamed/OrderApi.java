package unnamed;

import io.reactivex.Flowable;
import io.reactivex.internal.operators.completable.CompletableSubscribeOn;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleResumeNext;

/**
 * Order operations exposed as RxJava sources, which run on subscription. cancelOrder only
 * completes or fails and emits no value. observeOrdersPage wraps OrderInfo in Optional, so an
 * emission may be empty.
 */
public interface OrderApi {
    Flowable<Optional<OrderInfo>> observeOrdersPage(int page);

    SingleResumeNext getOrderDetails(String orderId);

    SingleResumeNext getOrderTracking(String orderId);

    CompletableSubscribeOn cancelOrder(String orderId, CancelReasonQuery query);

    io.reactivex.internal.operators.single.a fetchOrdersByStatus(int status);

    io.reactivex.internal.operators.single.a fetchOrdersPage(int page);

    io.reactivex.internal.operators.single.a fetchOrderItems(int orderId);

    io.reactivex.internal.operators.single.a fetchOrderCancellationReasons();

    SingleFlatMap getOrderStatusList();

    MenuSingle getCartSummary();
}
