package app.metro.digital.leto.metro_android.di.data.core

import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidRetrofitManager
import kotlin.jvm.functions.Function2
import okhttp3.Interceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Returns the static refreshInterceptor held by CorezoidRetrofitManager, so every resolution
 * yields that same object.
 */
internal object RefreshInterceptorDefinition : Function2<Scope, DefinitionParameters, Interceptor> {
    override fun invoke(
        `$this$single`: Scope,
        it: DefinitionParameters
    ): Interceptor = CorezoidRetrofitManager.refreshInterceptor
}
