/*
 * Lets implementers expose the coroutine context they carry.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public interface CoroutineContextProvider {
   CoroutineContext getCoroutineContext();
}
