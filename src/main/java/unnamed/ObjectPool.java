/*
 * Holds up to 100 Allocation slots and clears those past a byte-derived target when the total
 * budget shrinks; both methods lock the pool.
 */
package unnamed;

import java.util.Arrays;

public final class ObjectPool {
    public final boolean enabled = true;
    public final int maxBytes = 65536;
    public int totalBytes;
    public int count = 0;
    public Allocation[] slots = new Allocation[100];
    public int reservedBytes;

    public final synchronized void setTotalBytes(int newTotal) {
        boolean shrinking = newTotal < totalBytes;
        totalBytes = newTotal;
        if (shrinking) {
            trim();
        }
    }

    public final synchronized void trim() {
        // The target is BinarySearch.ceilDivide(totalBytes, maxBytes) minus reservedBytes, floored
        // at 0; if that target is 3 and count is 5, slots 3 and 4 are nulled and count becomes 3.
        int target = Math.max(0, BinarySearch.ceilDivide(totalBytes, maxBytes) - reservedBytes);
        int end = count;
        if (target >= end) return;
        Arrays.fill(slots, target, end, null);
        count = target;
    }
}
