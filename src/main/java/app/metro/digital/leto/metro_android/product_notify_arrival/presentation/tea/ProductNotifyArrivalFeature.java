package app.metro.digital.leto.metro_android.product_notify_arrival.presentation.tea;

import app.metro.digital.leto.metro_android.user.data.repository.UserRepository;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import unnamed.DeliveryRepository2;
import com.metro.tea.core.event_source.EventSource;
import unnamed.LambdaAdapter2;

/**
 * Turns posted commands into events by running each one through a
 * ProductNotifyArrivalCommandHandler.
 */
public final class ProductNotifyArrivalFeature implements EventSource {
    public final UserRepository userRepository;
    public final DeliveryRepository2 profileSource;
    /**
     * A PublishSubject keeps no history, so commands posted before observeEvents is subscribed are
     * lost.
     */
    public final PublishSubject<ProductNotifyArrivalCommand> commands;

    public ProductNotifyArrivalFeature(UserRepository userRepository, DeliveryRepository2 profileSource) {
        this.userRepository = userRepository;
        this.profileSource = profileSource;
        this.commands = new PublishSubject<>();
    }

    @Override
    public final Observable<ProductNotifyArrivalEvent> events() {
        ProductNotifyArrivalCommandHandler productNotifyArrivalCommandHandler = new ProductNotifyArrivalCommandHandler(this);
        LambdaAdapter2 lambdaAdapter2 = new LambdaAdapter2(17, productNotifyArrivalCommandHandler);
        // flatMap runs command streams side by side and never cancels an earlier one, so their
        // events may interleave.
        Observable flatMap = this.commands.flatMap(lambdaAdapter2);
        return flatMap;
    }

    @Override
    public final void dispatch(Object obj) {
        ProductNotifyArrivalCommand command = (ProductNotifyArrivalCommand) obj;
        this.commands.onNext(command);
    }
}
