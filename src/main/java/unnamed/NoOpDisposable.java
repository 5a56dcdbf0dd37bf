package unnamed;

/**
 * Disposable with nothing to release. Calling dispose any number of times has no effect.
 */
public final class NoOpDisposable implements Disposable3 {

    @Override
    public final void dispose() {
    }
}
