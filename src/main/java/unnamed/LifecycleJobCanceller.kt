package unnamed

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.i

public class LifecycleJobCanceller(
    private val lifecycle: Lifecycle,
    private val job: i
) : LifecycleDelegate, LifecycleCallbacks {

    override suspend fun awaitReady() {
        coil3.util.a.a(lifecycle)
    }

    /** Start observing the Lifecycle. */
    override fun start() {
        lifecycle.a(this)
    }

    /** Cancel the Job once the Lifecycle is destroyed. */
    override fun onDestroy(owner: ActionRunner2) {
        job.c(null)
    }

    /** Stop observing the Lifecycle. */
    override fun onPause() {
        lifecycle.c(this)
    }
}
