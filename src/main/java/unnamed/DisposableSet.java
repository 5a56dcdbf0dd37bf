/*
 * Declares add, membership and removal of RxJava disposables, each returning a boolean.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface DisposableSet {
    boolean addDisposable(Disposable disposable);

    boolean containsDisposable(Disposable disposable);

    boolean removeDisposable(Disposable disposable);
}
