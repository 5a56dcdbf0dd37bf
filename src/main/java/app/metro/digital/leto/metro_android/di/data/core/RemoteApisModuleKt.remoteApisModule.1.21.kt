package app.metro.digital.leto.metro_android.di.data.core

import app.metro.digital.leto.metro_android.data.auth.OAuthRetrofit
import app.metro.digital.leto.metro_android.domain.auth.IHttpAuthApi
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * IHttpAuthApi depends on OAuthRetrofit, which needs the refresh, logging and service-logger
 * interceptors registered.
 */
internal object IHttpAuthApiDefinition : Function2<Scope, DefinitionParameters, IHttpAuthApi> {
    override fun invoke(
        `$this$single`: Scope,
        it: DefinitionParameters
    ): IHttpAuthApi = `$this$single`.get<OAuthRetrofit>().provideOAuthRetrofit()
}
