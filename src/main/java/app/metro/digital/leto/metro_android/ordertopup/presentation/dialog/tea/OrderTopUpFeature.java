/*
 * Serves as the event source of the top-up dialog: dispatch pushes commands into a PublishSubject,
 * and events() maps each command through an OrderTopUpCommandHandler bound to this feature.
 * Because a PublishSubject keeps nothing, commands dispatched while events() has no subscriber are
 * lost. Each call to events() creates its own handler.
 */
package app.metro.digital.leto.metro_android.ordertopup.presentation.dialog.tea;

import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import unnamed.ShopStateRepository;
import unnamed.OrderTopUpMessage;
import unnamed.RequestFactory;
import com.metro.tea.core.event_source.EventSource;
import unnamed.DeliveryRepository2;
import unnamed.OrderMergeStore;

public final class OrderTopUpFeature implements EventSource<OrderTopUpMessage, OrderTopUpCommand> {
    public final PublishSubject<OrderTopUpCommand> actions;
    public final ShopStateRepository basketUpdates;
    public final ProductsCountInteractor productsCount;
    public final DeliveryRepository2 productsRepository;
    public final RequestFactory orderTopUpRepository;
    public final OrderMergeStore statusSource;

    public OrderTopUpFeature(RequestFactory requestFactory, DeliveryRepository2 deliveryRepository2, OrderMergeStore orderMergeStore, ProductsCountInteractor productsCountInteractor, ShopStateRepository shopStateRepository) {
        this.orderTopUpRepository = requestFactory;
        this.productsRepository = deliveryRepository2;
        this.statusSource = orderMergeStore;
        this.productsCount = productsCountInteractor;
        this.basketUpdates = shopStateRepository;
        this.actions = PublishSubject.create();
    }

    @Override
    public final void dispatch(OrderTopUpCommand orderTopUpCommand) {
        this.actions.onNext(orderTopUpCommand);
    }

    @Override
    public final Observable<OrderTopUpMessage> events() {
        OrderTopUpCommandHandler handler = new OrderTopUpCommandHandler(this);
        // flatMap keeps every inner stream running, so messages from different commands can
        // interleave and long-lived ones continue after later commands arrive.
        return this.actions.flatMap(handler::invoke);
    }
}
