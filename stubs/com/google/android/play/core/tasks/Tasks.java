// Stand-in for the Play Core library's Tasks, which no registry here serves: only await, which
// this program calls. It blocks until the task completes and gives its result or its failure.
package com.google.android.play.core.tasks;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;

public final class Tasks {
    private Tasks() {
    }

    public static <ResultT> ResultT await(Task<ResultT> task) throws ExecutionException, InterruptedException {
        if (task == null) throw new NullPointerException("Task must not be null");
        if (!task.isComplete()) {
            CountDownLatch latch = new CountDownLatch(1);
            task.addOnCompleteListener(completed -> latch.countDown());
            latch.await();
        }
        if (task.isSuccessful()) return task.getResult();
        throw new ExecutionException(task.getException());
    }
}
