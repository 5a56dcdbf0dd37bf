/*
 * Builds Retrofit service interfaces for four backends, each on its own OkHttpClient assembled
 * from the injected cookie jars and interceptors. Each provide call builds a fresh Gson, Retrofit
 * and client, so callers who want a single shared instance must keep the result. Only the OPV
 * client uses the family basket jar and interceptor, so only its requests and responses carry the
 * family user hash kept in preferences. The umbrella and marketplace clients use the authorization
 * jar, while the email confirmation client has no jar and keeps OkHttp's default timeouts.
 */
package app.metro.digital.leto.metro_android.basket.data.remote

import app.metro.digital.leto.metro_android.basket.data.api.MarketplaceApi
import app.metro.digital.leto.metro_android.basket.data.api.OpvApi
import app.metro.digital.leto.metro_android.checkout_flow.data.api.PersonalDataApi
import app.metro.digital.leto.metro_android.core.network.okhttp.model.InterceptorWrapper
import app.metro.digital.leto.metro_android.core.retrofit.RxErrorHandlingCallAdapterFactory
import app.metro.digital.leto.metro_android.email_confirmation.data.api.UserApi
import app.metro.digital.leto.metro_android.retrofit.cookie.AuthorizationCookieJar
import app.metro.digital.leto.metro_android.retrofit.interceptors.ShortBasketInterceptor
import app.metro.digital.leto.metro_android.retrofit.interceptors.VersionInterceptor
import app.metro.digital.leto.metro_android.umbrela.api.UmbrellaApi
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Holds no state beyond its constructor dependencies; the same interceptor and cookie jar
 * instances go into every client it builds, so any state they keep is shared across hosts.
 */
class FamilyAgencyRetrofit(
    private val rxCallAdapterFactory: RxErrorHandlingCallAdapterFactory,
    private val authorizationCookieJar: AuthorizationCookieJar,
    private val familyBasketCookieJar: FamilyBasketCookieJar,
    private val familyBasketInterceptor: FamilyBasketInterceptor,
    private val refreshInterceptor: Interceptor,
    private val versionInterceptor: VersionInterceptor,
    private val shortBasketInterceptor: ShortBasketInterceptor,
    private val loggingInterceptorWrapper: InterceptorWrapper,
    private val serviceLoggerInterceptor: Interceptor
) {
    /**
     * A new client and Retrofit are built on every call, so two calls give interfaces that share
     * the injected interceptors but not a connection pool.
     */
    fun provideOpvRetrofit(): OpvApi = createOpvRetrofit().create(OpvApi::class.java)

    /** The OPV host's disclaimer call, on the same kind of client as [provideOpvRetrofit]. */
    fun providePersonalDataRetrofit(): PersonalDataApi = createOpvRetrofit().create(PersonalDataApi::class.java)

    private fun createOpvRetrofit(): Retrofit {
        // Lenient Gson lets the converter accept slightly malformed JSON instead of failing the
        // call.
        val gson = GsonBuilder().setLenient().create()
        return Retrofit.Builder()
            .baseUrl("https://api.retail.example/api/v1/API_KEY_PLACEHOLDER/")
            .client(createOpvClient())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(rxCallAdapterFactory)
            .build()
    }

    fun provideUmbrellaRetrofit(): UmbrellaApi {
        val gson = GsonBuilder().setLenient().create()
        val retrofit = Retrofit.Builder()
            .baseUrl("https://app.retail.example/api/v3/")
            .client(createUmbrellaClient())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(rxCallAdapterFactory)
            .build()
        return retrofit.create(UmbrellaApi::class.java)
    }

    fun provideRetrofitMarketplace(): MarketplaceApi = createMarketplaceRetrofit().create(MarketplaceApi::class.java)

    /** The marketplace host's other interface (orders' cancellation, payments), on the same kind of client. */
    fun provideMarketplaceApi(): app.metro.digital.leto.metro_android.data.api.MarketplaceApi =
        createMarketplaceRetrofit().create(app.metro.digital.leto.metro_android.data.api.MarketplaceApi::class.java)

    private fun createMarketplaceRetrofit(): Retrofit {
        val gson = GsonBuilder()
            .setLenient()
            .create()

        return Retrofit.Builder()
            .baseUrl("https://api.retail.example/marketplace/")
            .client(createClientMarketplace())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(rxCallAdapterFactory)
            .build()
    }

    fun provideRetrofitEmailConfirmationApi(): UserApi {
        val gson = GsonBuilder().setLenient().create()
        // Unlike the other builders, this one uses the plain RxJava2 call adapter rather than the
        // injected error-handling factory, so UserApi errors never pass through that factory.
        val retrofit = Retrofit.Builder()
            .baseUrl("https://app.retail.example/api/v3/")
            .client(createEmailConfirmationApi())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        return retrofit.create(UserApi::class.java)
    }

    /**
     * No cookie jar and no timeout settings, so OkHttp's defaults apply; when logging is enabled
     * it is added before the service logger, the reverse of the other clients.
     */
    private fun createEmailConfirmationApi(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        if (loggingInterceptorWrapper.shouldBeAdded) {
            builder.addInterceptor(loggingInterceptorWrapper.interceptor)
        }
        return builder
            .addInterceptor(serviceLoggerInterceptor)
            .build()
    }

    /**
     * Interceptors run in the order added: the family basket interceptor attaches the stored hash
     * first, so refresh, short basket, service logging and the optional logger added last all see
     * the request with that cookie.
     */
    private fun createOpvClient(): OkHttpClient {
        // The family jar sends no cookies of its own and only records the hash from responses, so
        // the hash reaches requests solely through the interceptor below.
        val builder = OkHttpClient.Builder()
            .cookieJar(familyBasketCookieJar)
            .addInterceptor(familyBasketInterceptor)
            .addInterceptor(refreshInterceptor)
            .addInterceptor(shortBasketInterceptor)
            .addInterceptor(serviceLoggerInterceptor)
            .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
        if (loggingInterceptorWrapper.shouldBeAdded) {
            builder.addInterceptor(loggingInterceptorWrapper.interceptor)
        }
        return builder.build()
    }

    private fun createUmbrellaClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .cookieJar(authorizationCookieJar)
            .addInterceptor(refreshInterceptor)
            .addInterceptor(serviceLoggerInterceptor)
            .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
        if (loggingInterceptorWrapper.shouldBeAdded) {
            builder.addInterceptor(loggingInterceptorWrapper.interceptor)
        }
        return builder.build()
    }

    private fun createClientMarketplace(): OkHttpClient {
        // Same chain as the umbrella client plus the version interceptor, which sits after refresh
        // and before service logging.
        val builder = OkHttpClient.Builder()
            .cookieJar(authorizationCookieJar)
            .addInterceptor(refreshInterceptor)
            .addInterceptor(versionInterceptor)
            .addInterceptor(serviceLoggerInterceptor)
            .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
        if (loggingInterceptorWrapper.shouldBeAdded) {
            builder.addInterceptor(loggingInterceptorWrapper.interceptor)
        }
        return builder.build()
    }

    companion object {
        /**
         * Seconds, used for connect, write and read timeouts on every client except the email
         * confirmation one.
         */
        private const val DEFAULT_TIMEOUT = 60L
    }
}
