/*
 * Thin wrappers over the coroutine intrinsics that create a coroutine, wrap a continuation with
 * its context's interceptor, and start a suspend function at once.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

fun <R, T> createCoroutineFromSuspend(receiver: R, completion: Continuation<T>, function: suspend R.() -> T): Continuation<Unit> =
    function.createCoroutineUnintercepted(receiver, completion)

fun <T> Continuation<T>.interceptContinuation(): Continuation<T> = intercepted()

fun <R, T> (suspend R.() -> T).invokeSuspendFunction(receiver: R, completion: Continuation<T>): Any? {
    // Runs the function with a continuation that passes its outcome on to completion
    val wrapped = Continuation<T>(completion.context) { completion.resumeWith(it) }
    // The cast calls the suspend function as a two-argument function with the continuation last;
    // it returns either the result or the suspended marker.
    @Suppress("UNCHECKED_CAST")
    return (this as Function2<R, Continuation<T>, Any?>).invoke(receiver, wrapped)
}
