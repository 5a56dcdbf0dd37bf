package app.metro.digital.leto.metro_android.di.data.core

import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import app.metro.digital.leto.metro_android.retrofit.cookie.AuthorizationCookieJar
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Its only dependency is SharedPreferencesManager. Unlike FamilyBasketCookieJar, this jar takes no
 * credentials provider.
 */
internal object AuthorizationCookieJarDefinition : Function2<Scope, DefinitionParameters, AuthorizationCookieJar> {
    override fun invoke(
        `$this$single`: Scope,
        it: DefinitionParameters
    ): AuthorizationCookieJar = AuthorizationCookieJar(
        `$this$single`.get<SharedPreferencesManager>()
    )
}
