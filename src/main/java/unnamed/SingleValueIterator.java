/*
 * A single consumed flag tracks the state: hasNext is true until the first next call returns the
 * value, which may itself be null.
 */
package unnamed;

/**
 * Iterator that yields a single value once.
 */
public final class SingleValueIterator extends BaseIterator {
    public boolean consumed;
    public final Object value;

    public SingleValueIterator(Object value) {
        super(2);
        this.value = value;
    }

    @Override
    public final boolean hasNext() {
        return !consumed;
    }

    @Override
    public final Object next() {
        if (!consumed) {
            consumed = true;
            return value;
        }
        // Past the end, IterationErrors.noSuchElement is called, and the null return is reached
        // only if that call returns.
        IterationErrors.noSuchElement();
        return null;
    }
}
