/*
 * A Single that folds every item of an Observable into one result, starting from a seed. The seed
 * is obtained from the supplier on each subscription. Once the seed is in hand, a
 * ReduceSeedObserver is subscribed to the source and applies the accumulator to each item.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.BiFunction;
import io.reactivex.internal.disposables.EmptyDisposable;

import java.util.concurrent.Callable;

public final class ReduceSeedSingle<T, R> extends Single<R> {
    public final BiFunction<R, ? super T, R> accumulator;
    public final Callable<R> seedSupplier;
    public final Observable source;

    public ReduceSeedSingle(Observable source, Callable seedSupplier, BiFunction accumulator) {
        this.source = source;
        this.accumulator = accumulator;
        this.seedSupplier = seedSupplier;
    }

    @Override // io.reactivex.Single
    public final void j(ResultObserver<? super R> observer) {
        R supplied;
        try {
            // Called on every subscription, so each subscriber starts from its own seed value.
            supplied = this.seedSupplier.call();
            Preconditions3.requireNonNull(supplied, "The seedSupplier returned a null value");
        } catch (Throwable th) {
            // Fatal errors are rethrown. Others are delivered after onSubscribe, because the
            // observer protocol requires onSubscribe before any onError.
            FlexibleHelper.rethrowIfFatal(th);
            observer.onSubscribe(EmptyDisposable.INSTANCE);
            observer.onError(th);
            return;
        }
        this.source.subscribe(new ObservableReduceSeed.ReduceSeedObserver<>(observer, this.accumulator, supplied));
    }
}
