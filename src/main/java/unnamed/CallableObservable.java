/*
 * Wraps a Callable as an Observable that emits the callable's single result to each subscriber and
 * then completes. The same callable can also be run directly through call(). Both paths reject a
 * null result.
 */
package unnamed;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.internal.observers.DeferredScalarDisposable;

import java.util.concurrent.Callable;

public final class CallableObservable<T> extends Observable<T> implements Callable<T> {
    public final Callable<? extends T> callable;

    public CallableObservable(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public final T call() throws Exception {
        T value = this.callable.call();
        Preconditions3.requireNonNull(value, "The callable returned a null value");
        return value;
    }

    @Override
    public final void subscribeActual(Observer<? super T> observer) {
        DeferredScalarDisposable<T> deferredScalarDisposable = new DeferredScalarDisposable<>(observer);
        observer.onSubscribe(deferredScalarDisposable);
        // The callable is not run at all if the observer disposed during onSubscribe.
        if (!deferredScalarDisposable.isDisposed()) {
            T call;
            try {
                call = this.callable.call();
                Preconditions3.requireNonNull(call, "Callable returned null");
            } catch (Throwable th) {
                FlexibleHelper.rethrowIfFatal(th);
                // A disposed observer must not receive onError, so the error goes to the global
                // handler instead.
                if (deferredScalarDisposable.isDisposed()) {
                    RxErrorHandler.onError(th);
                } else {
                    observer.onError(th);
                }
                return;
            }
            // Hands the value to the disposable, which emits it and completes the observer.
            deferredScalarDisposable.complete(call);
        }
    }
}
