package app.metro.digital.leto.metro_android.orders_flow.order_list.commands;

import kotlin.jvm.functions.Function1;

import unnamed.AllOrdersMapper;
import unnamed.MultiAdapter2;
import unnamed.ObservableSchedulers;
import unnamed.OfflineOrdersMapper;
import unnamed.OnlineOrdersMapper;
import unnamed.OrderApi;

/**
 * Turns one QueryCommand into a result stream. OrderListStore runs it inside switchMap, so a newer
 * query disposes the previous stream.
 */
public final class OrderQueryHandler implements Function1 {

    public final OrderListStore handler;

    public OrderQueryHandler(OrderListStore handler) {
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object command) {
        OrderApi repository = handler.ordersRepository;

        // A non-query argument throws ClassCastException here. The store filters commands to
        // QueryCommand before calling.
        OrderListCommand.QueryCommand queryCommand = (OrderListCommand.QueryCommand) command;

        // Each query type loads its page through a different repository call and maps to its own
        // result type.
        if (queryCommand instanceof OrderListCommand.GetAllOrders) {
            return ObservableSchedulers.singleToRetryableIoNoDelay(repository.fetchOrderItems(
                ((OrderListCommand.GetAllOrders) queryCommand).page
            )).map(new AllOrdersMapper(8, OrderListCommandHandler$getAllOrders$1.allOrdersFactory));
        }

        if (queryCommand instanceof OrderListCommand.GetOnlineOrders) {
            return ObservableSchedulers.singleToRetryableIoNoDelay(repository.fetchOrdersPage(
                ((OrderListCommand.GetOnlineOrders) queryCommand).page
            )).map(new OnlineOrdersMapper(7, OrderListCommandHandler$getOnlineOrders$1.onlineOrdersFactory));
        }

        if (queryCommand instanceof OrderListCommand.GetOfflineOrders) {
            return ObservableSchedulers.singleToRetryableIoNoDelay(repository.fetchOrdersByStatus(
                ((OrderListCommand.GetOfflineOrders) queryCommand).page
            )).map(new OfflineOrdersMapper(14, OrderListCommandHandler$getOfflineOrders$1.offlineOrdersFactory));
        }

        // Reached only by a QueryCommand subtype not handled above. It returns null after
        // noWhenBranchMatched.
        MultiAdapter2.noWhenBranchMatched();
        return null;
    }
}
