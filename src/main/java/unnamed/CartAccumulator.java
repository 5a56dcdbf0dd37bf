/*
 * Holds two mutable lists, both starting empty, and a counter starting at zero.
 */
package unnamed;

import java.util.ArrayList;

public final class CartAccumulator {
    public final ArrayList items = new ArrayList(0);
    public final ArrayList extras = new ArrayList(0);
    public int count = 0;
}
