/*
 * Maps each query command to a one-shot fetch of its page from the store's order repository. Each
 * fetch is wrapped by the retryable io helper, and its result is mapped into the matching loaded
 * event. The store calls invoke through switchMap, so a new query disposes the previous fetch.
 */
package app.metro.digital.leto.metro_android.orders_flow.order_list.commands;

import app.metro.digital.leto.metro_android.orders_flow.order_list.tea.CreditCardProfile;

import io.reactivex.Observable;

import kotlin.NoWhenBranchMatchedException;

import unnamed.ObservableSchedulers;
import unnamed.OrderApi;

public final class OrderQueryHandler {

    /**
     * Store that supplies the order repository; a new handler is built on each events() call.
     */
    public final OrderListStore handler;

    public OrderQueryHandler(OrderListStore handler) {
        this.handler = handler;
    }

    public final Observable<CreditCardProfile> invoke(OrderListCommand.QueryCommand command) {
        OrderApi repository = handler.ordersRepository;

        OrderListCommand.QueryCommand queryCommand = (OrderListCommand.QueryCommand) command;

        // All orders come from fetchOrderItems, given only the page.
        if (queryCommand instanceof OrderListCommand.GetAllOrders) {
            return ObservableSchedulers.singleToRetryableIoNoDelay(repository.fetchOrderItems(
                ((OrderListCommand.GetAllOrders) queryCommand).page
            )).<CreditCardProfile>map(CreditCardProfile.CreditCardDetails.AllOrdersLoaded::new);
        }

        // Online orders come from fetchOrdersPage with the page.
        if (queryCommand instanceof OrderListCommand.GetOnlineOrders) {
            return ObservableSchedulers.singleToRetryableIoNoDelay(repository.fetchOrdersPage(
                ((OrderListCommand.GetOnlineOrders) queryCommand).page
            )).<CreditCardProfile>map(CreditCardProfile.CreditCardDetails.OnlineOrdersLoaded::new);
        }

        // Offline orders come from fetchOrdersByStatus, which is passed only the page and no
        // status value.
        if (queryCommand instanceof OrderListCommand.GetOfflineOrders) {
            return ObservableSchedulers.singleToRetryableIoNoDelay(repository.fetchOrdersByStatus(
                ((OrderListCommand.GetOfflineOrders) queryCommand).page
            )).<CreditCardProfile>map(CreditCardProfile.CreditCardDetails.OfflineOrdersLoaded::new);
        }

        // Reached only by a QueryCommand subtype not handled above.
        throw new NoWhenBranchMatchedException();
    }
}
