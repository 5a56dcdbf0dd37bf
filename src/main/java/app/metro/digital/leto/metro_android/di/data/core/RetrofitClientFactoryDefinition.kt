/*
 * Supplies the RetrofitClientFactory binding as a DefaultRetrofitClientFactory, without reading
 * anything from the scope or the parameters.
 */
package app.metro.digital.leto.metro_android.di.data.core

import app.metro.digital.leto.metro_android.core.network.retrofit.DefaultRetrofitClientFactory
import app.metro.digital.leto.metro_android.core.network.retrofit.RetrofitClientFactory
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

internal object RetrofitClientFactoryDefinition : Function2<Scope, DefinitionParameters, RetrofitClientFactory> {
    override fun invoke(
        scope: Scope,
        parameters: DefinitionParameters
    ): RetrofitClientFactory {
        // FamilyApiDefinition resolves RetrofitClientFactory, so the type returned here decides
        // how its Retrofit instance is built.
        return DefaultRetrofitClientFactory()
    }
}
