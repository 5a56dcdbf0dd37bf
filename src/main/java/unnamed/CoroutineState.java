/*
 * Holds a CoroutineContext with two arrays, values and elements, both of length i, plus a mutable
 * index that starts at zero.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class CoroutineState {
    public int index;
    public final CoroutineContext context;
    public final Object[] values;
    public final StatefulContext<Object>[] elements;

    public CoroutineState(int i, CoroutineContext coroutineContext) {
        this.context = coroutineContext;
        this.values = new Object[i];
        this.elements = new StatefulContext[i];
    }
}
