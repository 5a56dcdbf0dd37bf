/*
 * Contract for a closeable call that suspends while it runs a network request and returns an
 * untyped result; close does nothing by default.
 */
package unnamed

import com.apollographql.apollo.exception.ApolloNetworkException
import java.io.Closeable
import java.util.concurrent.CancellationException

interface ApolloSuspendingCall : Closeable {

    @Throws(ApolloNetworkException::class, CancellationException::class)
    suspend fun execute(request: NetworkRequest): Any?

    override fun close() {}
}
