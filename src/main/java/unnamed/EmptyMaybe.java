/*
 * A Maybe that completes at once with no value. Each subscriber gets an empty disposable and then
 * onComplete, and never onSuccess or onError. call returns null, matching that empty result.
 */
package unnamed;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.internal.disposables.EmptyDisposable;

public final class EmptyMaybe
extends Maybe<Object>
implements ResultCallable<Object> {
    public static final EmptyMaybe INSTANCE = new EmptyMaybe();

    @Override
    public final Object call() {
        return null;
    }

    @Override
    public final void subscribeActual(MaybeObserver<? super Object> maybeObserver) {
        maybeObserver.onSubscribe(EmptyDisposable.INSTANCE);
        maybeObserver.onComplete();
    }
}
