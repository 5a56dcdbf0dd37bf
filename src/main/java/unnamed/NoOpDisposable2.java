package unnamed;

/**
 * Disposable3 whose dispose does nothing, for places with nothing to release.
 */
public final class NoOpDisposable2 implements Disposable3 {
    @Override
    public final void dispose() {
    }
}
