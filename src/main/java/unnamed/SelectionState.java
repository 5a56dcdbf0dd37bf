/*
 * Mutable holder of a selected flag and a label, starting as false and null.
 */
package unnamed;

public final class SelectionState {

    public boolean selected;

    public String label;
}
