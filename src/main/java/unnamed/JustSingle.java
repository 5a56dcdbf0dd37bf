/*
 * Single that emits a fixed value: each subscriber gets an empty disposable, then the stored value
 * at once.
 */
package unnamed;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.internal.disposables.EmptyDisposable;

public final class JustSingle<T> extends Single<T> {

    public final T value;

    public JustSingle(T value) {
        this.value = value;
    }

    @Override
    protected final void subscribeActual(SingleObserver<? super T> observer) {
        observer.onSubscribe(EmptyDisposable.INSTANCE);
        observer.onSuccess(value);
    }


}
