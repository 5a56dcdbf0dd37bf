/*
 * Builds the Retrofit FamilyApi in two steps. It first makes a dedicated OkHttpClient with the OPV
 * ClientTimeout and only the HTTP-logging and service-logger wrappers. It then passes that client,
 * a Gson converter and the Rx error-handling call adapter to RetrofitClientFactory. Unlike
 * DefaultOkHttpClientDefinition, it supplies no cookie jar and no refresh wrapper.
 */
package app.metro.digital.leto.metro_android.di.data.core

import app.metro.digital.leto.metro_android.core.network.okhttp.OkHttpClientFactory
import app.metro.digital.leto.metro_android.core.network.okhttp.model.ClientTimeout
import app.metro.digital.leto.metro_android.core.network.okhttp.model.InterceptorWrapper
import app.metro.digital.leto.metro_android.core.network.retrofit.RetrofitClientFactory
import app.metro.digital.leto.metro_android.core.retrofit.RxErrorHandlingCallAdapterFactory
import app.metro.digital.leto.metro_android.family.data.api.FamilyApi
import app.metro.digital.leto.metro_android.servicelogger.data.remote.ServiceLoggerInterceptor
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import retrofit2.converter.gson.GsonConverterFactory

internal object FamilyApiDefinition : Function2<Scope, DefinitionParameters, FamilyApi> {
    override fun invoke(scope: Scope, parameters: DefinitionParameters): FamilyApi {
        val okHttpClientFactory = scope.get<OkHttpClientFactory>()
        val retrofitClientFactory = scope.get<RetrofitClientFactory>()
        // Uses the OPV timeout rather than DEFAULT, and the one value sets both the connect and
        // the read timeout below.
        val clientTimeout = scope.get<ClientTimeout>(qualifier = named(ClientTimeout.Type.OPV))

        // A separate client is built each time this definition runs, rather than taking the
        // OkHttpClient produced by DefaultOkHttpClientDefinition.
        val okHttpClient = okHttpClientFactory.createOkHttpClient(
            connectTimeout = clientTimeout,
            readTimeout = clientTimeout,
            interceptors = listOf(
                scope.get<InterceptorWrapper>(qualifier = TypeQualifier(HttpLoggingInterceptor::class)),
                scope.get<InterceptorWrapper>(qualifier = TypeQualifier(ServiceLoggerInterceptor::class))
            )
        )

        // Retrofit requires the base URL to end with "/", and relative endpoint paths declared in
        // FamilyApi are resolved against it.
        return retrofitClientFactory.createRetrofit(
            clazz = FamilyApi::class.java,
            baseUrl = "https://api.retail.example/api/v1/YOUR_API_ID/",
            converterFactory = scope.get<GsonConverterFactory>(),
            callAdapterFactory = scope.get<RxErrorHandlingCallAdapterFactory>(),
            client = okHttpClient
        )
    }
}
