/*
 * Base Observer that keeps the first Disposable it receives in current.
 */
package unnamed;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public abstract class SingleDisposableObserver<T> implements Observer<T> {
    public Disposable current;

    @Override // io.reactivex.Observer
    public final void onSubscribe(Disposable d) {
        Class<?> cls = getClass();
        Disposable disposable = this.current;
        Preconditions3.requireNonNull(d, "next is null");
        // A later subscription is disposed at once and current is kept; a double subscription is
        // reported unless current is DisposableHelper.DISPOSED.
        if (disposable != null) {
            d.dispose();
            if (disposable != DisposableHelper.DISPOSED) {
                CursorUtil.reportDoubleSubscription(cls);
            }
        } else {
            this.current = d;
        }
    }
}
