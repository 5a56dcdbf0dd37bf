package unnamed;

import com.metro.tea.core.event_source.EventSource;

import app.metro.digital.leto.metro_android.user.data.repository.UserRepository;
import app.metro.digital.leto.metro_android.flow.catalog.order_cancellation.success.tea.OrderCancelledHandler;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public final class OrderCancellationSuccessFeature implements EventSource {

    public final PublishSubject<OrderCancellationCommand> eventSubject;
    public final UserRepository userRepository;

    public OrderCancellationSuccessFeature(UserRepository userRepository) {
        this.userRepository = userRepository;
        this.eventSubject = PublishSubject.create();
    }

    @Override
    public final Observable<OrderCancellationEvent> events() {
        OrderCancelledHandler tea = new OrderCancelledHandler(this);
        // Each call to events builds a new handler bound to this feature.
        return eventSubject.flatMap(new FlatMapFunction(20, tea));
    }

    @Override
    public final void dispatch(Object command) {
        // A non-command argument fails here with ClassCastException. A PublishSubject keeps no
        // history, so commands sent before events() is subscribed are lost.
        eventSubject.onNext((OrderCancellationCommand) command);
    }
}
