/*
 * Exposes a position as two ints, an index and an offset.
 */
package unnamed;

public interface IndexedOffset {
    int getIndex();

    int getOffset();
}
