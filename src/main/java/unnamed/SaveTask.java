/*
 * Task that hands a save request and its listener to the dispatcher's scheduler, then schedules
 * the same request on the dispatcher's sink with the value 1, and returns null.
 */
package unnamed;

public final class SaveTask implements TaskRunner.Task2 {
    public final SaveListener listener;
    public final SaveRequest request;
    public final ExecutorDispatcher service;

    public SaveTask(ExecutorDispatcher executorDispatcher, SaveRequest saveRequest, SaveListener saveListener) {
        this.service = executorDispatcher;
        this.request = saveRequest;
        this.listener = saveListener;
    }

    @Override
    public final Object execute() {
        this.service.scheduler.save(this.request, this.listener);
        this.service.sink.schedule(this.request, 1);
        return null;
    }
}
