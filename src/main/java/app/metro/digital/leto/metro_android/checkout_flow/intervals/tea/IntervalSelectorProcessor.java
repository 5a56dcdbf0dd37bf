/*
 * Event source for the interval selector store, built the same way as the delivery-comment one.
 * dispatch casts to IntervalSelectorCommand and pushes the command into a PublishSubject. events()
 * flat-maps each command through a new IntervalSelectorCommandHandler into IntervalSelectorEvents.
 */
package app.metro.digital.leto.metro_android.checkout_flow.intervals.tea;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import org.jetbrains.annotations.NotNull;

import unnamed.CheckoutRepository;
import com.metro.tea.core.event_source.EventSource;

public final class IntervalSelectorProcessor implements EventSource {

    @NotNull
    public final CheckoutRepository repository;

    @NotNull
    public final PublishSubject<IntervalSelectorCommand> actions;

    public IntervalSelectorProcessor(@NotNull CheckoutRepository repository) {
        this.repository = repository;
        this.actions = PublishSubject.create();
    }

    @Override
    @NotNull
    public final Observable<IntervalSelectorEvent> events() {
        Observable observable = this.actions.flatMap(command -> (Observable<IntervalSelectorEvent>) new IntervalSelectorCommandHandler(this).invoke(command));
        return observable;
    }

    @Override
    public final void dispatch(Object obj) {
        IntervalSelectorCommand command = (IntervalSelectorCommand) obj;
        // A PublishSubject drops items that arrive with no subscriber, so a command dispatched
        // before events() is subscribed is lost. A non-command argument fails the cast above with
        // ClassCastException.
        this.actions.onNext(command);
    }
}
