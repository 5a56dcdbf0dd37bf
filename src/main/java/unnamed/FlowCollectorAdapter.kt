/*
 * Handles each value one of two ways, chosen by kind: kind 0 writes the value into a shared
 * reference and aborts the flow, so only the first value is kept; any other kind passes the value,
 * cast to Boolean, to the payload lambda.
 */
package unnamed

import kotlinx.coroutines.flow.internal.AbortFlowException
import kotlin.jvm.internal.Ref

class FlowCollectorAdapter(val kind: Int, val payload: Any?) : SuspendConsumer<Any?> {

    override suspend fun accept(v: Any?) {
        when (kind) {
            // Keeps the emitted value and stops the flow
            0 -> {
                (payload as Ref.ObjectRef<Any?>).element = v
                throw AbortFlowException(this)
            }
            else -> (payload as CaseDispatchLambda).invoke(v as Boolean)
        }
    }
}
