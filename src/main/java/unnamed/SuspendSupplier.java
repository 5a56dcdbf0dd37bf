/*
 * A resource holder whose result is obtained through a suspending call that takes a continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendSupplier<T> extends ResourceHolderBase {
    Object awaitResult(Continuation<? super T> continuation);
}
