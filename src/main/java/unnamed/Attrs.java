/*
 * Holds a single shared constant array of thirteen int ids.
 */
package unnamed;

public final class Attrs {
    public static final int[] ATTRS = {16843037, 2130969791, 2130969792, 2130969793, 2130969794, 2130969795, 2130969796,
            2130969797, 2130969798, 2130969799, 2130969800, 2130969801, 2130969802};
}
