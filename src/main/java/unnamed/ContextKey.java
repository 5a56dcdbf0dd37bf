/*
 * Provides one shared key, INSTANCE, for looking up a ContextElement in a coroutine context.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ContextKey implements CoroutineContext.Key<ContextElement> {
   public static final ContextKey INSTANCE = new ContextKey();
}
