/*
 * A memberless FilterAction, shared as the single INSTANCE object.
 */
package unnamed;

public final class NoopReporter implements FilterAction {
    public static final NoopReporter INSTANCE = new NoopReporter();
}
