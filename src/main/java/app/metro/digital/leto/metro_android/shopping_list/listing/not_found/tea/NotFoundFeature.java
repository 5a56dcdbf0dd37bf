package app.metro.digital.leto.metro_android.shopping_list.listing.not_found.tea;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import com.metro.tea.core.event_source.EventSource;
import unnamed.ShoppingListRepository;

/**
 * Each value pushed through dispatch is carried out against the shopping lists repository: a list
 * that no longer exists leaves the stored lists (they are read again from the server, which no
 * longer has it). It gives no message back.
 */
public final class NotFoundFeature implements EventSource<Object, ListNotFoundPresenterFactory> {
    public final ShoppingListRepository repository;
    public final PublishSubject<ListNotFoundPresenterFactory> actions;

    public NotFoundFeature(ShoppingListRepository repository) {
        this.repository = repository;
        this.actions = PublishSubject.create();
    }

    @Override // unnamed.EventSource
    public final Observable<Object> events() {
        // A failed refresh leaves the stored lists as they are.
        return this.actions.flatMap(params -> repository.updateShoppingListsCache().onErrorComplete().toObservable());
    }

    @Override // unnamed.EventSource
    public final void dispatch(ListNotFoundPresenterFactory params) {
        // PublishSubject keeps no history, so params dispatched before observeResults is
        // subscribed are lost.
        this.actions.onNext(params);
    }
}
