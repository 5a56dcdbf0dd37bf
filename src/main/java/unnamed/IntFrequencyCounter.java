/*
 * Counts how often each int key is passed to increment and reports the keys that share the highest
 * count. counts maps each boxed key to its count; it is a plain HashMap with no locking.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class IntFrequencyCounter {
    public final HashMap counts = new HashMap();

    // Returns every key that shares the highest count.
    public final int[] getMostFrequent() {
        ArrayList result = new ArrayList();
        // Starting below any real count means the first entry always becomes the maximum, and an
        // empty map leaves result empty. For example, {1:2, 5:2, 7:1} yields keys 1 and 5 in
        // HashMap iteration order.
        int maxFreq = -1;

        for(Map.Entry entry : (Set<Map.Entry>) this.counts.entrySet()) {
            int count = ((Integer)entry.getValue()).intValue();
            if (count > maxFreq) {
                maxFreq = ((Integer)entry.getValue()).intValue();
                result.clear();
                result.add(entry.getKey());
            } else if (((Integer)entry.getValue()).intValue() == maxFreq) {
                result.add(entry.getKey());
            }
        }

        return ViewFinder.toIntArray(result);
    }

    public final void increment(int key) {
        Integer boxedKey = key;
        Integer current = (Integer)this.counts.get(boxedKey);
        int previous;
        if (current == null) {
            previous = 0;
        } else {
            previous = current;
        }

        // A missing key counts as 0, so its first increment stores 1.
        Integer updated = previous + 1;
        this.counts.put(key, updated);
    }
}
