/*
 * Wraps the Interceptor that is bound under the ServiceLoggerInterceptor type qualifier into an
 * InterceptorWrapper. All other wrapper settings stay at their constructor defaults.
 */
package app.metro.digital.leto.metro_android.di.data.core

import app.metro.digital.leto.metro_android.core.network.okhttp.model.InterceptorWrapper
import app.metro.digital.leto.metro_android.servicelogger.data.remote.ServiceLoggerInterceptor
import okhttp3.Interceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

internal object ServiceLoggerInterceptorWrapperDefinition : Function2<Scope, DefinitionParameters, InterceptorWrapper> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): InterceptorWrapper {
        // Both the default client and the FamilyApi client fetch this wrapper by
        // TypeQualifier(ServiceLoggerInterceptor::class), and Koin separates it from the raw
        // Interceptor by type.
        val serviceLoggerInterceptor = scope.get<Interceptor>(qualifier = TypeQualifier(ServiceLoggerInterceptor::class))

        return InterceptorWrapper(
            interceptor = serviceLoggerInterceptor
        )
    }
}
