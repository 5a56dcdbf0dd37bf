/*
 * Feeds the commands the store dispatches into a subject, and in events() turns each command into
 * the stream of events that ReasonActionHandler builds, using the OrderApi it reads from this
 * actor.
 */
package app.metro.digital.leto.metro_android.flow.catalog.order_cancellation.reason.tea;

import com.metro.tea.core.event_source.EventSource;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import unnamed.CommentEvent;
import unnamed.OrderApi;

public final class ReasonActor implements EventSource<CommentEvent, Command> {
    public final PublishSubject<Command> actions;
    public final OrderApi api;

    public ReasonActor(OrderApi orderApi) {
        this.api = orderApi;
        // PublishSubject keeps no backlog, so a command dispatched before events() is subscribed
        // is dropped.
        this.actions = PublishSubject.create();
    }

    @Override
    public final void dispatch(Command command) {
        this.actions.onNext(command);
    }

    @Override
    public final Observable<CommentEvent> events() {
        ReasonActionHandler actionHandler = new ReasonActionHandler(this);
        // flatMap merges concurrent requests, so events from overlapping commands can interleave.
        return this.actions.flatMap(command -> (Observable<CommentEvent>) actionHandler.invoke(command));
    }
}
