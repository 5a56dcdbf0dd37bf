package app.metro.digital.leto.metro_android.di.data.core

import app.metro.digital.leto.metro_android.b2b.data.api.RefreshApi
import app.metro.digital.leto.metro_android.basket.data.model.response.family.FamilyUserHashHolder
import app.metro.digital.leto.metro_android.basket.data.remote.FamilyAgencyRetrofit
import app.metro.digital.leto.metro_android.basket.data.remote.FamilyBasketCookieJar
import app.metro.digital.leto.metro_android.basket.data.remote.FamilyBasketCredentialsProvider
import app.metro.digital.leto.metro_android.basket.data.remote.FamilyBasketInterceptor
import app.metro.digital.leto.metro_android.category_menu.data.api.CategoryMenuApi
import app.metro.digital.leto.metro_android.checkout_flow.data.api.PersonalDataApi
import app.metro.digital.leto.metro_android.core.network.ok2curl.Configuration
import app.metro.digital.leto.metro_android.core.network.okhttp.OkHttpClientFactory
import app.metro.digital.leto.metro_android.core.network.okhttp.model.ClientTimeout
import app.metro.digital.leto.metro_android.core.network.okhttp.model.InterceptorWrapper
import app.metro.digital.leto.metro_android.core.network.retrofit.RetrofitClientFactory
import app.metro.digital.leto.metro_android.core.retrofit.RxErrorHandlingCallAdapterFactory
import app.metro.digital.leto.metro_android.data.auth.OAuthRetrofit
import app.metro.digital.leto.metro_android.emergency_notification.data.api.EmergencyInfoApi
import app.metro.digital.leto.metro_android.family.data.api.FamilyApi
import app.metro.digital.leto.metro_android.family.data.datasource.FamilyRemoteDataSourceApi
import app.metro.digital.leto.metro_android.family.data.repository.FamilyRepository
import app.metro.digital.leto.metro_android.integrations.rubbles.data.api.RubblesApi
import app.metro.digital.leto.metro_android.priceguarantee.data.api.PriceGuaranteeApi
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidApi
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidApiType
import app.metro.digital.leto.metro_android.retrofit.corezoid.CorezoidRetrofitManager
import app.metro.digital.leto.metro_android.retrofit.cookie.AuthorizationCookieJar
import app.metro.digital.leto.metro_android.retrofit.interceptors.AuthInterceptor
import app.metro.digital.leto.metro_android.retrofit.interceptors.RefreshInterceptor
import app.metro.digital.leto.metro_android.retrofit.interceptors.VersionInterceptor
import app.metro.digital.leto.metro_android.servicelogger.data.remote.ServiceLoggerInterceptor
import app.metro.digital.leto.metro_android.splash.data.datasourse.api.SplashApi
import app.metro.digital.leto.metro_android.splash.data.datasourse.api.WelcomeScreenAnimationApi
import app.metro.digital.leto.metro_android.umbrela.datasource.UmbrellaRemoteDataSourceApi
import app.metro.digital.leto.metro_android.umbrela.repository.UmbrellaRepository

import com.google.gson.Gson

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.qualifier.named
import org.koin.dsl.module

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

val remoteApisModule: Module = module {
    // Factory, so every unqualified Gson lookup builds a new lenient instance. GsonConverterFactory
    // is a single and keeps the one it received first.
    factory(definition = GsonFactory)
    single {
        GsonConverterFactory.create(get<Gson>())
    }
    single {
        RxJava2CallAdapterFactory.create()
    }
    single<RetrofitClientFactory>(definition = RetrofitClientFactoryDefinition)
    single(definition = OkHttpClientFactoryProvider)

    single(definition = ConfigurationProvider)

    single(definition = CurlCommandGeneratorProvider)

    single(named(ClientTimeout.Type.DEFAULT), definition = ClientTimeoutProvider)

    // The OPV client gets its own timeouts. It is a separate qualified single so that
    // OkHttpClientFactory receives both timeout sets side by side.
    single(named(ClientTimeout.Type.OPV), definition = ClientTimeoutFallbackProvider)

    // As a factory, every get() builds a fresh logging interceptor.
    factory(TypeQualifier(HttpLoggingInterceptor::class), definition = HttpLoggingInterceptorFactory)
    // Single, so FamilyRetrofitManager and FamilyAgencyRetrofit share one instance.
    single(TypeQualifier(ServiceLoggerInterceptor::class), definition = ServiceLoggerInterceptorSingle)
    single(definition = RequestInterfaceSingle)
    single(definition = FamilyRetrofitManagerSingle)
    single(definition = AuthRequestInterfaceSingle)
    // Qualified, so this Gson never answers an unqualified Gson lookup.
    single(TypeQualifier(FamilyUserHashHolder::class), definition = FamilyGsonSingle)
    single(definition = ApiErrorConverterSingle)
    single(definition = RxErrorHandlingCallAdapterFactorySingle)
    single(definition = FamilyAgencyRetrofitSingle)
    single {
        OAuthRetrofit(
            get<Interceptor>(qualifier = TypeQualifier(RefreshInterceptor::class)),
            get<InterceptorWrapper>(qualifier = TypeQualifier(HttpLoggingInterceptor::class)),
            get<Interceptor>(qualifier = TypeQualifier(ServiceLoggerInterceptor::class))
        )
    }
    // OpvApi, UmbrellaApi and MarketplaceApi come from FamilyAgencyRetrofit, so resolving one
    // first needs that definition and its dependencies to resolve.
    single {
        get<FamilyAgencyRetrofit>().provideOpvRetrofit()
    }
    single {
        get<OAuthRetrofit>().provideOAuthRetrofit()
    }
    single {
        get<FamilyAgencyRetrofit>().provideUmbrellaRetrofit()
    }
    single {
        FamilyBasketInterceptor(get<FamilyBasketCredentialsProvider>())
    }
    single {
        AuthorizationCookieJar(get())
    }
    single {
        FamilyBasketCookieJar(get(), get<FamilyBasketCredentialsProvider>())
    }
    single {
        FamilyBasketCredentialsProvider(get())
    }
    single {
        get<FamilyAgencyRetrofit>().provideRetrofitMarketplace()
    }
    // This is registered as Interceptor under the RefreshInterceptor qualifier. A plain
    // get<RefreshInterceptor>() will not resolve; ask for Interceptor with this qualifier. It is
    // the one instance that CorezoidRetrofitManager builds around its refresh client.
    single<Interceptor>(TypeQualifier(RefreshInterceptor::class)) {
        CorezoidRetrofitManager.refreshInterceptor
    }
    // Koin keys each definition by type and qualifier, so this wrapper can reuse the interceptor's
    // qualifier without clashing. Every wrapper wraps the same singleton RefreshInterceptor.
    factory(TypeQualifier(RefreshInterceptor::class)) {
        InterceptorWrapper(
            interceptor = get<Interceptor>(qualifier = TypeQualifier(RefreshInterceptor::class))
        )
    }
    single<Interceptor>(TypeQualifier(AuthInterceptor::class)) {
        AuthInterceptor()
    }
    single<VersionInterceptor>(definition = VersionInterceptorDefinition)
    // The logging interceptor is a factory, so each wrapper holds its own new instance, unlike the
    // auth and service-logger wrappers.
    factory<InterceptorWrapper>(TypeQualifier(HttpLoggingInterceptor::class), definition = HttpLoggingInterceptorWrapperDefinition)
    factory<InterceptorWrapper>(TypeQualifier(AuthInterceptor::class), definition = AuthInterceptorWrapperDefinition)
    factory<InterceptorWrapper>(TypeQualifier(ServiceLoggerInterceptor::class), definition = ServiceLoggerInterceptorWrapperDefinition)
    // Each injection creates a new OkHttpClient with its own connection pool and dispatcher.
    factory<OkHttpClient>(definition = DefaultOkHttpClientDefinition)
    factory<UmbrellaRemoteDataSourceApi>(definition = UmbrellaRemoteDataSourceDefinition)
    factory<UmbrellaRepository>(definition = UmbrellaRepositoryDefinition)
    factory<FamilyApi>(definition = FamilyApiDefinition)
    factory<FamilyRemoteDataSourceApi>(definition = FamilyRemoteDataSourceDefinition)
    factory<FamilyRepository>(definition = FamilyRepositoryDefinition)
    single(definition = CorezoidRetrofitManagerProvider)
    // Signed-in calls go through the client with the refresh interceptor; sign-in calls through
    // the start-auth client. Callers ask for one of them by name.
    single<CorezoidApi>(named(CorezoidApiType.AUTHORIZED)) {
        get<CorezoidRetrofitManager>().corezoidApi()
    }
    single<CorezoidApi>(named(CorezoidApiType.UNAUTHORIZED)) {
        get<CorezoidRetrofitManager>().startAuthCorezoidApi()
    }
    single(definition = ShortBasketInterceptorProvider)
    single(definition = GraphQlClientFactoryProvider)
    // Each injection builds a new OPV Apollo client; only the GraphQlClientFactory is shared.
    factory(definition = OpvApolloClientProvider)
    // The second GraphQL generation's client for the products API, by the name its users ask for.
    factory(named("products-api-graph-ql"), definition = OpvApiFactoryProvider)
    // The same base URL and refresh endpoint as B2bTokenApi, on a client of its own: the
    // service-logger wrapper goes in before the logging one.
    single<RefreshApi> {
        val timeout = get<ClientTimeout>(named(ClientTimeout.Type.DEFAULT))
        get<RetrofitClientFactory>().createRetrofit(
            clazz = RefreshApi::class.java,
            baseUrl = "https://api.shop.example/auth/api/v1/",
            converterFactory = get<GsonConverterFactory>(),
            client = get<OkHttpClientFactory>().createOkHttpClient(
                connectTimeout = timeout,
                readTimeout = timeout,
                cookieJar = get<AuthorizationCookieJar>(),
                interceptors = listOf(
                    get<InterceptorWrapper>(TypeQualifier(ServiceLoggerInterceptor::class)),
                    get<InterceptorWrapper>(TypeQualifier(HttpLoggingInterceptor::class))
                )
            )
        )
    }
    // Every Gson lookup builds a new lenient instance, so this converter has its own.
    single<RubblesApi> {
        get<RetrofitClientFactory>().createRetrofit(
            clazz = RubblesApi::class.java,
            baseUrl = "https://service.example/api/",
            converterFactory = GsonConverterFactory.create(get<Gson>()),
            callAdapterFactory = get<RxErrorHandlingCallAdapterFactory>(),
            client = get<OkHttpClient>()
        )
    }
    // The emergency notice comes from a host of its own, through the plain client of the factory:
    // no cookie jar and no interceptors.
    factory<OkHttpClient>(named("emergencyNotificationInfoClient")) {
        val timeout = get<ClientTimeout>(named(ClientTimeout.Type.DEFAULT))
        get<OkHttpClientFactory>().createOkHttpClient(connectTimeout = timeout, readTimeout = timeout)
    }
    single<EmergencyInfoApi> {
        get<RetrofitClientFactory>().createRetrofit(
            clazz = EmergencyInfoApi::class.java,
            baseUrl = "https://alert-configs.example/",
            converterFactory = GsonConverterFactory.create(get<Gson>()),
            callAdapterFactory = RxJava2CallAdapterFactory.create(),
            client = get<OkHttpClient>(named("emergencyNotificationInfoClient"))
        )
    }

    // The category menu comes from the OPV host, on the shared client, with a lenient Gson and the
    // error-handling call adapter. The tree's creator also adds one interceptor taken from a
    // network config that exists nowhere in the tree; it is left out.
    single<CategoryMenuApi> {
        get<RetrofitClientFactory>().createRetrofit(
            clazz = CategoryMenuApi::class.java,
            baseUrl = "https://api.retail.example/api/v1/API_KEY_PLACEHOLDER/",
            converterFactory = GsonConverterFactory.create(get<Gson>()),
            callAdapterFactory = get<RxErrorHandlingCallAdapterFactory>(),
            client = get<OkHttpClient>()
        )
    }
    // The creator of this client is lost. The disclaimer path sits on the OPV host, next to
    // OpvApi's {store_id}/disclaimer, so this is built as OpvApi is, by FamilyAgencyRetrofit.
    single<PersonalDataApi> {
        get<FamilyAgencyRetrofit>().providePersonalDataRetrofit()
    }
    // A factory, as in the price-guarantee module: every injection builds a new Retrofit. The
    // paths start with "/", so they resolve from the host root.
    factory<PriceGuaranteeApi> {
        get<RetrofitClientFactory>().createRetrofit(
            clazz = PriceGuaranteeApi::class.java,
            baseUrl = "https://api.retail.example/",
            converterFactory = get<GsonConverterFactory>(),
            callAdapterFactory = get<RxErrorHandlingCallAdapterFactory>(),
            client = get<OkHttpClient>()
        )
    }
    // The creator of this client is lost. The same content/welcome_screen_animation path was
    // served through UmbrellaApi, so this takes the umbrella host and its kind of client: the
    // authorization cookie jar with the refresh, service-logger and logging interceptors.
    single<WelcomeScreenAnimationApi> {
        get<RetrofitClientFactory>().createRetrofit(
            clazz = WelcomeScreenAnimationApi::class.java,
            baseUrl = "https://app.retail.example/api/v3/",
            converterFactory = GsonConverterFactory.create(get<Gson>()),
            callAdapterFactory = get<RxErrorHandlingCallAdapterFactory>(),
            client = get<OkHttpClient>()
        )
    }
    // The client for calls that need no session: the service-logger and logging wrappers only,
    // with no cookie jar and no refresh interceptor. A factory, like the unqualified client.
    factory<OkHttpClient>(named("OkHttpClient without CookieJar and RefreshInterceptor")) {
        val timeout = get<ClientTimeout>(named(ClientTimeout.Type.DEFAULT))
        get<OkHttpClientFactory>().createOkHttpClient(
            connectTimeout = timeout,
            readTimeout = timeout,
            interceptors = listOf(
                get<InterceptorWrapper>(TypeQualifier(ServiceLoggerInterceptor::class)),
                get<InterceptorWrapper>(TypeQualifier(HttpLoggingInterceptor::class))
            )
        )
    }
    // getFile takes an absolute @Url, so the base URL is only a placeholder; the creator's is
    // lost, so this takes the umbrella host that WelcomeScreenAnimationApi uses. A factory, as in
    // the creator's module: every injection builds a new Retrofit.
    factory<SplashApi> {
        get<RetrofitClientFactory>().createRetrofit(
            clazz = SplashApi::class.java,
            baseUrl = "https://app.retail.example/api/v3/",
            converterFactory = get<GsonConverterFactory>(),
            callAdapterFactory = get<RxErrorHandlingCallAdapterFactory>(),
            client = get<OkHttpClient>(named("OkHttpClient without CookieJar and RefreshInterceptor"))
        )
    }
}
