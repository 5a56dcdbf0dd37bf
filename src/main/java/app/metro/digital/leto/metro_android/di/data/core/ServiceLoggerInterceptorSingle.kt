/*
 * Assembles a ServiceLoggerInterceptor from six scope dependencies: a fetcher, a mapper, Gson,
 * Schedulers, a curl command generator and a CompositeDisposable.
 */
package app.metro.digital.leto.metro_android.di.data.core

import app.metro.digital.leto.metro_android.core.network.ok2curl.CurlCommandGenerator
import app.metro.digital.leto.metro_android.core.rx.scheduler.Schedulers
import app.metro.digital.leto.metro_android.servicelogger.data.mapper.ServiceLoggerMapper
import app.metro.digital.leto.metro_android.servicelogger.data.remote.ServiceLoggerFetcher
import app.metro.digital.leto.metro_android.servicelogger.data.remote.ServiceLoggerInterceptor
import com.google.gson.Gson
import io.reactivex.disposables.CompositeDisposable
import okhttp3.Interceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope

object ServiceLoggerInterceptorSingle : (Scope, DefinitionParameters) -> Interceptor {
    /**
     * The declared return type is Interceptor, which is why FamilyAgencyRetrofitSingle and
     * FamilyRetrofitManagerSingle request it with a TypeQualifier naming this class. The
     * disposable container is resolved by the name GLOBAL, so an unqualified CompositeDisposable
     * binding would not satisfy it.
     */
    override operator fun invoke(scope: Scope, definitionParameters: DefinitionParameters): Interceptor =
        ServiceLoggerInterceptor(
            scope.get<ServiceLoggerFetcher>(),
            scope.get<ServiceLoggerMapper>(),
            scope.get<Gson>(),
            scope.get<Schedulers>(),
            scope.get<CurlCommandGenerator>(),
            scope.get<CompositeDisposable>(named("GLOBAL"))
        )
}
