/*
 * Callback that takes a GraphQlOperation, a SuspendScope and a Continuation, and may throw any
 * Throwable.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SuspendAction {
   Object invoke(GraphQlOperation operation, SuspendScope scope, Continuation continuation) throws Throwable;
}
