/*
 * Queue base whose final offer always throws UnsupportedOperationException, so subclasses can
 * never accept items through it.
 */
package unnamed;

public abstract class ReadOnlyChannel<T> implements OfferableQueue<T> {
    @Override
    public final boolean offer(T t) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
