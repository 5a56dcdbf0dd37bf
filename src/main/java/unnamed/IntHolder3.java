/*
 * Mutable box around a single int value.
 */
package unnamed;

public final class IntHolder3 {
    public int value;
}
