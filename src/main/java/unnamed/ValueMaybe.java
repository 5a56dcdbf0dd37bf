/*
 * A Maybe that always succeeds with the value it was built with. Each subscriber gets an empty
 * disposable and then onSuccess at once, on the subscribing thread. call() returns the same value
 * for callers that read it directly.
 */
package unnamed;

import io.reactivex.Maybe;
import io.reactivex.internal.disposables.EmptyDisposable;

public final class ValueMaybe<T> extends Maybe<T> implements ResultCallable<T> {
    public final T value;

    public ValueMaybe(T t) {
        this.value = t;
    }

    @Override
    public T call() {
        return this.value;
    }

    @Override
    public void f(SuccessObserver<? super T> observer) {
        observer.onSubscribe(EmptyDisposable.INSTANCE);
        observer.onSuccess(this.value);
    }
}
