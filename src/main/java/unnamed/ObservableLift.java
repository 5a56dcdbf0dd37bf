/*
 * Applies an ObservableOperator to each downstream observer and subscribes the observer it returns
 * to the source, placing the operator between the source and the downstream.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.ObservableOperator;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;

public final class ObservableLift<R, T> extends AbstractUpstreamObservable<T, R> {
    public final ObservableOperator<? extends R, ? super T> operator;

    public ObservableLift(Observable source, ObservableOperator operator2) {
        super(source);
        this.operator = operator2;
    }

    @Override
    public final void subscribeActual(Observer<? super R> observer) {
        Observer apply;
        try {
            apply = this.operator.apply(observer);
            // A null Observer from the operator becomes a NullPointerException with this message,
            // and the first catch rethrows it unchanged.
            Preconditions3.requireNonNull(apply, "Operator " + this.operator + " returned a null Observer");
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e2) {
            // Other non-fatal errors are reported to RxErrorHandler and then rethrown as the cause
            // of a NullPointerException. So apart from fatal errors, which rethrowIfFatal
            // rethrows, operator failures leave this method only as NullPointerException.
            FlexibleHelper.rethrowIfFatal(e2);
            RxErrorHandler.onError(e2);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
            nullPointerException.initCause(e2);
            throw nullPointerException;
        }
        ((ObservableSource) this.source).subscribe(apply);
    }
}
