/*
 * Holds ATTRS, a one-element int array filled once when the class loads.
 */
package unnamed;

public final class AttrIds3 {
    public static final int[] ATTRS;

    static {
        int[] attrs = {2130968727};
        ATTRS = attrs;
    }
}
