package unnamed;

public abstract class ThreadDispatcher extends EventLoop {

    /**
     * Return the thread that executes the tasks of this event loop.
     */
    public abstract Thread getWorkerThread();

    /**
     * Hands the task over to the shared executor.
     */
    public void postDelayed(long delayMillis, EventLoopBase.DelayedTask task) {
      // The delay and task are forwarded unchanged, and getWorkerThread is not consulted here.
      SharedExecutor.INSTANCE.schedule(delayMillis, task);
    }
}
