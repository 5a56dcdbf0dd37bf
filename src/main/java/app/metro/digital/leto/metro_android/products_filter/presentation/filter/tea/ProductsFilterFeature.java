/*
 * Turns dispatched filter actions into result events. dispatch pushes each action into a
 * PublishSubject, and events() flat-maps every action through a command handler built over this
 * feature's repository, gateway and filterState.
 */
package app.metro.digital.leto.metro_android.products_filter.presentation.filter.tea;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import unnamed.DeliveryRepository2;
import com.metro.tea.core.event_source.EventSource;
import unnamed.NonNullHolder;
import unnamed.TeaStub;

public final class ProductsFilterFeature implements EventSource<unnamed.FilterAction, FilterAction> {
    public final PublishSubject<FilterAction> actions;
    public final DeliveryRepository2 gateway;
    public final TeaStub filterState;
    public final NonNullHolder repository;

    public ProductsFilterFeature(NonNullHolder repository, DeliveryRepository2 gateway, TeaStub filterState) {
        this.repository = repository;
        this.gateway = gateway;
        this.filterState = filterState;
        this.actions = PublishSubject.create();
    }

    @Override
    public final Observable<unnamed.FilterAction> events() {
        ProductsFilterCommandHandler products_filterCommandHandler = new ProductsFilterCommandHandler(this);
        // flatMap merges the per-action Observables, so results of slow loads can arrive after
        // those of later actions. Each call to events() makes its own chain, and actions
        // dispatched while nothing is subscribed are dropped by the PublishSubject.
        return this.actions.flatMap(action -> (Observable<unnamed.FilterAction>) products_filterCommandHandler.invoke(action));
    }

    @Override
    public final void dispatch(FilterAction eventValue) {
        eventValue.getClass();
        this.actions.onNext(eventValue);
    }
}
