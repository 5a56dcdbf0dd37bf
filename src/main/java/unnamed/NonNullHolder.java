package unnamed;

/**
 * Wraps a ViewModelHolder that is guaranteed non-null.
 */
public final class NonNullHolder {
    public final ViewModelHolder delegate;

    public NonNullHolder(ViewModelHolder delegate) {
        // Rejected at construction, so delegate is never null afterwards.
        if (delegate == null) {
            throw new NullPointerException();
        }
        this.delegate = delegate;
    }
}
