/*
 * Task that records its items in the session's store, then records a next time equal to the
 * session clock plus timeoutMillis together with the callback; for example, a clock time of 1000
 * and a timeout of 500 give 1500. It returns null.
 */
package unnamed;

public final class TimedWriteTask implements TaskRunner.Task2 {
    public final TransportTarget callback;
    public final Iterable items;
    public final UploadSession session;
    public final long timeoutMillis;

    public TimedWriteTask(UploadSession uploadSession, Iterable iterable, TransportTarget transportTarget, long j) {
        this.session = uploadSession;
        this.items = iterable;
        this.callback = transportTarget;
        this.timeoutMillis = j;
    }

    @Override // unnamed.TaskRunner.Task2
    public final Object execute() {
        UploadSession uploadSession = this.session;
        uploadSession.store.recordItems(this.items);
        uploadSession.store.recordNextTime(uploadSession.clock.getTime() + this.timeoutMillis, this.callback);
        return null;
    }
}
