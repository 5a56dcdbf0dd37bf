/*
 * Registers a task with a client and starts the client's service connection.
 */
package unnamed;

public final class ServiceConnectTask extends ServiceTaskBase {
    public final ServiceCallback callback;
    public final TaskOwner client;
    public final TaskSource task;

    public ServiceConnectTask(TaskOwner client, TaskSource parentTask, TaskSource task, ServiceCallback callback) {
        super(parentTask);
        this.task = task;
        this.callback = callback;
        this.client = client;
    }

    @Override
    public final void execute() {
        // Holding the client's lock makes the pending-task add, the listener registration and the
        // count change happen together for any other code that takes the same lock.
        synchronized (this.client.lock) {
            TaskOwner taskOwner = this.client;
            TaskSource taskSource = this.task;
            taskOwner.pendingTasks.add(taskSource);
            taskSource.task.addOnCompleteListener(new ProviderTask(taskOwner, taskSource));
            // getAndIncrement returns the old count, so a count above zero means a connection was
            // already in use. Only the log line depends on it, and startConnection runs in both
            // cases.
            if (this.client.connectionCount.getAndIncrement() > 0) {
                this.client.logger.log("Already connected to the service.");
            }
            TaskOwner.startConnection(this.client, this.callback);
        }
    }
}
