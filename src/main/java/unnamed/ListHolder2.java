/*
 * Mutable holder of two untyped lists and an enabled flag that starts true.
 */
package unnamed;

import java.util.ArrayList;

public final class ListHolder2 {
    public final ArrayList items = new ArrayList();
    public final ArrayList listeners = new ArrayList();
    public boolean enabled = true;
}
