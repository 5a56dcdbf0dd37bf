/*
 * Pairs a coroutine context with a two-argument block. Both are stored as given and read directly
 * by callers.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class CoroutineBlock {
    public final Function2 block;
    public final CoroutineContext context;

    public CoroutineBlock(CoroutineContext coroutineContext, Function2 function2) {
        this.context = coroutineContext;
        this.block = function2;
    }
}
