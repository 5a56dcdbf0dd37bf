/*
 * Callback for one asynchronous result: it receives the Disposable, then either one value or an
 * error.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface ResultObserver<T> {
    void onSubscribe(Disposable disposable);

    void onSuccess(T value);
    void onError(Throwable errors);
}
