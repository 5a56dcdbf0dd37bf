package app.metro.digital.leto.metro_android.alcoguru.tea;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import unnamed.AlcoguruEvent;
import unnamed.NotificationPermissionFlows;
import com.metro.tea.core.event_source.EventSource;
import unnamed.DelegatingFunction;
import unnamed.OrderRepository;

/**
 * Command source for the alcoguru router. Dispatched commands become AlcoguruEvents through
 * AlcoguruRouterCommandHandler.
 */
public final class AlcoguruFeature implements EventSource {
    public final NotificationPermissionFlows api;
    public final OrderRepository scheduler;
    public final PublishSubject<AlcoguruRouterCommand> intents;

    public AlcoguruFeature(NotificationPermissionFlows notificationPermissionFlows, OrderRepository orderRepository) {
        this.api = notificationPermissionFlows;
        this.scheduler = orderRepository;
        // PublishSubject keeps no history, so commands dispatched while nothing observes are
        // dropped.
        PublishSubject<AlcoguruRouterCommand> create = PublishSubject.create();
        this.intents = create;
    }

    @Override
    public final Observable<AlcoguruEvent> events() {
        AlcoguruRouterCommandHandler alcoguruRouterCommandHandler = new AlcoguruRouterCommandHandler(this);
        DelegatingFunction delegatingFunction = new DelegatingFunction(1, alcoguruRouterCommandHandler);
        // flatMap lets commands overlap, so events arrive in completion order, not dispatch order.
        Observable flatMap = this.intents.flatMap(delegatingFunction);
        return flatMap;
    }

    @Override
    public final void dispatch(Object o) {
        AlcoguruRouterCommand intent = (AlcoguruRouterCommand) o;
        this.intents.onNext(intent);
    }
}
