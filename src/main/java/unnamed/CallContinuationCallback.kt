/*
 * Packs two unrelated roles into one object, chosen by the constructor and recorded in kind. Both
 * constructor arguments are stored untyped in target and handler and are cast back in each method.
 * The kind-0 role is an OkHttp callback, where onFailure and onResponse resume the continuation.
 * The kind-1 role only ever runs through invoke.
 */
package unnamed

import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

/**
 * Depending on the constructor used, either resumes a coroutine continuation with the outcome of an
 * OkHttp call (and cancels the call when invoked), or looks up members of a class descriptor by name.
 */
class CallContinuationCallback : Callback, (Any?) -> Any? {
    /**
     * 0 means call and continuation, 1 means descriptor and scope. invoke sends every non-zero
     * value down the descriptor branch.
     */
    private val kind: Int
    private val target: Any
    private val handler: Any

    constructor(
        descriptor: kotlin.reflect.jvm.internal.impl.descriptors.g,
        scope: kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a
    ) {
        kind = 1
        target = descriptor
        handler = scope
    }

    constructor(call: Call, continuation: kotlinx.coroutines.c<Response>) {
        kind = 0
        target = call
        handler = continuation
    }

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                // Any exception from cancel is swallowed, so this branch always returns Unit.
                try {
                    (target as Call).cancel()
                } catch (e: Throwable) {
                }
                return Unit
            }

            else -> {
                val descriptor = target as kotlin.reflect.jvm.internal.impl.descriptors.g
                val scope = handler as kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a
                val name = p1 as DescriptorName
                // If the requested name is the descriptor's own, the result comes from the
                // descriptor alone. Otherwise it joins what scope.N and scope.O return for that
                // name.
                return if (descriptor.name == name) {
                    DescriptorCollections.of(descriptor) as Collection<*>
                } else {
                    scope.N(name) + scope.O(name)
                }
            }
        }
    }

    override fun onFailure(call: Call, e: IOException) {
        // Failures of a call already cancelled through invoke are dropped, so the continuation is
        // not resumed from here in that case.
        if (!call.isCanceled()) {
            @Suppress("UNCHECKED_CAST")
            val continuation = handler as kotlinx.coroutines.c<Response>
            continuation.resumeWith(Result.failure(e))
        }
    }

    /**
     * No cancellation check is made here, so a response is forwarded to the continuation even
     * after cancel.
     */
    override fun onResponse(call: Call, response: Response) {
        @Suppress("UNCHECKED_CAST")
        val continuation = handler as kotlinx.coroutines.c<Response>
        continuation.resumeWith(Result.success(response))
    }
}
