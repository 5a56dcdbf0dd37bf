package unnamed

import freeze.coil.intercept.RealInterceptorChain

interface Interceptor2 {
    /**
     * Receives the chain for the current request; the result is untyped and may be null.
     */
    suspend fun intercept(chain: RealInterceptorChain): Any?

    interface Chain {
        val request: ImageRequest2
    }
}
