/*
 * Serves as the event source of the shipping method picker: commands go in through dispatch and
 * come out of events() as messages. dispatch pushes each command into a PublishSubject. events()
 * flat-maps that subject through a ShippingMethodPickerCommandHandler bound to this feature, which
 * calls the repositories held here. The CompositeDisposable is shared with that handler, which
 * clears it and adds the address-update subscription to it.
 */
package app.metro.digital.leto.metro_android.shipping.presentation.methodpicker.tea;

import app.metro.digital.leto.metro_android.shop.data.repository.ShopRepository;
import app.metro.digital.leto.metro_android.user.data.repository.UserRepository;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import unnamed.BasketRepository2;
import unnamed.CompositeDisposable;
import unnamed.DeliveryRepository2;
import com.metro.tea.core.event_source.EventSource;
import unnamed.FlatMapFunction;
import unnamed.LocationRepository;
import unnamed.OrderRepository;
import unnamed.ShippingMethodPickerMessage;
import unnamed.ShopStateRepository;

public final class ShippingMethodPickerFeature implements EventSource {
    public final DeliveryRepository2 addressRepository;
    /**
     * A PublishSubject does not replay, so commands dispatched before anyone subscribes to
     * events() are lost.
     */
    public final PublishSubject<ShippingMethodPickerCommand> actions;
    public final OrderRepository authorisationSource;
    public final BasketRepository2 deliveryAddressRepository;
    public final CompositeDisposable disposables;
    public final LocationRepository locationRepository;
    public final ShopStateRepository shippingMethodRepository;
    public final ShopRepository shopRepository;
    public final UserRepository userRepository;

    public ShippingMethodPickerFeature(DeliveryRepository2 addressRepository,
                                      OrderRepository authorisationSource,
                                      BasketRepository2 deliveryAddressRepository,
                                      ShopStateRepository shippingMethodRepository,
                                      ShopRepository shopRepository,
                                      LocationRepository locationRepository,
                                      UserRepository userRepository) {
        // All seven dependencies are null-checked here, so a missing one fails with
        // NullPointerException at construction rather than later inside a command.
        addressRepository.getClass();
        authorisationSource.getClass();
        deliveryAddressRepository.getClass();
        shippingMethodRepository.getClass();
        shopRepository.getClass();
        locationRepository.getClass();
        userRepository.getClass();
        this.addressRepository = addressRepository;
        this.authorisationSource = authorisationSource;
        this.deliveryAddressRepository = deliveryAddressRepository;
        this.shippingMethodRepository = shippingMethodRepository;
        this.shopRepository = shopRepository;
        this.locationRepository = locationRepository;
        this.userRepository = userRepository;
        this.actions = PublishSubject.create();
        this.disposables = new CompositeDisposable();
    }

    @Override
    public final Observable<ShippingMethodPickerMessage> events() {
        // Each call builds a new handler and a new chain over the same subject, so two subscribers
        // to events() would each run every command.
        ShippingMethodPickerCommandHandler commandHandler = new ShippingMethodPickerCommandHandler(this);
        FlatMapFunction flatMapFunction = new FlatMapFunction(29, commandHandler);
        Observable resultingObservable = this.actions.flatMap(flatMapFunction);
        resultingObservable.getClass();
        return resultingObservable;
    }

    @Override
    public final void dispatch(Object obj) {
        ShippingMethodPickerCommand command = (ShippingMethodPickerCommand) obj;
        // A null command fails here with NullPointerException instead of entering the subject.
        command.getClass();
        this.actions.onNext(command);
    }
}
