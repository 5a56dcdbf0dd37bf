package app.metro.digital.leto.metro_android.di.data.core

import app.metro.digital.leto.metro_android.basket.data.remote.FamilyBasketCredentialsProvider
import app.metro.digital.leto.metro_android.basket.data.remote.FamilyBasketInterceptor
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Gets the credentials provider from the container. When that provider is a single, this
 * interceptor and FamilyBasketCookieJar share one instance.
 */
internal object FamilyBasketInterceptorDefinition : Function2<Scope, DefinitionParameters, FamilyBasketInterceptor> {
    override fun invoke(
        `$this$single`: Scope,
        it: DefinitionParameters
    ): FamilyBasketInterceptor = FamilyBasketInterceptor(
        `$this$single`.get<FamilyBasketCredentialsProvider>()
    )
}
