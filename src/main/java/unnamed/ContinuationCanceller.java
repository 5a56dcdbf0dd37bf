package unnamed;

import io.reactivex.functions.Cancellable;

/**
 * Adapts a continuation to RxJava's Cancellable. cancel() calls c on it with null.
 */
public final class ContinuationCanceller implements Cancellable {
    public final kotlinx.coroutines.a continuation;

    public ContinuationCanceller(kotlinx.coroutines.a cont) {
        this.continuation = cont;
    }

    @Override // io.reactivex.functions.Cancellable
    public final void cancel() {
        this.continuation.c(null);
    }
}
