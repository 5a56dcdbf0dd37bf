/*
 * Acts as the order list's event source. Dispatched commands go into one PublishSubject, and
 * events() builds two pipelines from it and merges them. Query commands are debounced and
 * switchMapped into OrderQueryHandler. Action commands are flatMapped into ActionCommandHandler,
 * so many can run at once. The subject keeps no history, so a command dispatched before events()
 * is subscribed is lost.
 */
package app.metro.digital.leto.metro_android.orders_flow.order_list.commands;

import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor;
import app.metro.digital.leto.metro_android.orders_flow.order_list.tea.CreditCardProfile;
import app.metro.digital.leto.metro_android.products.data.repository.ProductsRepository;
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import com.metro.tea.core.event_source.EventSource;
import unnamed.OrderApi;
import unnamed.ShopStateRepository;
import unnamed.SingleFactory;

public final class OrderListStore implements EventSource<CreditCardProfile, OrderListCommand> {

    public final OrderApi ordersRepository;
    public final ProductsRepository productsRepository;
    public final SingleFactory companiesRepository;
    public final ShopStateRepository addressRepository;
    public final ProductsCountInteractor basketProductCounts;
    public final UserRepository userRepository;
    /**
     * Shared by both pipelines; each pipeline subscribes separately, and only subscribers present
     * at dispatch time see a command.
     */
    public final PublishSubject<OrderListCommand> commandSubject;

    public OrderListStore(
        OrderApi ordersRepository,
        ProductsRepository productsRepository,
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
    public void dispatch(OrderListCommand event) {
        // Rejects null before anything reaches the subject.
        Objects.requireNonNull(event);
        commandSubject.onNext(event);
    }

    @Override
    public Observable<CreditCardProfile> events() {
        // If GetAllOrders(1) and GetAllOrders(2) arrive 100 ms apart, page 1 is dropped and page 2
        // is fetched 300 ms after it arrived; a later query that passes the debounce then disposes
        // page 2's fetch through switchMap.
        OrderQueryHandler queryHandler = new OrderQueryHandler(this);

        // Query commands are debounced and only the latest request is kept
        Observable<CreditCardProfile> queryCommand = commandSubject.filter(command -> (Boolean) OrderPredicate.INSTANCE.invoke(command))
            .cast(OrderListCommand.QueryCommand.class).debounce(300L, TimeUnit.MILLISECONDS)
            .switchMap(command -> queryHandler.invoke(command));

        ActionCommandHandler actionHandler = new ActionCommandHandler(this);
        // flatMap keeps every action stream subscribed together, so a long-lived subscription does
        // not cancel another action.
        Observable<CreditCardProfile> actionResults = commandSubject.filter(command -> (Boolean) ActionPredicate.INSTANCE.invoke(command))
            .cast(OrderListCommand.ActionCommand.class)
            .flatMap(command -> actionHandler.invoke(command));

        // An error from either pipeline ends the merged stream.
        return Observable.merge(queryCommand, actionResults);
    }

    static final class OrderPredicate {

        public static final OrderPredicate INSTANCE = new OrderPredicate();

        OrderPredicate() {
        }

        public final Object invoke(Object command) {
            // Returns a boxed Boolean that the filter casts back; the cast to OrderListCommand
            // holds because the subject only carries that type.
            return ((OrderListCommand) command) instanceof OrderListCommand.QueryCommand;
        }
    }

    static final class ActionPredicate {

        public static final ActionPredicate INSTANCE = new ActionPredicate();

        ActionPredicate() {
        }

        public final Object invoke(Object command) {
            // Mirrors OrderPredicate for the action family, with the same cast and boxed result.
            return ((OrderListCommand) command) instanceof OrderListCommand.ActionCommand;
        }
    }
}
