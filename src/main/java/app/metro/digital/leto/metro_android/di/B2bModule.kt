/*
 * Koin module that wires the B2B token client. The token API is a Retrofit service over an OkHttp
 * client with three interceptor wrappers, each looked up by TypeQualifier. The token interceptor
 * is bound twice under one qualifier: once as a raw Interceptor and once wrapped. Since every
 * binding is a factory, each get call builds a fresh object graph, including a new OkHttpClient
 * and Retrofit instance for every B2bTokenApi request.
 */
package app.metro.digital.leto.metro_android.di

import app.metro.digital.leto.metro_android.b2b.data.api.B2bTokenApi
import app.metro.digital.leto.metro_android.b2b.data.fetcher.B2bTokenFetcher
import app.metro.digital.leto.metro_android.b2b.data.remote.B2bTokenInterceptor
import app.metro.digital.leto.metro_android.b2b.data.remote.B2bTokenProvider
import app.metro.digital.leto.metro_android.b2b.presentation.selectlegalentity.SelectLegalEntityPresenter
import app.metro.digital.leto.metro_android.core.network.okhttp.OkHttpClientFactory
import app.metro.digital.leto.metro_android.core.network.okhttp.model.ClientTimeout
import app.metro.digital.leto.metro_android.core.network.okhttp.model.InterceptorWrapper
import app.metro.digital.leto.metro_android.core.network.retrofit.RetrofitClientFactory
import app.metro.digital.leto.metro_android.flow.prelogin.entity.info.presenter.ConsigneeAddressPresenter
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import app.metro.digital.leto.metro_android.retrofit.cookie.AuthorizationCookieJar
import app.metro.digital.leto.metro_android.servicelogger.data.remote.ServiceLoggerInterceptor
import app.metro.digital.leto.metro_android.user.domain.UserInteractor
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.converter.gson.GsonConverterFactory

val b2bModule = module {
    factory<B2bTokenApi> {
        val okHttpClientFactory = get<OkHttpClientFactory>()
        val retrofitClientFactory = get<RetrofitClientFactory>()
        // The same timeout is used for both connect and read
        val timeout = get<ClientTimeout>(named(ClientTimeout.Type.DEFAULT))
        // Interceptors are handed over in the listed order; Koin throws when resolving this API if
        // any of the three InterceptorWrapper qualifiers has no binding.
        retrofitClientFactory.createRetrofit(
            clazz = B2bTokenApi::class.java,
            baseUrl = "https://api.shop.example/auth/api/v1/",
            converterFactory = get<GsonConverterFactory>(),
            client = okHttpClientFactory.createOkHttpClient(
                connectTimeout = timeout,
                readTimeout = timeout,
                cookieJar = get<AuthorizationCookieJar>(),
                interceptors = listOf(
                    get<InterceptorWrapper>(TypeQualifier(HttpLoggingInterceptor::class)),
                    get<InterceptorWrapper>(TypeQualifier(B2bTokenInterceptor::class)),
                    get<InterceptorWrapper>(TypeQualifier(ServiceLoggerInterceptor::class))
                )
            )
        )
    }
    // The fetcher gets a new B2bTokenApi built by the factory above, so each fetcher also creates
    // its own HTTP client.
    factory { B2bTokenFetcher(get<B2bTokenApi>(), get<SharedPreferencesManager>()) }
    factory { B2bTokenProvider(get<SharedPreferencesManager>()) }
    // Koin keys bindings by type plus qualifier, so this Interceptor and the InterceptorWrapper
    // below can share B2bTokenInterceptor's qualifier without clashing.
    factory<Interceptor>(TypeQualifier(B2bTokenInterceptor::class)) {
        B2bTokenInterceptor(b2bTokenProvider = get<B2bTokenProvider>())
    }
    factory<InterceptorWrapper>(TypeQualifier(B2bTokenInterceptor::class)) {
        // Resolving the wrapper resolves the raw interceptor above, which in turn gets a new
        // B2bTokenProvider.
        InterceptorWrapper(interceptor = get<Interceptor>(TypeQualifier(B2bTokenInterceptor::class)))
    }

    // Both presenters receive UserInteractor, and each injection
    // creates a new presenter.
    factory { ConsigneeAddressPresenter(customerUseCase = get<UserInteractor>()) }
    factory { SelectLegalEntityPresenter(interactor = get<UserInteractor>()) }
}
