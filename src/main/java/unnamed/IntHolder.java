/*
 * Mutable box around a single int, which both constructors leave at zero.
 */
package unnamed;

public final class IntHolder {
    public int value;

    public IntHolder() {
    }

    public IntHolder(int i) {
    }
}
