/*
 * Exposes a current value plus a suspending call that waits for one, possibly null.
 */
package unnamed

import kotlinx.coroutines.i

interface AwaitableValue<T> : i {

    val value: T

    suspend fun awaitValue(): T?
}
