/*
 * Job node that ties a child job to getJob(): childCancelled forwards the cause there, and the
 * handler, always run since needsInvoke is true, passes getJob() to the child's s.
 */
package unnamed;

public final class ChildJobHandle extends JobNode implements ChildHandle {
    public final kotlinx.coroutines.k childJob;

    public ChildJobHandle(kotlinx.coroutines.k childJob) {
        this.childJob = childJob;
    }

    @Override
    public final boolean childCancelled(Throwable cause) {
        return getJob().childCancelled(cause);
    }

    @Override
    public final void invokeHandler(Throwable cause) {
        childJob.s(getJob());
    }

    @Override
    public final boolean needsInvoke() {
        return true;
    }
}
