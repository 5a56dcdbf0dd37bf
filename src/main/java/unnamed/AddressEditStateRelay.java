/*
 * Relays dispatched address events through a PublishSubject and exposes them as a message stream,
 * flat-mapping each event through an AddressEditCommandHandler built around this relay. A
 * PublishSubject keeps no history, so events dispatched before anyone subscribes to events() are
 * lost.
 */
package unnamed;

import com.metro.tea.core.event_source.EventSource;

import app.metro.digital.leto.metro_android.checkout_flow.address_edit.tea.AddressEditCommandHandler;
import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public final class AddressEditStateRelay implements EventSource {
    public final CheckoutRepository dependencies;
    public final PublishSubject<AddressEvent> events;

    public AddressEditStateRelay(CheckoutRepository dependencies) {
        super();
        this.dependencies = dependencies;
        this.events = PublishSubject.create();
    }

    @Override
    public final Observable<CheckoutAddressEditMessage> events() {
        return events.flatMap(new IndexedFunction(7, new AddressEditCommandHandler(this)));
    }

    @Override
    public final void dispatch(Object event) {
        // Any event that is not an AddressEvent fails here with a ClassCastException.
        events.onNext((AddressEvent) event);
    }
}
