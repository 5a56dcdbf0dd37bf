/*
 * Builds an InterceptorWrapper around the Interceptor that Koin holds under the AuthInterceptor
 * type qualifier. The definition parameters are ignored, and every wrapper setting except the
 * interceptor keeps its constructor default.
 */
package app.metro.digital.leto.metro_android.di.data.core

import app.metro.digital.leto.metro_android.core.network.okhttp.model.InterceptorWrapper
import app.metro.digital.leto.metro_android.retrofit.interceptors.AuthInterceptor
import okhttp3.Interceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

internal object AuthInterceptorWrapperDefinition : Function2<Scope, DefinitionParameters, InterceptorWrapper> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): InterceptorWrapper {
        // Koin matches on requested type plus qualifier, so only an Interceptor registered under
        // TypeQualifier(AuthInterceptor::class) is found here; otherwise Koin throws.
        val authInterceptor = scope.get<Interceptor>(qualifier = TypeQualifier(AuthInterceptor::class))

        return InterceptorWrapper(
            interceptor = authInterceptor
        )
    }
}
