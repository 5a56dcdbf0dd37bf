package app.metro.digital.leto.metro_android.orders_flow.order_list.commands;

import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor;
import app.metro.digital.leto.metro_android.products.data.repository.ProductsRepositoryImpl;
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

import unnamed.DelegatingCallback;
import unnamed.DispatchingCallback2;
import com.metro.tea.core.event_source.EventSource;
import unnamed.FunctionPredicate2;
import unnamed.OrderApi;
import unnamed.ShopStateRepository;
import unnamed.SingleFactory;

/**
 * Accepts commands and exposes their results through events(). commandSubject is a PublishSubject,
 * so commands accepted before events() is subscribed are lost. Each events() subscription builds
 * its own pipeline, so two subscribers run every command twice.
 */
public final class OrderListStore implements EventSource {

    public final OrderApi ordersRepository;
    public final ProductsRepositoryImpl productsRepository;
    public final SingleFactory companiesRepository;
    public final ShopStateRepository addressRepository;
    public final ProductsCountInteractor basketProductCounts;
    public final UserRepository userRepository;
    public final PublishSubject<OrderListCommand> commandSubject;

    public OrderListStore(
        OrderApi ordersRepository,
        ProductsRepositoryImpl productsRepository,
        SingleFactory companiesRepository,
        ShopStateRepository addressRepository,
        ProductsCountInteractor basketProductCounts,
        UserRepository userRepository
    ) {
        this.ordersRepository = Objects.requireNonNull(ordersRepository);
        this.productsRepository = Objects.requireNonNull(productsRepository);
        this.companiesRepository = Objects.requireNonNull(companiesRepository);
        this.addressRepository = Objects.requireNonNull(addressRepository);
        this.basketProductCounts = Objects.requireNonNull(basketProductCounts);
        this.userRepository = Objects.requireNonNull(userRepository);
        this.commandSubject = PublishSubject.create();
    }

    @Override
    public void dispatch(Object event) {
        // Rejects null, and a non-command throws ClassCastException, before anything reaches the
        // subject.
        Objects.requireNonNull((OrderListCommand) event);
        commandSubject.onNext((OrderListCommand) event);
    }

    @Override
    public Observable<OrderListResult> events() {
        // A burst of query commands within 300 ms yields only the last one. switchMap also
        // disposes a query still loading once a newer one passes the debounce.
        FunctionPredicate2 queryCommands = new FunctionPredicate2(OrderPredicate.INSTANCE);

        // Query commands are debounced and only the latest request is kept
        Observable<? extends OrderListResult> queryCommand = commandSubject.filter(queryCommands)
            .cast(OrderListCommand.QueryCommand.class).debounce(300L, TimeUnit.MILLISECONDS)
            .switchMap(new DispatchingCallback2(20, new OrderQueryHandler(this)));

        // Actions are neither debounced nor cancelled. Every one runs, and subscriptions such as
        // address updates stay open.
        FunctionPredicate2 actionCommands = new FunctionPredicate2(ActionPredicate.INSTANCE);

        Observable<OrderListResult> actionResults = commandSubject.filter(actionCommands)
            .cast(OrderListCommand.ActionCommand.class)
            .flatMap(new DelegatingCallback(19, new ActionCommandHandler(this)));

        // Query and action results interleave in arrival order. An error in either stream
        // terminates the merged stream.
        return Observable.merge(queryCommand, actionResults);
    }

    /**
     * A command implementing neither QueryCommand nor ActionCommand passes neither predicate and
     * is silently dropped.
     */
    static final class OrderPredicate implements Function1 {

        public static final OrderPredicate INSTANCE = new OrderPredicate();

        OrderPredicate() {
        }

        public final Object invoke(Object command) {
            return ((OrderListCommand) command) instanceof OrderListCommand.QueryCommand;
        }
    }

    static final class ActionPredicate implements Function1 {

        public static final ActionPredicate INSTANCE = new ActionPredicate();

        ActionPredicate() {
        }

        public final Object invoke(Object command) {
            return ((OrderListCommand) command) instanceof OrderListCommand.ActionCommand;
        }
    }
}
