package unnamed;

public final class EmptyDisposable2 implements Disposable3 {

    /**
     * There is nothing to release, so this can be called any number of times.
     */
    @Override
    public final void dispose() {
        // deliberately no op
    }
}
