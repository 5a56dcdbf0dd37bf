package app.metro.digital.leto.metro_android.di.data.core

import app.metro.digital.leto.metro_android.basket.data.remote.FamilyAgencyRetrofit
import app.metro.digital.leto.metro_android.umbrela.api.UmbrellaApi
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * UmbrellaApi is another product of FamilyAgencyRetrofit, so resolving it needs that definition
 * and its dependencies.
 */
internal object UmbrellaApiDefinition : Function2<Scope, DefinitionParameters, UmbrellaApi> {
    override fun invoke(
        `$this$single`: Scope,
        it: DefinitionParameters
    ): UmbrellaApi = `$this$single`.get<FamilyAgencyRetrofit>().provideUmbrellaRetrofit()
}
