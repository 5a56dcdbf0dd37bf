/*
 * Suspending interceptor contract over coil's Chain, plus a nested request-exposing Chain.
 */
package unnamed

import coil.intercept.Interceptor

interface Interceptor2 {
    suspend fun intercept(chain: Interceptor.Chain): Any?

    interface Chain {
        val request: ImageRequest2
    }
}
