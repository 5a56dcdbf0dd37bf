package unnamed;

import com.apollographql.apollo.api.Optional;
import app.metro.digital.leto.metro_android.ordertopup.data.datasource.OrderTopUpDataSource;
import app.metro.digital.leto.metro_android.ordertopup.domain.model.OrderMergeResult;

import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleOnErrorReturn;

import java.util.ArrayList;
import java.util.List;

public final class OrderTopUpRepositoryImpl implements RequestFactory {
    public final OrderTopUpDataSource dataSource;

    public OrderTopUpRepositoryImpl(OrderTopUpDataSource orderTopUpDataSource) {
        orderTopUpDataSource.getClass();
        this.dataSource = orderTopUpDataSource;
    }

    @Override
    public final Single<OrderLimitState> getOrderLimits(String storeId, String orderId) {
        // Only the store id is null-checked. orderId is passed to the data source as is.
        storeId.getClass();
        return this.dataSource.getOrderLimits(storeId, orderId);
    }

    @Override
    public final Single<OrderMergeResult> mergeOrder(String storeId, String orderId, List<OrderItem> list) {
        storeId.getClass();
        orderId.getClass();
        list.getClass();
        OrderTopUpDataSource orderTopUpDataSource = this.dataSource;
        orderTopUpDataSource.getClass();
        ApiFactory apiFactory = orderTopUpDataSource.orderLimitsClient;
        // The list is presized to the items' count.
        ArrayList<BasketProductInput> arrayList = new ArrayList<>(list.size());
        for (OrderItem orderItem : list) {
            arrayList.add(new BasketProductInput(orderItem.getProductId(), orderItem.getQuantity()));
        }
        // The input takes the order id first, then the store id, then the items. Keep
        // this order aligned with its constructor.
        OrderMergeItemsInput orderMergeItems = new OrderMergeItemsInput(new Optional.Present<>(orderId), new Optional.Present<>(storeId), new Optional.Present<>(arrayList));
        SaveOrderMergeMutation saveOrderMergeMutation = new SaveOrderMergeMutation(orderMergeItems);
        apiFactory.getClass();
        // The mutation runs on the data source's io scheduler. Its result is mapped with the
        // original ids and items.
        OrderMergeMapper mapper = new OrderMergeMapper(orderTopUpDataSource, orderId, storeId, list);
        Single<OrderMergeResult> orderMerge = ApolloRxSupport.toSingle(apiFactory.mutation(saveOrderMergeMutation))
                .subscribeOn(orderTopUpDataSource.scheduler.io())
                .map(response -> (OrderMergeResult) mapper.invoke(response.dataOrThrow()));
        // The fallback gets exactly the same inputs as the merge.
        OrderMergeFallback orderMergeFallback = new OrderMergeFallback(orderTopUpDataSource, storeId, orderId, list);
        return new SingleOnErrorReturn<>(orderMerge, orderMergeFallback, null);
    }

    @Override
    public final Single<TopUpProductDetails> getTopUpProductByArticle(String productArticle, String storeId) {
        productArticle.getClass();
        storeId.getClass();
        return this.dataSource.getTopUpProductByArticle(productArticle, storeId);
    }
}
