/*
 * Returns the requestInterface of RetrofitManager's shared instance rather than building one, just
 * as AuthRequestInterfaceSingle does. The scope and parameters are not used.
 */
package app.metro.digital.leto.metro_android.di.data.core

import app.metro.digital.leto.metro_android.retrofit.RequestInterface
import app.metro.digital.leto.metro_android.retrofit.RetrofitManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object RequestInterfaceSingle : (Scope, DefinitionParameters) -> RequestInterface {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): RequestInterface {
        return RetrofitManager.instance.requestInterface
    }
}
