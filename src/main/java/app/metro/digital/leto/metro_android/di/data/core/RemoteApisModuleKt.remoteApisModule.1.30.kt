package app.metro.digital.leto.metro_android.di.data.core

import app.metro.digital.leto.metro_android.retrofit.interceptors.AuthInterceptor
import kotlin.jvm.functions.Function2
import okhttp3.Interceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.scope.Scope

/**
 * Built without container dependencies. It is typed as Interceptor, so lookups must request
 * Interceptor with the matching qualifier.
 */
internal object AuthInterceptorDefinition : Function2<Scope, DefinitionParameters, Interceptor> {
    override fun invoke(
        `$this$single`: Scope,
        it: DefinitionParameters
    ): Interceptor = AuthInterceptor()
}
