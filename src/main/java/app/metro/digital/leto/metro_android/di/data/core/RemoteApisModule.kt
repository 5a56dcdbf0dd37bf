package app.metro.digital.leto.metro_android.di.data.core

import app.metro.digital.leto.metro_android.basket.data.api.MarketplaceApi
import app.metro.digital.leto.metro_android.basket.data.api.OpvApi
import app.metro.digital.leto.metro_android.basket.data.remote.FamilyAgencyRetrofit
import app.metro.digital.leto.metro_android.basket.data.remote.FamilyBasketCookieJar
import app.metro.digital.leto.metro_android.basket.data.remote.FamilyBasketCredentialsProvider
import app.metro.digital.leto.metro_android.basket.data.remote.FamilyBasketInterceptor
import app.metro.digital.leto.metro_android.core.graphql.GraphQlClientFactory
import app.metro.digital.leto.metro_android.core.network.ok2curl.Configuration
import app.metro.digital.leto.metro_android.core.network.ok2curl.CurlCommandGenerator
import app.metro.digital.leto.metro_android.core.network.okhttp.OkHttpClientFactory
import app.metro.digital.leto.metro_android.core.network.okhttp.model.ClientTimeout
import app.metro.digital.leto.metro_android.core.network.okhttp.model.InterceptorWrapper
import app.metro.digital.leto.metro_android.core.network.retrofit.RetrofitClientFactory
import app.metro.digital.leto.metro_android.core.retrofit.ApiErrorConverter
import app.metro.digital.leto.metro_android.core.retrofit.RxErrorHandlingCallAdapterFactory
import app.metro.digital.leto.metro_android.data.auth.OAuthRetrofit
import app.metro.digital.leto.metro_android.domain.auth.IHttpAuthApi
import app.metro.digital.leto.metro_android.family.data.api.FamilyApi
import app.metro.digital.leto.metro_android.family.data.datasource.FamilyRemoteDataSourceApi
import app.metro.digital.leto.metro_android.family.data.repository.FamilyRepository
import app.metro.digital.leto.metro_android.retrofit.AuthRequestInterface
import app.metro.digital.leto.metro_android.retrofit.RequestInterface
import app.metro.digital.leto.metro_android.retrofit.cookie.AuthorizationCookieJar
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidRetrofitManager
import app.metro.digital.leto.metro_android.retrofit.family.FamilyRetrofitManager
import app.metro.digital.leto.metro_android.retrofit.interceptors.AuthInterceptor
import app.metro.digital.leto.metro_android.retrofit.interceptors.RefreshInterceptor
import app.metro.digital.leto.metro_android.retrofit.interceptors.ShortBasketInterceptor
import app.metro.digital.leto.metro_android.retrofit.interceptors.VersionInterceptor
import app.metro.digital.leto.metro_android.servicelogger.data.remote.ServiceLoggerInterceptor
import app.metro.digital.leto.metro_android.umbrela.api.UmbrellaApi
import app.metro.digital.leto.metro_android.umbrela.datasource.UmbrellaRemoteDataSourceApi
import app.metro.digital.leto.metro_android.umbrela.repository.UmbrellaRepository

import com.apollographql.apollo.ApolloClient
import com.google.gson.Gson

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import org.koin.core.qualifier.named
import org.koin.dsl.module

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

val remoteApisModule = module {
    // Unqualified Gson is a factory, so each get() returns a new instance. GsonConverterFactory is
    // a single and keeps the one it received first.
    factory {
        Gson()
    }
    single {
        GsonConverterFactory.create(get())
    }
    single {
        RxJava2CallAdapterFactory.create()
    }
    single {
        RetrofitClientFactory(get(), get(), get())
    }
    single {
        OkHttpClientFactory(get(), get(named(ClientTimeout.Type.DEFAULT)), get(named(ClientTimeout.Type.OPV)))
    }

    single {
        Configuration()
    }

    single {
        CurlCommandGenerator(get())
    }

    single(named(ClientTimeout.Type.DEFAULT)) {
        ClientTimeout()
    }

    // The OPV client gets 300_000L for connect, read and write alike. It is a separate qualified
    // single so that OkHttpClientFactory receives both timeout sets side by side.
    single(named(ClientTimeout.Type.OPV)) {
        ClientTimeout(connectTimeout = 300_000L, readTimeout = 300_000L, writeTimeout = 300_000L)
    }

    // BODY level logs full request and response headers and bodies. As a factory, every get()
    // builds a fresh interceptor.
    factory<Interceptor>(named<HttpLoggingInterceptor>()) {
        HttpLoggingInterceptor().apply {
            level = HttpLoggingInterceptor.Level.BODY
        }
    }

    single<Interceptor>(named<ServiceLoggerInterceptor>()) {
        ServiceLoggerInterceptor(get())
    }

    single {
        RequestInterface(get(named<HttpLoggingInterceptor>()), get())
    }
    single {
        FamilyRetrofitManager(get(named<HttpLoggingInterceptor>()), get())
    }
    single {
        AuthRequestInterface(get(named<HttpLoggingInterceptor>()), get())
    }
    // This singleton is reachable only via named("FAMILY"); an unqualified get<Gson>() never
    // returns it.
    single(named("FAMILY")) {
        Gson()
    }

    single {
        ApiErrorConverter(get())
    }
    single {
        RxErrorHandlingCallAdapterFactory(get())
    }
    single {
        FamilyAgencyRetrofit(get())
    }
    single {
        OAuthRetrofit(get(), get(named<HttpLoggingInterceptor>()), get())
    }
    single {
        OpvApi(get())
    }
    // The auth API is bound to chocolateTestRetrofit from the shared RequestInterface singleton.
    single {
        IHttpAuthApi(
            get<RequestInterface>().chocolateTestRetrofit,
        )
    }
    single {
        UmbrellaApi(get())
    }
    single {
        FamilyBasketInterceptor(get())
    }
    single {
        AuthorizationCookieJar()
    }
    single {
        FamilyBasketCookieJar()
    }
    single {
        FamilyBasketCredentialsProvider()
    }
    single {
        MarketplaceApi(get())
    }
    // This is registered as Interceptor under the RefreshInterceptor qualifier. A plain
    // get<RefreshInterceptor>() will not resolve; ask for Interceptor with this qualifier.
    single<Interceptor>(named<RefreshInterceptor>()) {
        RefreshInterceptor(
            authorizationCookieJar = get(),
            oAuthRetrofit = get(),
        )
    }
    // Koin keys each definition by type and qualifier, so this wrapper can reuse the interceptor's
    // qualifier without clashing. Every wrapper wraps the same singleton RefreshInterceptor.
    factory<InterceptorWrapper>(named<RefreshInterceptor>()) {
        InterceptorWrapper(get(named<RefreshInterceptor>()))
    }
    single<Interceptor>(named<AuthInterceptor>()) {
        AuthInterceptor(
            cookieJar = get(),
        )
    }
    single {
        VersionInterceptor()
    }
    // The logging interceptor is a factory, so each wrapper holds its own new instance, unlike the
    // auth and service-logger wrappers.
    factory<InterceptorWrapper>(named<HttpLoggingInterceptor>()) {
        InterceptorWrapper(get(named<HttpLoggingInterceptor>()))
    }
    factory<InterceptorWrapper>(named<AuthInterceptor>()) {
        InterceptorWrapper(get(named<AuthInterceptor>()))
    }
    factory<InterceptorWrapper>(named<ServiceLoggerInterceptor>()) {
        InterceptorWrapper(get(named<ServiceLoggerInterceptor>()))
    }
    // Each injection creates a new OkHttpClient with its own connection pool and dispatcher.
    factory {
        OkHttpClient()
    }
    factory {
        UmbrellaRemoteDataSourceApi(get(named<HttpLoggingInterceptor>()), get())
    }
    factory {
        UmbrellaRepository(get())
    }
    factory {
        FamilyApi(get(named<HttpLoggingInterceptor>()), get(), get())
    }
    factory {
        FamilyRemoteDataSourceApi(get(), get())
    }
    factory {
        FamilyRepository(get(), get(), get())
    }
    single {
        CorezoidRetrofitManager(get(named<HttpLoggingInterceptor>()))
    }
    single {
        ShortBasketInterceptor(get())
    }
    single {
        GraphQlClientFactory()
    }
    // Each injection calls create() again; only the GraphQlClientFactory is shared.
    factory {
        get<GraphQlClientFactory>().create()
    }
}
