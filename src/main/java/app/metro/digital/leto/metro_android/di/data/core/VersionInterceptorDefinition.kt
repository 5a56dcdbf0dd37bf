/*
 * Creates VersionInterceptor, giving it the SharedPreferencesManager from the scope, and ignores
 * the definition parameters.
 */
package app.metro.digital.leto.metro_android.di.data.core

import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import app.metro.digital.leto.metro_android.retrofit.interceptors.VersionInterceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object VersionInterceptorDefinition : Function2<Scope, DefinitionParameters, VersionInterceptor> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): VersionInterceptor {
        val preferencesManagerImpl = scope.get<SharedPreferencesManager>()
        // The manager is passed positionally and is the interceptor's only input from this
        // definition.
        return VersionInterceptor(preferencesManagerImpl)
    }
}
