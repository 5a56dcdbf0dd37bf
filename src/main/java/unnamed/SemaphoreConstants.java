package unnamed;

/**
 * Holds semaphore settings and marker objects. The two ints come from DateAdapter.systemProperty
 * with the kotlinx.coroutines.semaphore property names, passing 100 and 16 with them. The four
 * TaggedWrapper markers are separate instances labelled PERMIT, TAKEN, BROKEN and CANCELLED.
 */
public final class SemaphoreConstants {

    public static final int MAX_SPIN_CYCLES;
    public static final TaggedWrapper PERMIT;
    public static final TaggedWrapper TAKEN;
    public static final TaggedWrapper BROKEN;
    public static final TaggedWrapper CANCELLED;
    public static final int SEGMENT_SIZE;

    static {
        MAX_SPIN_CYCLES = DateAdapter.systemProperty(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
        PERMIT = new TaggedWrapper(6, "PERMIT");
        TAKEN = new TaggedWrapper(6, "TAKEN");
        BROKEN = new TaggedWrapper(6, "BROKEN");
        CANCELLED = new TaggedWrapper(6, "CANCELLED");
        SEGMENT_SIZE = DateAdapter.systemProperty(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
    }

}
