package unnamed;

import app.metro.digital.leto.metro_android.ordertopup.domain.model.OrderMergeResult;

import io.reactivex.Observable;
import io.reactivex.internal.operators.completable.CompletableAndThenCompletable;

public final class OrderMergeStore {
    public final ProductRepository repository;
    public final StateSubject<LoadState2> stateSubject;
    public final StateSubject<Optional<OrderMergeResult>> resultSubject;

    public OrderMergeStore(ProductRepository repository) {
        // State starts as Inactive.
        this.stateSubject = StateSubject.create(new LoadState2.Inactive(null));
        this.resultSubject = new StateSubject<>();
        this.repository = repository;
    }

    public final xo1 refreshCompletable() {
        return new xo1(new SwitchAction(1, this));
    }

    public final Observable<Boolean> observeState() {
        // Exposes each emitted state mapped to a Boolean.
        return this.stateSubject.map(new NameSetMapper(12, new ProviderLambda(14)));
    }

    public final CompletableAndThenCompletable mergeOrders(final OrderMergeResult orderMergeResult) {
        // The merge action finishes before the result action starts. If it fails, the result
        // action never runs.
        return new xo1(new OrderMergeAction(1, this, orderMergeResult)).d(new xo1(new OrderResultAction(0, this, orderMergeResult)));
    }
}
