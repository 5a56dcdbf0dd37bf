/*
 * Cancels a scoped coroutine when it runs as a Runnable once its time limit expires. The
 * cancellation message comes from the DelayProvider obtained from its context when that provider
 * offers TimeoutDiagnostics, and otherwise from the stored millisecond count.
 */
package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.TimeoutCancellationException

class TimeoutCoroutine<U, T : U>(
    @JvmField val time: Long,
    uCont: ContinuationImpl
) : ScopedCoroutine<T>(uCont, uCont.context), Runnable {
    override fun run() {
        val delay: DelayProvider = kotlinx.coroutines.e.c(context)
        val diagnostics = if (delay is TimeoutDiagnostics) delay else null
        val message = if (diagnostics != null) {
            time.toDuration(DurationUnit.MILLISECONDS)
            // A null message from the diagnostics falls back to the same default text used when
            // there are no diagnostics.
            diagnostics.timeoutMessage() ?: "Timed out waiting for $time ms"
        } else {
            "Timed out waiting for $time ms"
        }
        cancelCoroutine(TimeoutCancellationException(message, this))
    }

    override fun nameString(): String = super.nameString() + "(timeMillis=$time)"
}
