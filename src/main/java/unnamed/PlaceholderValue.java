/*
 * Extendable message type that is also Cloneable. Each overridden method ends in throw null, which
 * raises NullPointerException when called.
 */
package unnamed;

public final class PlaceholderValue extends ExtendableMessage<PlaceholderValue> implements Cloneable {
    @Override
    public final int computeSize() {
        throw null;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException {
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        throw null;
    }

    @Override
    public final int hashCode() {
        throw null;
    }
}
