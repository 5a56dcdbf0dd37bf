/*
 * Computes a byte budget as a fixed fraction of the app's per-process heap limit each time it is
 * invoked.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import kotlin.jvm.functions.Function0;

public final class MemoryBudgetProvider implements Function0<Long> {
    public final Context context;
    public final double memoryFraction;

    public MemoryBudgetProvider(Context context, double memoryFraction) {
        this.memoryFraction = memoryFraction;
        this.context = context;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Long invoke() {
        long heapSizeMb;
        Context context = this.context;
        try {
            Object systemService = context.getSystemService(ActivityManager.class);
            ActivityManager activityManager = (ActivityManager) systemService;
            // Apps declaring a large heap get the larger memory class; any failure falls back to
            // 256 MB.
            boolean isLargeHeap = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_LARGE_HEAP) != 0;
            heapSizeMb = isLargeHeap ? activityManager.getLargeMemoryClass() : activityManager.getMemoryClass();
        } catch (Exception e) {
            heapSizeMb = 256;
        }
        // Example: memory class 192 and fraction 0.25 give 192 × 1048576 = 201326592 bytes, then
        // 50331648.
        double heapBytes = heapSizeMb * 1048576L;
        return (long) (this.memoryFraction * heapBytes);
    }
}
