/*
 * Counts success, failure and cancel callbacks from a fixed number of tasks. Once the three counts
 * add up to totalTasks, it completes completionSource: with an ExecutionException if any task
 * failed, else as canceled if any task was canceled, else with a null result. Each callback
 * updates its count under lock and then checks for completion.
 */
package unnamed;

import java.util.concurrent.ExecutionException;

public final class AllTasksCompletionListener<T> implements OnSuccessListener, OnFailureListener, CompletionCallback {
    public int successCount;
    public int failureCount;
    public int cancelledCount;
    /**
     * Holds only the most recent failure; earlier ones are overwritten, and only this one becomes
     * the cause.
     */
    public Exception exception;
    public boolean hasCancellation;
    public final Object lock = new Object();
    public final int totalTasks;
    public final Task2 completionSource;

    public AllTasksCompletionListener(int totalTasks, Task2 completionSource) {
        this.totalTasks = totalTasks;
        this.completionSource = completionSource;
    }

    public final void checkCompletion() {
        // The check is equality rather than >=, so callbacks beyond totalTasks never complete the
        // source a second time.
        if (this.successCount + this.failureCount + this.cancelledCount == this.totalTasks) {
            if (this.exception != null) {
                // The capacity is only a size hint; with 2 failures out of 5 tasks the message
                // reads "2 out of 5 underlying tasks failed".
                StringBuilder messageBuilder = new StringBuilder(String.valueOf(totalTasks).length() + (String.valueOf(failureCount).length() + 8) + 24).append(failureCount).append(
                            " out of ")
                            .append(totalTasks)
                            .append(" underlying tasks failed");

                Exception cause = this.exception;
                completionSource.setException(new ExecutionException(messageBuilder.toString(), cause));
            } else if (hasCancellation) {
                completionSource.setCanceled();

            } else {
                completionSource.setResult(null);
            }
        }
    }

    @Override
    public final void onCanceled() {
        synchronized (lock) {
            cancelledCount++;
            hasCancellation = true;
            checkCompletion();
        }
    }

    @Override
    public final void onFailure(Exception exception) {
        synchronized (lock) {
            failureCount++;
            this.exception = exception;
            checkCompletion();
        }
    }

    @Override
    public final void onSuccess(Object object) {
        synchronized (lock) {
            successCount++;
            this.checkCompletion();
        }
    }
}
