/*
 * Task that records, for the stored TransportInfo, a next call time equal to the uploader's clock
 * reading plus delayMillis; for example, clock 1000 and delay 500 store 1500.
 */
package unnamed;

public final class DelayedScheduleTask implements TaskRunner.Task2 {
    public final EventUploader owner;
    public final TransportInfo action;
    public final long delayMillis;

    public DelayedScheduleTask(EventUploader uploader, TransportInfo action, long delayMs) {
        this.owner = uploader;
        this.action = action;
        this.delayMillis = delayMs;
    }

    @Override
    public final Object execute() {
        final EventUploader uploader = this.owner;
        uploader.eventStore.recordNextCallTime(uploader.clock.getTime() + this.delayMillis, this.action);
        return null;
    }
}
