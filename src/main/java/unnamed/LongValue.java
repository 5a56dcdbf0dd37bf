/*
 * Immutable wrapper that returns a single fixed long through LongValueSource.
 */
package unnamed;

public final class LongValue implements LongValueSource {
    public final long value;

    public LongValue(long value) {
        this.value = value;
    }

    @Override
    public long getValue() {
        return value;
    }
}
