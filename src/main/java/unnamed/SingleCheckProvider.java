package unnamed;

/** A {@link Provider3} implementation which memoizes the result of another {@link Provider3}. */
public final class SingleCheckProvider<T> implements Provider3<T> {
    /**
     * Sentinel that no delegate can return, so a null result still counts as cached and the
     * delegate is not called again.
     */
    public static final Object UNINITIALIZED = new Object();

    public volatile Provider3<T> delegate;
    public volatile Object value;

    @SuppressWarnings("unchecked") // stored values come from the delegate
    @Override
    public T getValue() {
        // Fast path: one volatile read, and no lock once a value is stored.
        Object result = value;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                // Read again under the lock because another thread may have stored the value while
                // this one waited.
                result = value;
                if (result == UNINITIALIZED) {
                    result = delegate.getValue();
                    // Read again after the delegate call. The lock is reentrant, so the delegate
                    // may have called back into getValue on this thread and stored a value
                    // already.
                    Object current = value;
                    // A recursive call may already have stored a value; it must be the same one.
                    if (current != UNINITIALIZED && current != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning different results: "
                                + current + " & " + result + ". This is likely due to a circular dependency.");
                    }
                    value = result;
                    // Null out the reference to the provider. We are never going to need it again, so we
                    // can make it eligible for GC.
                    delegate = null;
                }
            }
        }
        return (T) result;
    }

    /** Returns a {@link Provider3} that caches the value from the given delegate provider. */
    public static <P extends Provider3<T>, T> Provider3<T> of(P delegate) {
        if (delegate instanceof SingleCheckProvider) {
            // Already memoizing; wrap only once.
            return delegate;
        }
        SingleCheckProvider<T> checkProvider = new SingleCheckProvider<>();
        // Must be set before the provider is handed out. A fresh field is null, and getValue would
        // return that null as if it were the cached value.
        checkProvider.value = UNINITIALIZED;
        checkProvider.delegate = delegate;
        return checkProvider;
    }

}
