/*
 * Stateful context that can produce a copy of itself and exposes a coroutine context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface StateSource2<S> extends StatefulContext<S> {
    StateSource2<S> copy();

    CoroutineContext getCoroutineContext();
}
