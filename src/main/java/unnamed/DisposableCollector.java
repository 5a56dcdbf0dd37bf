/*
 * Single-method interface for handing an RxJava Disposable to a collector.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface DisposableCollector {
    void addDisposable(Disposable disposable);
}
