/*
 * Supplies an OkHttp logging interceptor set to BODY level, so each request and response is logged
 * with its headers and full body.
 */
package app.metro.digital.leto.metro_android.di.data.core

import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object HttpLoggingInterceptorFactory : (Scope, DefinitionParameters) -> Interceptor {
    override operator fun invoke(scope: Scope, definitionParameters: DefinitionParameters): Interceptor =
        HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY
        }
}
