package app.metro.digital.leto.metro_android.di.data.core

import app.metro.digital.leto.metro_android.basket.data.remote.FamilyBasketCredentialsProvider
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Built from SharedPreferencesManager alone. The basket interceptor and cookie jar both need this
 * provider to resolve first.
 */
internal object FamilyBasketCredentialsProviderDefinition : Function2<Scope, DefinitionParameters, FamilyBasketCredentialsProvider> {
    override fun invoke(
        `$this$single`: Scope,
        it: DefinitionParameters
    ): FamilyBasketCredentialsProvider = FamilyBasketCredentialsProvider(
        `$this$single`.get<SharedPreferencesManager>()
    )
}
