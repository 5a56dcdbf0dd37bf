package app.metro.digital.leto.metro_android.di.data.core

import app.metro.digital.leto.metro_android.basket.data.remote.FamilyBasketCookieJar
import app.metro.digital.leto.metro_android.basket.data.remote.FamilyBasketCredentialsProvider
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Takes the preferences manager, then the credentials provider. Each is looked up by its own type,
 * so swapping them fails to compile rather than mis-wiring.
 */
internal object FamilyBasketCookieJarDefinition : Function2<Scope, DefinitionParameters, FamilyBasketCookieJar> {
    override fun invoke(
        `$this$single`: Scope,
        it: DefinitionParameters
    ): FamilyBasketCookieJar = FamilyBasketCookieJar(
        `$this$single`.get<SharedPreferencesManager>(),
        `$this$single`.get<FamilyBasketCredentialsProvider>()
    )
}
