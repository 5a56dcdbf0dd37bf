/*
 * run executes the subclass work and hands any Exception to onError. By default onError fails the
 * optional task source with it, and the exception is dropped when there is no task source.
 */
package unnamed;

public abstract class SafeRunnable2 implements Runnable {

    public final TaskSource callback;

    public SafeRunnable2() {
        this.callback = null;
    }

    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            onError(e);
        }
    }

    public abstract void execute();

    public void onError(Exception e) {
        TaskSource taskSource = this.callback;
        if (taskSource != null) {
            taskSource.trySetException(e);
        }
    }

    public SafeRunnable2(TaskSource taskSource) {
        this.callback = taskSource;
    }
}
