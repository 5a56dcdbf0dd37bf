package app.metro.digital.leto.metro_android.shopping_list.listing.not_found.tea;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import com.metro.tea.core.event_source.EventSource;
import unnamed.FlatMapFunction;
import unnamed.NotFoundState;
import unnamed.ParamsFunction;
import unnamed.ShoppingListRepository;

/**
 * Each value pushed through dispatch is flat-mapped by ParamsFunction into the NotFoundState
 * results stream.
 */
public final class NotFoundFeature implements EventSource {
    public final ShoppingListRepository repository;
    public final PublishSubject<ListNotFoundPresenterFactory> actions;

    public NotFoundFeature(ShoppingListRepository repository) {
        this.repository = repository;
        this.actions = new PublishSubject<>();
    }

    @Override // unnamed.EventSource
    public final Observable<NotFoundState> events() {
        ParamsFunction mapper = new ParamsFunction(11, this);
        Observable<NotFoundState> map = this.actions.flatMap(new FlatMapFunction(17, mapper));
        return map;
    }

    @Override // unnamed.EventSource
    public final void dispatch(Object o) {
        // Any other type fails this cast with ClassCastException before it reaches the subject.
        ListNotFoundPresenterFactory params = (ListNotFoundPresenterFactory) o;
        // PublishSubject keeps no history, so params dispatched before observeResults is
        // subscribed are lost.
        this.actions.onNext(params);
    }
}
