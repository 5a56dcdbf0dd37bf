/*
 * Turns dispatched commands into user updates. dispatch pushes each command into a PublishSubject,
 * and events() maps every command to the Observable that OrderCancelledHandler returns, merging
 * their results through flatMap. A PublishSubject does not replay, so commands dispatched before
 * events() is subscribed are dropped.
 */
package unnamed;

import app.metro.digital.leto.metro_android.flow.catalog.order_cancellation.success.tea.OrderCancelledHandler;
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository;

import com.metro.tea.core.event_source.EventSource;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;




/**
 * The order-cancelled screen's command handler: follows the signed-in user.
 */
public final class OrderCancellationSuccessFeature implements EventSource<UserUpdate, OrderCancelledEvent> {

    public final PublishSubject<OrderCancelledEvent> eventSubject;
    public final UserRepository userRepository;

    public OrderCancellationSuccessFeature(UserRepository userRepository) {
        this.userRepository = userRepository;
        this.eventSubject = PublishSubject.create();
    }

    @Override
    public final Observable<UserUpdate> events() {
        // Each events() call creates its own handler, so separate subscriptions do not share one.
        OrderCancelledHandler tea = new OrderCancelledHandler(this);
        return eventSubject.flatMap(event -> (Observable<UserUpdate>) tea.invoke(event));
    }

    @Override
    public final void dispatch(OrderCancelledEvent command) {
        eventSubject.onNext(command);
    }
}
