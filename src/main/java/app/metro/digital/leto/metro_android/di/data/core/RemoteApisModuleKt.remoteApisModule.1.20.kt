package app.metro.digital.leto.metro_android.di.data.core

import app.metro.digital.leto.metro_android.basket.data.api.OpvApi
import app.metro.digital.leto.metro_android.basket.data.remote.FamilyAgencyRetrofit
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * OpvApi comes from FamilyAgencyRetrofit, so resolving it first needs that definition and its
 * dependencies to resolve.
 */
internal object OpvApiDefinition : Function2<Scope, DefinitionParameters, OpvApi> {
    override fun invoke(
        `$this$single`: Scope,
        it: DefinitionParameters
    ): OpvApi = `$this$single`.get<FamilyAgencyRetrofit>().provideOpvRetrofit()
}
