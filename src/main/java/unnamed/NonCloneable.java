/*
 * Declares Cloneable, but clone throws on every call instead of returning a copy.
 */
package unnamed;

public final class NonCloneable implements Cloneable {
    @Override
    public final Object clone() throws CloneNotSupportedException {
        throw null;
    }
}
