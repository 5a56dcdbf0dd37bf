/*
 * Turns dispatched commands into events for the notify-arrival screen. dispatch pushes each
 * command into a PublishSubject. events() flat-maps that subject through a
 * ProductNotifyArrivalCommandHandler that works over the user and shop repositories, merging the
 * event streams of all commands.
 */
package app.metro.digital.leto.metro_android.product_notify_arrival.presentation.tea;

import app.metro.digital.leto.metro_android.user.data.repository.UserRepository;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import com.metro.tea.core.event_source.EventSource;
import unnamed.ShopRepository;

public final class ProductNotifyArrivalFeature implements EventSource<ProductNotifyArrivalEvent, ProductNotifyArrivalCommand> {
    public final UserRepository userRepository;
    public final ShopRepository profileSource;
    public final PublishSubject<ProductNotifyArrivalCommand> commands;

    public ProductNotifyArrivalFeature(UserRepository userRepository, ShopRepository profileSource) {
        this.userRepository = userRepository;
        this.profileSource = profileSource;
        // A PublishSubject keeps no history, so commands dispatched while nothing is subscribed to
        // events() are never handled.
        this.commands = PublishSubject.create();
    }

    @Override
    public final Observable<ProductNotifyArrivalEvent> events() {
        ProductNotifyArrivalCommandHandler productNotifyArrivalCommandHandler = new ProductNotifyArrivalCommandHandler(this);
        // flatMap runs the streams of several commands at once, so their events can interleave.
        // Each events() call builds its own handler and chain.
        Observable<ProductNotifyArrivalEvent> flatMap = this.commands.flatMap(command ->
                (Observable<ProductNotifyArrivalEvent>) productNotifyArrivalCommandHandler.invoke(command));
        return flatMap;
    }

    @Override
    public final void dispatch(ProductNotifyArrivalCommand command) {
        this.commands.onNext(command);
    }
}
