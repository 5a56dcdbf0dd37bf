package app.metro.digital.leto.metro_android.di.data.core

import app.metro.digital.leto.metro_android.basket.data.api.MarketplaceApi
import app.metro.digital.leto.metro_android.basket.data.remote.FamilyAgencyRetrofit
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * MarketplaceApi also comes from FamilyAgencyRetrofit, alongside OpvApi and UmbrellaApi, through
 * provideRetrofitMarketplace.
 */
internal object MarketplaceApiDefinition : Function2<Scope, DefinitionParameters, MarketplaceApi> {
    override fun invoke(
        `$this$single`: Scope,
        it: DefinitionParameters
    ): MarketplaceApi = `$this$single`.get<FamilyAgencyRetrofit>().provideRetrofitMarketplace()
}
