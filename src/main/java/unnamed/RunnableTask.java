/*
 * Adapts a Runnable to PriorityRunnable; execute runs the wrapped runnable on the calling thread.
 */
package unnamed;

public final class RunnableTask extends PriorityRunnable {
    public final Runnable runnable;

    public RunnableTask(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final void execute() {
        this.runnable.run();
    }
}
