/*
 * Groups the collaborators for tracking delayed work: a scheduler, a runnable scheduler, a clock
 * and a map of runnables. The constructor only stores them and creates the empty map, and TAG is
 * built once at class load.
 */
package unnamed;

import java.util.HashMap;

public final class DelayedWorkTracker {
    public static final String TAG;
    public final KeyMaterial runnableScheduler;
    public final ViewFinder clock;
    public final HashMap runnables;
    public final WorkScheduler scheduler;

    static {
        String strCreateTag = Logger2.createTag("DelayedWorkTracker");
        TAG = strCreateTag;
    }

    public DelayedWorkTracker(WorkScheduler schedulersRegistry, KeyMaterial runnableScheduler, ViewFinder clock) {
        this.runnables = new HashMap<>();
        this.scheduler = schedulersRegistry;
        this.runnableScheduler = runnableScheduler;
        this.clock = clock;
    }
}
