/*
 * Returns the requestInterface held by AuthRetrofitManager's shared instance instead of building
 * anything from the scope. The scope and parameters go unused, so each call yields whatever that
 * instance holds at that moment.
 */
package app.metro.digital.leto.metro_android.di.data.core

import app.metro.digital.leto.metro_android.retrofit.AuthRequestInterface
import app.metro.digital.leto.metro_android.retrofit.AuthRetrofitManager
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

object AuthRequestInterfaceSingle : (Scope, DefinitionParameters) -> AuthRequestInterface {
    override fun invoke(scope: Scope, definitionParameters: DefinitionParameters): AuthRequestInterface {
        return AuthRetrofitManager.instance.requestInterface
    }
}
