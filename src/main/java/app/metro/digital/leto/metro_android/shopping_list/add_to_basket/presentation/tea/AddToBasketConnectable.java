/*
 * Links dispatched AddToBasketCommand values to AddToBasketMessage output. dispatch pushes each
 * command into a PublishSubject, and events() flatMaps that subject through a new
 * AddToBasketCommandHandler.
 */
package app.metro.digital.leto.metro_android.shopping_list.add_to_basket.presentation.tea;

import app.metro.digital.leto.metro_android.basket.data.repository.ProductsCountInteractor;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import unnamed.AddToBasketMessage;
import unnamed.BasketRepository2;
import com.metro.tea.core.event_source.EventSource;

public final class AddToBasketConnectable implements EventSource<AddToBasketMessage, AddToBasketCommand> {
    public final ProductsCountInteractor interactor;
    public final BasketRepository2 orderDraftSource;
    public final PublishSubject<AddToBasketCommand> events;

    public AddToBasketConnectable(ProductsCountInteractor interactor2, BasketRepository2 orderDraftSource2) {
        this.interactor = interactor2;
        this.orderDraftSource = orderDraftSource2;
        // A PublishSubject does not replay, so commands dispatched before events() is subscribed
        // reach no handler.
        this.events = PublishSubject.create();
    }

    @Override
    public final Observable<AddToBasketMessage> events() {
        // Each call to events() builds a fresh handler stream over the same subject.
        return this.events.flatMap(new AddToBasketCommandHandler(this)::invoke);
    }

    @Override
    public final void dispatch(AddToBasketCommand obj) {
        this.events.onNext(obj);
    }
}
