/*
 * Wraps a source flow and a selector in a GroupByCollector block and returns it as a BlockFlow.
 * The source is null-checked when the call is made, and the flow gets an empty coroutine context
 * and BufferOverflow.SUSPEND.
 */
package app.metro.digital.leto.metro_android.extensions.coroutines;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.d;

import unnamed.BlockFlow;

public final class FlowExtensionsKt {
    public static final BlockFlow groupBy(d source, Function1 selector) {
        source.getClass();
        GroupByCollector block = new GroupByCollector(source, selector, null);
        // -2 requests the default buffered channel capacity
        return new BlockFlow(block, EmptyCoroutineContext.INSTANCE, -2, BufferOverflow.SUSPEND);
    }
}
