/*
 * Runs an IntegrityTokenRequestTask against the remote service held by a shared ListenerRegistry,
 * binding first when needed. The registry's service, bindingInProgress flag and pendingTasks list
 * are read and changed here, so a task runs at once, joins the queue while a bind is under way, or
 * starts the bind itself.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class BindServiceTask extends SafeRunnable2 {
    public final ListenerRegistry manager;
    public final IntegrityTokenRequestTask callback2;

    public BindServiceTask(ListenerRegistry listenerRegistry, TaskSource taskSource, IntegrityTokenRequestTask integrityTokenRequestTask) {
        super(taskSource);
        this.manager = listenerRegistry;
        this.callback2 = integrityTokenRequestTask;
    }

    @Override
    public final void execute() {
        ListenerRegistry listenerRegistry = this.manager;
        RemoteIntegrityService service = listenerRegistry.service;
        CallbackTag logger = listenerRegistry.logger;
        ArrayList pendingTasks = listenerRegistry.pendingTasks;
        IntegrityTokenRequestTask task = this.callback2;
        // Only when there is no service and no bind under way does execution fall through to start
        // binding; a bind under way queues the task even if a service is already set.
        if (service != null || listenerRegistry.bindingInProgress) {
            if (!listenerRegistry.bindingInProgress) {
                task.run();
                return;
            }
            logger.log("Waiting to bind to the service.");
            pendingTasks.add(task);
            return;
        }
        logger.log("Initiate binding to the service.");
        pendingTasks.add(task);
        BoundServiceConnection connection = new BoundServiceConnection(listenerRegistry);
        listenerRegistry.connection = connection;
        listenerRegistry.bindingInProgress = true;
        // Flag 1 is Context.BIND_AUTO_CREATE. The task is queued and bindingInProgress is set
        // before the call, so any execute seen while the bind is pending queues its task instead
        // of binding again.
        if (!listenerRegistry.context.bindService(listenerRegistry.bindIntent, connection, 1)) {
            logger.log("Failed to bind to the service.");
            // On refusal every queued task, not just this one, gets onError and the queue is
            // emptied, leaving the registry ready for a fresh bind attempt.
            listenerRegistry.bindingInProgress = false;
            Iterator it = pendingTasks.iterator();
            while (it.hasNext()) {
                ((SafeRunnable2)it.next()).onError(new com.google.android.play.integrity.internal.w());
            }
            pendingTasks.clear();
        }
    }
}
