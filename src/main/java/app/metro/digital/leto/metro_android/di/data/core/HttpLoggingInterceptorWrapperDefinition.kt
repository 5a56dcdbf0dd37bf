/*
 * Wraps the Interceptor that is bound under the HttpLoggingInterceptor type qualifier into an
 * InterceptorWrapper, which both OkHttp client definitions then request.
 */
package app.metro.digital.leto.metro_android.di.data.core

import app.metro.digital.leto.metro_android.core.network.okhttp.model.InterceptorWrapper
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

internal object HttpLoggingInterceptorWrapperDefinition : Function2<Scope, DefinitionParameters, InterceptorWrapper> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): InterceptorWrapper {
        // The Interceptor and the wrapper share TypeQualifier(HttpLoggingInterceptor::class). Koin
        // tells them apart by the requested type.
        val httpLoggingInterceptor = scope.get<Interceptor>(qualifier = TypeQualifier(HttpLoggingInterceptor::class))

        // Unlike the auth and service-logger wrappers, this one passes a positional false as the
        // first constructor argument instead of leaving it at its default.
        return InterceptorWrapper(
            false,
            interceptor = httpLoggingInterceptor
        )
    }
}
