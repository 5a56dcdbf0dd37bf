/*
 * Creates the default OkHttpClient through the shared OkHttpClientFactory. It uses the DEFAULT
 * ClientTimeout, the AuthorizationCookieJar and three interceptor wrappers, each resolved from
 * Koin by a type qualifier. Every dependency is fetched from the scope when this definition runs,
 * so a missing binding makes Koin throw at that moment.
 */
package app.metro.digital.leto.metro_android.di.data.core

import app.metro.digital.leto.metro_android.core.network.okhttp.OkHttpClientFactory
import app.metro.digital.leto.metro_android.core.network.okhttp.model.ClientTimeout
import app.metro.digital.leto.metro_android.core.network.okhttp.model.InterceptorWrapper
import app.metro.digital.leto.metro_android.retrofit.cookie.AuthorizationCookieJar
import app.metro.digital.leto.metro_android.retrofit.interceptors.RefreshInterceptor
import app.metro.digital.leto.metro_android.servicelogger.data.remote.ServiceLoggerInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

internal object DefaultOkHttpClientDefinition : Function2<Scope, DefinitionParameters, OkHttpClient> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): OkHttpClient {
        val okHttpClientFactory = scope.get<OkHttpClientFactory>()
        // The named qualifier picks one of several ClientTimeout bindings, and this one value is
        // then used for both the connect and the read timeout.
        val clientTimeout = scope.get<ClientTimeout>(qualifier = named(ClientTimeout.Type.DEFAULT))
        val authorizationCookieJar = scope.get<AuthorizationCookieJar>()

        // The wrappers are handed to the factory in this order: HTTP logging, then refresh, then
        // service logger. Reordering the list changes the order the factory receives them in.
        return okHttpClientFactory.createOkHttpClient(
            connectTimeout = clientTimeout,
            readTimeout = clientTimeout,
            cookieJar = authorizationCookieJar,
            interceptors = listOf(
                scope.get<InterceptorWrapper>(qualifier = TypeQualifier(HttpLoggingInterceptor::class)),
                scope.get<InterceptorWrapper>(qualifier = TypeQualifier(RefreshInterceptor::class)),
                scope.get<InterceptorWrapper>(qualifier = TypeQualifier(ServiceLoggerInterceptor::class))
            )
        )
    }
}
