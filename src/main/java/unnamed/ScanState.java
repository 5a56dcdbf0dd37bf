/*
 * A mutable field holder with no methods: positions, a start/end range, an item list, counters, a
 * current item and a mode.
 */
package unnamed;

import java.util.ArrayList;

public final class ScanState {
    public int[] positions = null;
    public int start = 0;
    public int end = 0;
    public final ArrayList items = new ArrayList();
    public boolean enabled;

    public int index;

    public int offset;

    public int limit;
    public int count;
    public ScanItem current;

    public int mode;

}
