/*
 * Completable that runs one Action synchronously when subscribed: the observer first receives a
 * fresh disposable, then the action runs, and its outcome reaches onComplete or onError only while
 * that disposable has not been disposed.
 */
package unnamed;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.functions.Action;
import io.reactivex.internal.functions.Functions;

public final class CompletableFromAction extends Completable {

    public final Action action;

    public CompletableFromAction(Action action) {
        this.action = action;
    }

    @Override
    public final void n(CompletableDownstream actualObserver) {
        Disposable empty = Disposables.b(Functions.b);
        actualObserver.onSubscribe(empty);
        try {
            this.action.run();
        } catch (Throwable throwable) {
            FlexibleHelper.rethrowIfFatal(throwable);
            // Once disposed, the observer must receive no events, so a failure goes to
            // RxErrorHandler rather than being dropped silently.
            if (empty.isDisposed()) {
                RxErrorHandler.handle(throwable);
            } else {
                actualObserver.onError(throwable);
            }
            return;
        }
        if (empty.isDisposed()) {
            return;
        }
        actualObserver.onComplete();
    }

}
