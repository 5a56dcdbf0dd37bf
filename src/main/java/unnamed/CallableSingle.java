/*
 * Turns a Callable into a Single that runs the callable on the subscribing thread when subscribed.
 * The observer first gets a new Disposable. The callable's value then goes to onSuccess, and a
 * thrown exception goes to onError. The disposable is checked before each step, so a subscriber
 * that has disposed receives nothing.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.functions.Functions;

import java.util.concurrent.Callable;

public final class CallableSingle<T> extends Single<T> {

    public final Callable<? extends T> callable;

    public CallableSingle(Callable<? extends T> callable) {
        this.callable = callable;
    }

    @Override
    public final void j(ResultObserver<? super T> observer) {
        Disposable d = io.reactivex.disposables.a.b(Functions.b);
        observer.onSubscribe(d);
        if (!d.isDisposed()) {
            T value;
            try {
                value = callable.call();

                Preconditions3.requireNonNull(value, "The callable returned a null value");
            } catch (Throwable e) {
                FlexibleHelper.rethrowIfFatal(e);
                // The observer may have disposed while the callable was running. In that case the
                // error is not sent to it but passed to RxErrorHandler.handle.
                if (!d.isDisposed()) {
                    observer.onError(e);
                } else {
                    RxErrorHandler.handle(e);
                }
                return;
            }
            if (!d.isDisposed()) {
                observer.onSuccess(value);
            }
        }
    }
}
