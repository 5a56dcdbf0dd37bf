package app.metro.digital.leto.metro_android.flow.catalog.order_cancellation.reason.tea;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import unnamed.CommentEvent;
import unnamed.DispatchingFunction2;
import com.metro.tea.core.event_source.EventSource;
import unnamed.OrderApi;

/**
 * Commands passed to dispatch go through a PublishSubject, which does not replay. A command
 * dispatched before events() is subscribed is lost.
 */
public final class ReasonActor implements EventSource {
    public final PublishSubject<Command> actions;
    public final OrderApi api;

    public ReasonActor(OrderApi orderApi) {
        this.api = orderApi;
        PublishSubject<Command> create = PublishSubject.create();
        this.actions = create;
    }

    @Override
    public final void dispatch(Object command) {
        Command command2 = (Command) command;
        this.actions.onNext(command2);
    }

    @Override
    public final Observable<CommentEvent> events() {
        PublishSubject<Command> publishSubject = this.actions;
        ReasonActionHandler actionHandler = new ReasonActionHandler(this);
        DispatchingFunction2 dispatchingFunction2 = new DispatchingFunction2(19, actionHandler);
        // flatMap runs each command's request on its own. Events from overlapping requests may
        // interleave.
        Observable flatMap = publishSubject.flatMap(dispatchingFunction2);
        return flatMap;
    }
}
