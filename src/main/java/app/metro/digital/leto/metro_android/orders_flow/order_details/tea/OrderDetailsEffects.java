/*
 * Runs the side effects of the order details loop. dispatch pushes each command into a subject,
 * and events turns every command into an event stream through the command mapper, which reads the
 * public fields here, then merges all those streams into one. The subject keeps no history, so
 * commands dispatched before events is subscribed are lost. Streams from earlier commands keep
 * running alongside later ones, so events can arrive out of dispatch order.
 */
package app.metro.digital.leto.metro_android.orders_flow.order_details.tea;

import android.content.Context;

import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor;
import app.metro.digital.leto.metro_android.basket.domain.BasketInteractor;
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager;
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository;

import app.metro.digital.leto.metro_android.ordertopup.data.datasource.OrderTopUpDataSource;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import com.metro.tea.core.event_source.EventSource;
import unnamed.BasketRepository2;
import unnamed.EditDeliveryTimeDataSource;
import unnamed.OrderApi;
import unnamed.OrderMergeStore;

public final class OrderDetailsEffects implements EventSource<OrderDetailsEvent, OrderDetailsCommand> {
    /**
     * Hot and without replay; it is created last in the constructor, after every other field is
     * assigned.
     */
    public final PublishSubject<OrderDetailsCommand> commands;
    public final ProductsCountInteractor productsCountInteractor;
    public final BasketInteractor basketInteractor;
    public final OrderMergeStore topUpInteractor;
    public final BasketRepository2 shortBasketInteractor;
    public final OrderApi orderRepository;
    /** The order top-up's data: an order's limits (how much may still be added to it). */
    public final OrderTopUpDataSource orderTopUpRepository;
    public final EditDeliveryTimeDataSource editDeliveryTimeDataSource;
    public final UserRepository userRepository;
    /** The rating's state: whether the customer rated already, whether to ask next time. */
    public final SharedPreferencesManager preferences;
    /** Whether the app may post notifications (the pre-permission question after an order). */
    public final Context context;

    /**
     * Every dependency is null-checked before it is stored.
     */
    public OrderDetailsEffects(OrderApi orderApi, EditDeliveryTimeDataSource editDeliveryTimeDataSource, UserRepository userRepository, ProductsCountInteractor productsCountInteractor, BasketInteractor basketInteractor, OrderMergeStore orderMergeStore, BasketRepository2 shortBasketRepository, SharedPreferencesManager preferences, Context context, OrderTopUpDataSource orderTopUpRepository) {
        orderApi.getClass();
        editDeliveryTimeDataSource.getClass();
        userRepository.getClass();
        productsCountInteractor.getClass();
        basketInteractor.getClass();
        orderMergeStore.getClass();
        shortBasketRepository.getClass();
        preferences.getClass();
        context.getClass();
        orderTopUpRepository.getClass();
        this.orderRepository = orderApi;
        this.editDeliveryTimeDataSource = editDeliveryTimeDataSource;
        this.userRepository = userRepository;
        this.productsCountInteractor = productsCountInteractor;
        this.basketInteractor = basketInteractor;
        this.topUpInteractor = orderMergeStore;
        this.shortBasketInteractor = shortBasketRepository;
        this.preferences = preferences;
        this.context = context;
        this.orderTopUpRepository = orderTopUpRepository;
        this.commands = PublishSubject.create();
    }

    @Override
    public final Observable<OrderDetailsEvent> events() {
        // The mapper is built once per call to events. Each subscription to the returned stream
        // runs the effects of every later command again, so a second subscriber doubles the work.
        return this.commands.flatMap(new OrderDetailsCommandMapper(this)::invoke);
    }

    @Override
    public final void dispatch(OrderDetailsCommand orderDetailsCommand) {
        // A null command throws here, before it reaches the subject or any subscriber.
        orderDetailsCommand.getClass();
        this.commands.onNext(orderDetailsCommand);
    }
}
