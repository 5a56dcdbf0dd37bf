/*
 * Links a lifecycle to a coroutine job. start and pause pass this observer to the lifecycle's a
 * and c calls, and onDestroy passes null to the job's c method.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;

public final class LifecycleJobObserver implements LifecycleCallbacks2 {
    public final Lifecycle lifecycle;
    public final kotlinx.coroutines.i job;

    public LifecycleJobObserver(Lifecycle lifecycle, kotlinx.coroutines.i job) {
        this.lifecycle = lifecycle;
        this.job = job;
    }

    @Override
    public final void start() {
        lifecycle.a(this);
    }

    @Override
    public final void pause() {
        lifecycle.c(this);
    }

    @Override
    public final void onDestroy(ActionRunner2 lifecycleOwner) {
        job.c(null);
    }
}
