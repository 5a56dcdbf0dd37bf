package app.metro.digital.leto.metro_android.di.data.core

import app.metro.digital.leto.metro_android.core.network.okhttp.model.InterceptorWrapper
import app.metro.digital.leto.metro_android.data.auth.OAuthRetrofit
import app.metro.digital.leto.metro_android.retrofit.interceptors.RefreshInterceptor
import app.metro.digital.leto.metro_android.servicelogger.data.remote.ServiceLoggerInterceptor
import kotlin.jvm.functions.Function2
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

/**
 * Resolves three interceptors by type qualifier. Each qualifier must match the key its interceptor
 * was registered under, or Koin throws on first resolution. The logging entry is requested as an
 * InterceptorWrapper, not a bare Interceptor.
 */
internal object OAuthRetrofitDefinition : Function2<Scope, DefinitionParameters, OAuthRetrofit> {
    override fun invoke(
        `$this$single`: Scope,
        it: DefinitionParameters
    ): OAuthRetrofit = OAuthRetrofit(
        `$this$single`.get<Interceptor>(qualifier = TypeQualifier(RefreshInterceptor::class)),
        `$this$single`.get<InterceptorWrapper>(qualifier = TypeQualifier(HttpLoggingInterceptor::class)),
        `$this$single`.get<Interceptor>(qualifier = TypeQualifier(ServiceLoggerInterceptor::class))
    )
}
