/*
 * Pairs an interceptor with a flag, default true, gating its installation.
 */
package app.metro.digital.leto.metro_android.core.network.okhttp.model

import okhttp3.Interceptor

data class InterceptorWrapper(val shouldBeAdded: Boolean = true, val interceptor: Interceptor)
