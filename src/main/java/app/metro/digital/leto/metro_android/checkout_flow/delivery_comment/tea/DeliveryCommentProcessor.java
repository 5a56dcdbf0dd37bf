/*
 * Serves as the event source of the delivery-comment store. Commands passed to dispatch go into a
 * PublishSubject, and events() flat-maps each one through a new DeliveryCommentCommandHandler into
 * CheckoutEvents. A PublishSubject does not replay, so commands dispatched before events() is
 * subscribed are lost.
 */
package app.metro.digital.leto.metro_android.checkout_flow.delivery_comment.tea;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import org.jetbrains.annotations.NotNull;

import unnamed.CheckoutEvent;
import unnamed.CheckoutRepository;
import io.reactivex.ObservableSource;
import com.metro.tea.core.event_source.EventSource;

public final class DeliveryCommentProcessor implements EventSource {

    @NotNull
    public final CheckoutRepository repository;

    @NotNull
    public final PublishSubject<DeliveryCommentInputCommand> actions;

    public DeliveryCommentProcessor(@NotNull CheckoutRepository repository) {
        this.repository = repository;
        this.actions = PublishSubject.create();
    }

    @Override
    @NotNull
    public final Observable<CheckoutEvent> events() {
        // flatMap merges the handler streams, so saves from quickly repeated commands can overlap
        // and their events may interleave.
        Observable observable = this.actions.flatMap(command -> (ObservableSource<CheckoutEvent>) new DeliveryCommentCommandHandler(this).invoke(command));
        return observable;
    }

    @Override
    public final void dispatch(Object obj) {
        DeliveryCommentInputCommand command = (DeliveryCommentInputCommand) obj;
        this.actions.onNext(command);
    }
}
