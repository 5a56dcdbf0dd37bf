package unnamed;

import app.metro.digital.leto.metro_android.ordertopup.data.datasource.OrderTopUpDataSource;

import io.reactivex.internal.operators.single.SingleFlatMap;

import java.util.ArrayList;
import java.util.List;

public final class OrderTopUpRepositoryImpl implements RequestFactory {
    public final OrderTopUpDataSource dataSource;

    public OrderTopUpRepositoryImpl(OrderTopUpDataSource orderTopUpDataSource) {
        orderTopUpDataSource.getClass();
        this.dataSource = orderTopUpDataSource;
    }

    @Override
    public final SingleFlatMap getOrderLimits(String str, String str2) {
        // Only the first id is null-checked. str2 is passed to the data source as is.
        str.getClass();
        return this.dataSource.getOrderLimits(str, str2);
    }

    @Override
    public final MenuSingle mergeOrder(String str, String str2, List list) {
        str.getClass();
        str2.getClass();
        list.getClass();
        OrderTopUpDataSource orderTopUpDataSource = this.dataSource;
        orderTopUpDataSource.getClass();
        ApiFactory apiFactory = orderTopUpDataSource.orderLimitsClient;
        OrderResultMapper orderResultMapper = orderTopUpDataSource.resultMapper;
        orderResultMapper.getClass();
        Iterable iterable = (Iterable) list;
        // The list is presized from sizeOrDefault, with 10 as the fallback argument.
        ArrayList arrayList = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable, 10));
        for (OrderItem orderItem : (Iterable<OrderItem>) iterable) {
            arrayList.add(new BasketProductInput(orderItem.productId, orderItem.quantity));
        }
        // OrderMergeItems receives str2 first, then str, then the items. Keep this order aligned
        // with its constructor.
        OrderMergeItems orderMergeItems = new OrderMergeItems(new Maybe2.Present(str2), new Maybe2.Present(str), new Maybe2.Present(arrayList));
        SaveOrderMergeMutation saveOrderMergeMutation = new SaveOrderMergeMutation(orderMergeItems);
        apiFactory.getClass();
        // The mutation runs on the data source's current scheduler. Its result is mapped with the
        // original ids and items.
        SingleFlatMap orderMerge = RxChainsKt.flatMap(ApolloRxSupport.single(new com.apollographql.apollo.a<>(apiFactory, saveOrderMergeMutation), orderTopUpDataSource.scheduler.current()), new OrderMergeMapper(orderTopUpDataSource, str, str2, list));
        // The fallback gets exactly the same inputs as the merge.
        OrderMergeFallback orderMergeFallback = new OrderMergeFallback(orderTopUpDataSource, str, str2, list);
        return new MenuSingle<>(orderMerge, orderMergeFallback, null);
    }

    @Override
    public final io.reactivex.internal.operators.single.a getTopUpProductByArticle(String str, String str2) {
        str.getClass();
        str2.getClass();
        return this.dataSource.getTopUpProductByArticle(str, str2);
    }
}
