package unnamed;

import app.metro.digital.leto.metro_android.ordertopup.domain.model.OrderMergeResult;

import app.metro.digital.leto.metro_android.core.optional.Optional;
import app.metro.digital.leto.metro_android.core.optional.Some;

import io.reactivex.Completable;
import io.reactivex.Observable;

public final class OrderMergeStore {
    public final ProductRepository repository;
    public final StateSubject<LoadState2> stateSubject;
    public final StateSubject<Optional<OrderMergeResult>> resultSubject;

    public OrderMergeStore(ProductRepository repository) {
        // State starts as Inactive.
        this.stateSubject = StateSubject.createDefault(new LoadState2.Inactive(null));
        this.resultSubject = StateSubject.create();
        this.repository = repository;
    }

    public final Completable refreshCompletable() {
        // Ends the top-up: the state turns inactive and keeps the current info.
        return Completable.fromAction(() -> {
            LoadState2 current = stateSubject.getValue();
            stateSubject.onNext(new LoadState2.Inactive(current != null ? current.getData() : null));
        });
    }

    public final Observable<Boolean> observeState() {
        // Exposes each emitted state mapped to a Boolean: whether a top-up is going on.
        return this.stateSubject.map(state -> state instanceof LoadState2.Active);
    }

    public final Completable mergeOrders(final OrderMergeResult orderMergeResult) {
        // The merge action finishes before the result action starts. If it fails, the result
        // action never runs. A merged order ends the top-up; the result is kept for its readers.
        return Completable.fromAction(() -> {
            if (orderMergeResult instanceof OrderMergeResult.Success) {
                LoadState2 current = stateSubject.getValue();
                stateSubject.onNext(new LoadState2.Inactive(current != null ? current.getData() : null));
            }
        }).andThen(Completable.fromAction(() -> resultSubject.onNext(new Some<>(orderMergeResult))));
    }
}
