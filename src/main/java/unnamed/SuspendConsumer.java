/*
 * A suspending consumer: accept takes a value and a Continuation and returns an Object, following
 * Kotlin's suspend calling convention.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SuspendConsumer<T>
{
    Object accept(T p0, Continuation<? super Unit> p1);
}
