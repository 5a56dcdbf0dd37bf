/*
 * Builds one OkHttpClient and one Retrofit instance for the restaurants API, which subclasses turn
 * into service objects through the protected retrofit. The client gets a connection pool, equal
 * connect, read and write timeouts, the caller's interceptor, an authenticator that resends an
 * authorized request once, and whatever SSLTool applies to the builder. Retrofit uses that client,
 * parses bodies with Gson and returns RxJava 2 types. Both are built during construction, client
 * first.
 */
package app.metro.digital.leto.metro_android.retrofit.restaurants

import app.metro.digital.leto.metro_android.core.loger.DebugLog
import app.metro.digital.leto.metro_android.dadata.rest.tools.SSLTool
import okhttp3.Authenticator
import okhttp3.ConnectionPool
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Generator service for network requests.
 *
 *  @property interceptor [Interceptor] of request. 
 * */
open class RestaurantsServiceGenerator(private val interceptor: Interceptor) {

    /**
     * Must stay above retrofit, because properties initialize in declaration order and
     * initRetrofit reads client, which would still be null if this line came later.
     */
    private val client = initClient()

    /**
     * OkClient with [ConnectionPool]
     * */
    private fun initClient(): OkHttpClient {

        val clientBuilder = OkHttpClient.Builder()
            .connectionPool(
                ConnectionPool(
                    MAX_IDLE_CONNECTION,
                    KEEP_ALIVE_DURATION,
                    TimeUnit.SECONDS
                )
            )
            .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
            .addInterceptor(interceptor)

            .authenticator(object : Authenticator {
                // Returning null stops OkHttp from retrying and hands the challenge response to
                // the caller.
                override fun authenticate(route: Route?, response: Response): Request? =
                    when {
                        // Only requests that already carried an Authorization header are retried, once.
                        response.request.header(AUTH_HEADER) == null ->
                            null
                        // A prior response means this request is already a retry, so a second
                        // challenge ends the loop here.
                        response.priorResponse != null ->
                            null
                        else -> {
                            DebugLog.showDebugLogInDebugBuild(TAG, "Authenticating for response: $response \nChallenges: ${response.challenges()}")
                            // Rebuilds the same request with the same headers, so the retry sends
                            // identical credentials.
                            response.request.newBuilder().build()
                        }
                    }
            })
        // Receives the builder before build() so any setting it applies is part of the client.
        SSLTool.injectionFactory(clientBuilder)

        return clientBuilder.build()
    }

    protected val retrofit: Retrofit = initRetrofit()

    /**
     * Contain generated Retrofit library, based on [client]
     * */
    private fun initRetrofit(): Retrofit {
        // Retrofit requires the base URL to end with a slash, and endpoint paths are resolved
        // relative to it.
        return Retrofit.Builder()
            .baseUrl(BASE_API_URL)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
    }

    companion object {
        // API Endpoint
        const val BASE_API_URL = "https://restaurants-api.example/api/"

        // Tag for Logger
        private const val TAG = "RestaurantsServiceGenerator"

        // Connection pool
        const val MAX_IDLE_CONNECTION = 5
        const val KEEP_ALIVE_DURATION: Long = 30 // in second
        const val DEFAULT_TIMEOUT: Long = 30 // in second

        private const val AUTH_HEADER = "Authorization"
    }
}
