/*
 * Builds a FamilyRetrofitManager whose only dependency taken from the scope is the Interceptor
 * bound under the ServiceLoggerInterceptor type qualifier.
 */
package app.metro.digital.leto.metro_android.di.data.core

import app.metro.digital.leto.metro_android.retrofit.family.FamilyRetrofitManager
import app.metro.digital.leto.metro_android.servicelogger.data.remote.ServiceLoggerInterceptor
import okhttp3.Interceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

object FamilyRetrofitManagerSingle : (Scope, DefinitionParameters) -> FamilyRetrofitManager {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): FamilyRetrofitManager {
        // Without the qualifier, Koin would look for an unqualified Interceptor.
        // FamilyAgencyRetrofitSingle fetches this same qualified binding.
        val serviceLoggerInterceptor = scope.get<Interceptor>(TypeQualifier(ServiceLoggerInterceptor::class))
        return FamilyRetrofitManager(serviceLoggerInterceptor)
    }
}
