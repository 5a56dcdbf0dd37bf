/*
 * Dispatches each pending event asynchronously. dispatch wraps the backend, event and error
 * callback into a BackendEventTask, together with this dispatcher, hands the task to the executor
 * and returns at once without a result.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class ExecutorDispatcher implements TaskDispatcher {
    /**
     * The logger is named after TransportCore, not after this class.
     */
    public static final Logger LOGGER = Logger.getLogger(TransportCore.class.getName());
    public final Executor executor;
    public final KeyedValueSource store;
    public final EventSink sink;
    public final EventScheduler scheduler;
    public final TaskRunner timer;

    public ExecutorDispatcher(Executor executor, KeyedValueSource store, EventSink sink, EventScheduler scheduler, TaskRunner timer) {
        this.executor = executor;
        this.store = store;
        this.sink = sink;
        this.scheduler = scheduler;
        this.timer = timer;
    }

    @Override // unnamed.TaskDispatcher
    public final void dispatch(BackendTarget backend, PendingEvent event, ErrorListener callback) {
        BackendEventTask task = new BackendEventTask(this, backend, callback, event);
        executor.execute(task);
    }
}
