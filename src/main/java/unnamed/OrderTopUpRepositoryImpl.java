package unnamed;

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
    public final Single<OrderLimitState> getOrderLimits(String str, String str2) {
        // Only the first id is null-checked. str2 is passed to the data source as is.
        str.getClass();
        return this.dataSource.getOrderLimits(str, str2);
    }

    @Override
    public final Single<OrderMergeResult> mergeOrder(String str, String str2, List<OrderItem> list) {
        str.getClass();
        str2.getClass();
        list.getClass();
        OrderTopUpDataSource orderTopUpDataSource = this.dataSource;
        orderTopUpDataSource.getClass();
        ApiFactory apiFactory = orderTopUpDataSource.orderLimitsClient;
        // The list is presized to the items' count.
        ArrayList<BasketProductInput> arrayList = new ArrayList<>(list.size());
        for (OrderItem orderItem : list) {
            arrayList.add(new BasketProductInput(orderItem.getProductId(), orderItem.getQuantity()));
        }
        // The input takes the order id (str2) first, then the store id (str), then the items. Keep
        // this order aligned with its constructor.
        OrderMergeItemsInput orderMergeItems = new OrderMergeItemsInput(new Maybe2.Present<>(str2), new Maybe2.Present<>(str), new Maybe2.Present<>(arrayList));
        SaveOrderMergeMutation saveOrderMergeMutation = new SaveOrderMergeMutation(orderMergeItems);
        apiFactory.getClass();
        // The mutation runs on the data source's io scheduler. Its result is mapped with the
        // original ids and items.
        OrderMergeMapper mapper = new OrderMergeMapper(orderTopUpDataSource, str2, str, list);
        Single<OrderMergeResult> orderMerge = ApolloRxSupport.toSingle(apiFactory.mutation(saveOrderMergeMutation))
                .subscribeOn(orderTopUpDataSource.scheduler.io())
                .map(response -> (OrderMergeResult) mapper.invoke(response.dataOrThrow()));
        // The fallback gets exactly the same inputs as the merge.
        OrderMergeFallback orderMergeFallback = new OrderMergeFallback(orderTopUpDataSource, str, str2, list);
        return new SingleOnErrorReturn<>(orderMerge, orderMergeFallback, null);
    }

    @Override
    public final Single<TopUpProductDetails> getTopUpProductByArticle(String str, String str2) {
        str.getClass();
        str2.getClass();
        return this.dataSource.getTopUpProductByArticle(str, str2);
    }
}
