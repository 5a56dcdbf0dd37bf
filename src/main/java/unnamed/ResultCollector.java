/*
 * Holds a mutable count beside three lists and an insertion-ordered map, all created empty with
 * zero initial capacity.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ResultCollector
{
    public final ArrayList first;
    public final ArrayList second;
    public final ArrayList third;
    public final LinkedHashMap byName;

    public int count;

    public ResultCollector(int count, String name)
    {
        // getClass() throws NullPointerException on a null name before any field is set.
        name.getClass();
        this.count = count;
        first = new ArrayList(0);
        second = new ArrayList(0);
        third = new ArrayList(0);
        byName = new LinkedHashMap(0);
        TaskEntry.Companion.getClass();
        Iterable entries = (Iterable) TaskEntry.REGISTRY.all();
        new ArrayList();
        for (TaskEntry entry : (Iterable<TaskEntry>) entries)
        {
            entry.getClass();
        }
    }
}
