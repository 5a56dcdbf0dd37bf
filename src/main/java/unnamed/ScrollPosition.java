/*
 * Immutable pair of an index and an offset that is compared, hashed and printed using both values.
 */
package unnamed;

public final class ScrollPosition {

    public final int index;
    public final int offset;

    public ScrollPosition(int index, int offset) {
        this.index = index;
        this.offset = offset;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScrollPosition)) {
            return false;
        }
        ScrollPosition that = (ScrollPosition) other;
        // Two positions are equal only when both index and offset match.
        if (this.index != that.index) {
            return false;
        }
        return this.offset == that.offset;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so the result is 31 * index + offset; for
        // example, (2, 5) hashes to 67.
        int result = Integer.hashCode(this.index);
        result = (31 * result) + Integer.hashCode(this.offset);
        return result;
    }

    @Override
    public final String toString() {
        return MessageHelpers.formatTwoIntMessage(this.index, this.offset, "ScrollPosition(index=", ", offset=", ")");
    }
}
