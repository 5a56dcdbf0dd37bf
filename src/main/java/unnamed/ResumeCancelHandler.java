/*
 * JobNode that, when invoked, hands its job to a wrapped continuation; needsInvoke returns true. A
 * Throwable is taken from continuation.o(job). If z() holds, the delegate, cast to
 * ReusableContinuation, may postpone it; when that path is skipped or returns false, g() receives
 * the Throwable and l() follows if z() is false.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class ResumeCancelHandler extends JobNode {
    public final kotlinx.coroutines.c<?> continuation;

    public ResumeCancelHandler(kotlinx.coroutines.c<?> continuation) {
        this.continuation = continuation;
    }

    @Override
    public final boolean needsInvoke() {
        return true;
    }

    @Override
    public final void invokeHandler(Throwable throwable) {
        kotlinx.coroutines.k job = this.getJob();
        kotlinx.coroutines.c<?> child = this.continuation;
        throwable = child.o(job);
        boolean success;
        if (!child.z()) {
            success = false;
        } else {
            Continuation<?> delegate = child.d;
            delegate.getClass();
            success = ((ReusableContinuation) delegate).postponeCancellation(throwable);
        }
        if (!success) {
            child.g(throwable);
            if (!child.z()) {
                child.l();
            }
        }
    }
}
