/*
 * Reads the default flow concurrency once from a system property: 16 when unset, in the range 1 to
 * Integer.MAX_VALUE.
 */
package unnamed;

public final class FlowDefaults {
    public static final int defaultConcurrency;

    static {
        defaultConcurrency = (int) DateAdapter.systemProp("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, Integer.MAX_VALUE);
    }
}
