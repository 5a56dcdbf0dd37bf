/*
 * Declares a flow that can be rebuilt with a different coroutine context, buffer capacity and
 * overflow policy, plus a helper that fills in omitted arguments.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.channels.BufferOverflow;

public interface BufferableFlow<T> extends FlowSource<T> {
    FlowSource<T> buffer(CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow);

    public final class DefaultImpls {
        /**
         * The mask i2 picks the defaults. Bit 1 replaces the context with the empty context, bit 2
         * sets the capacity to -3, and bit 4 sets the policy to SUSPEND. For example, a mask of 6
         * keeps the given context and defaults the other two.
         */
        public static FlowSource buffer$default(BufferableFlow bufferableFlow, CoroutineContext coroutineContext, int i, BufferOverflow bufferOverflow, int i2) {
            EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.a;
            BufferOverflow bufferOverflow2 = BufferOverflow.SUSPEND;
            if ((i2 & 1) != 0) {
                coroutineContext = emptyCoroutineContext;
            }
            if ((i2 & 2) != 0) {
                i = -3;
            }
            if ((i2 & 4) != 0) {
                bufferOverflow = bufferOverflow2;
            }
            return bufferableFlow.buffer(coroutineContext, i, bufferOverflow);
        }
    }
}
