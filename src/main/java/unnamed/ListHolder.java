/*
 * Creates ScatterHashSet instances through the constructor taking null; INITIAL_SIZE is fixed at
 * zero.
 */
package unnamed;

public final class ListHolder {
    public static final int INITIAL_SIZE;

    static {
        INITIAL_SIZE = 0;
        new ScatterHashSet<>(0);
    }

    public static final <E> ScatterHashSet<E> create() {
        return new ScatterHashSet<>(null);
    }
}
