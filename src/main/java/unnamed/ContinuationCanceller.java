package unnamed;

/**
 * Adapts a continuation to Cancelable2. cancel() calls c on it with null.
 */
public final class ContinuationCanceller implements Cancelable2 {
    public final kotlinx.coroutines.a continuation;

    public ContinuationCanceller(kotlinx.coroutines.a cont) {
        this.continuation = cont;
    }

    @Override // unnamed.Cancelable2
    public final void cancel() {
        this.continuation.c(null);
    }
}
