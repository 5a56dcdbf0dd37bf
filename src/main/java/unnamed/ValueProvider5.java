/*
 * Supplies a fixed long, returning the constructor value on every getValue call.
 */
package unnamed;

public final class ValueProvider5 implements LongValueSource {
    public final long value;

    public ValueProvider5(long value) {
        this.value = value;
    }

    @Override
    public final long getValue() {
        return this.value;
    }
}
