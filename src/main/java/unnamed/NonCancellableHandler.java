/*
 * WorkConstraintsJob subclass whose handleFailure returns false for every throwable.
 */
package unnamed;

public final class NonCancellableHandler extends WorkConstraintsJob {
    @Override
    public final boolean handleFailure(Throwable th) {
        return false;
    }

    public NonCancellableHandler(kotlinx.coroutines.i job) {
        super(job);
    }
}
