package app.metro.digital.leto.metro_android.orders_flow.order_details.tea;

import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor;
import app.metro.digital.leto.metro_android.basket.domain.interactor.BasketInteractor;
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import unnamed.AppSettings;
import com.metro.tea.core.event_source.EventSource;
import unnamed.GravityRepository;
import unnamed.HubEventLog;
import unnamed.MultiMapper;
import unnamed.NotificationPermissionFlows;
import unnamed.OrderApi;
import unnamed.OrderMergeStore;
import unnamed.PrePermissionChecker;
import unnamed.PrePermissionDialogStore;
import unnamed.RequestFactory;
import unnamed.ShortBasketRepository;

/**
 * Acts as a command bus. accept pushes commands into a PublishSubject, and events runs each one
 * through OrderDetailsCommandMapper.
 */
public final class OrderDetailsEffects implements EventSource {
    public final PublishSubject<OrderDetailsCommand> commands;
    public final ProductsCountInteractor productsCountInteractor;
    public final BasketInteractor basketInteractor;
    public final OrderMergeStore topUpInteractor;
    public final RequestFactory orderLimitsInteractor;
    public final PrePermissionDialogStore ratingInteractor;
    public final PrePermissionChecker prePermissionInteractor;
    public final ShortBasketRepository shortBasketInteractor;
    public final AppSettings cancelOrderInteractor;
    public final HubEventLog ratingPrompt;
    public final NotificationPermissionFlows creditLimitInteractor;
    public final OrderApi orderRepository;
    public final GravityRepository gravityRepository;
    public final UserRepository userRepository;

    /**
     * Every dependency is null-checked before it is stored. Field names differ from their types,
     * for example ratingPrompt holds the HubEventLog and creditLimitInteractor holds the
     * NotificationPermissionFlows.
     */
    public OrderDetailsEffects(OrderApi orderApi, GravityRepository gravityRepository, UserRepository userRepository, ProductsCountInteractor productsCountInteractor, BasketInteractor basketInteractor, OrderMergeStore orderMergeStore, RequestFactory requestFactory, PrePermissionDialogStore prePermissionDialogStore, PrePermissionChecker prePermissionChecker, ShortBasketRepository shortBasketRepository, AppSettings appSettings, HubEventLog hubEventLog, NotificationPermissionFlows notificationPermissionFlows) {
        orderApi.getClass();
        gravityRepository.getClass();
        userRepository.getClass();
        productsCountInteractor.getClass();
        basketInteractor.getClass();
        orderMergeStore.getClass();
        requestFactory.getClass();
        prePermissionDialogStore.getClass();
        prePermissionChecker.getClass();
        shortBasketRepository.getClass();
        appSettings.getClass();
        hubEventLog.getClass();
        notificationPermissionFlows.getClass();
        this.orderRepository = orderApi;
        this.gravityRepository = gravityRepository;
        this.userRepository = userRepository;
        this.productsCountInteractor = productsCountInteractor;
        this.basketInteractor = basketInteractor;
        this.topUpInteractor = orderMergeStore;
        this.orderLimitsInteractor = requestFactory;
        this.ratingInteractor = prePermissionDialogStore;
        this.prePermissionInteractor = prePermissionChecker;
        this.shortBasketInteractor = shortBasketRepository;
        this.cancelOrderInteractor = appSettings;
        this.ratingPrompt = hubEventLog;
        this.creditLimitInteractor = notificationPermissionFlows;
        // A PublishSubject does not replay, so commands accepted before events is subscribed are
        // lost.
        this.commands = new PublishSubject<>();
    }

    @Override
    public final Observable<OrderDetailsEvent> events() {
        // flatMap runs command streams concurrently, so events from different commands can
        // interleave. Long-lived streams stay subscribed. Each subscriber to events gets its own
        // flatMap chain, so every command's side effect runs once per subscriber.
        return this.commands.flatMap(new MultiMapper(20, new OrderDetailsCommandMapper(this)));
    }

    @Override
    public final void dispatch(Object obj) {
        OrderDetailsCommand orderDetailsCommand = (OrderDetailsCommand) obj;
        // A null command is rejected here before it reaches onNext.
        orderDetailsCommand.getClass();
        this.commands.onNext(orderDetailsCommand);
    }
}
