package app.metro.digital.leto.metro_android.di.data.core

import app.metro.digital.leto.metro_android.core.network.okhttp.model.InterceptorWrapper
import app.metro.digital.leto.metro_android.retrofit.interceptors.RefreshInterceptor
import kotlin.jvm.functions.Function2
import okhttp3.Interceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope

/**
 * Factory definition, so each resolution builds a new wrapper. The wrapped interceptor is the one
 * registered under the RefreshInterceptor qualifier.
 */
internal object InterceptorWrapperDefinition : Function2<Scope, DefinitionParameters, InterceptorWrapper> {
    override fun invoke(
        `$this$factory`: Scope,
        it: DefinitionParameters
    ): InterceptorWrapper = InterceptorWrapper(
        interceptor = `$this$factory`.get<Interceptor>(qualifier = TypeQualifier(RefreshInterceptor::class))
    )
}
