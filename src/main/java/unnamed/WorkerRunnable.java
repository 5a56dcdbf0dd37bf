/*
 * Runnable that, when run, asks the WorkProcessor to start the given work spec with its runtime
 * extras. All three values are captured at construction, so the start happens whenever the
 * executor runs it.
 */
package unnamed;

import androidx.work.WorkerParameters;

public final class WorkerRunnable implements Runnable {

    public final WorkProcessor processor;
    public final RegistryEntry workSpec;
    public final WorkerParameters.RuntimeExtras runtimeExtras;

    public WorkerRunnable(WorkProcessor processor, RegistryEntry workSpec, WorkerParameters.RuntimeExtras runtimeExtras) {
        this.processor = processor;
        this.workSpec = workSpec;
        this.runtimeExtras = runtimeExtras;
    }

    @Override
    public void run() {
        processor.startWork(workSpec, runtimeExtras);
    }
}
