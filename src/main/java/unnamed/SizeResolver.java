/*
 * Suspending lookup whose coil.size.c result is delivered through the given Continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public interface SizeResolver {
    public Object resolveSize(Continuation<? super coil.size.c> continuation);
}
