/*
 * Iteration contract whose hasNext suspends, while next returns synchronously.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendIterator<E> {
    Object hasNext(Continuation<? super Boolean> continuation);

    E next();
}
