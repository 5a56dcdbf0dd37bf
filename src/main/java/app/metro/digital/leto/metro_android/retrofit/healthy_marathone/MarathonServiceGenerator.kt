/*
 * Builds the shared OkHttp client and the Retrofit instance that subclasses use to create API
 * proxies. The client gets a pool of up to five idle connections kept for 30 seconds, 30-second
 * connect, read and write timeouts, the injected interceptor, an authenticator that retries a 401
 * once, and SSLTool's changes to the builder. Retrofit then uses that client with the base URL,
 * Gson for bodies and RxJava2 call adapters.
 */
package app.metro.digital.leto.metro_android.retrofit.healthy_marathone

import app.metro.digital.leto.metro_android.core.loger.DebugLog
import app.metro.digital.leto.metro_android.dadata.rest.tools.SSLTool
import java.util.concurrent.TimeUnit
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

open class MarathonServiceGenerator(private val interceptor: Interceptor) {

    /**
     * Declaration order matters: initRetrofit reads client, so swapping these two lines would hand
     * Retrofit a null client.
     */
    private val client: OkHttpClient = initClient()
    protected val retrofit: Retrofit = initRetrofit()

    private fun initRetrofit(): Retrofit {
        return Retrofit.Builder()
                .baseUrl(BASE_API_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(
                        RxJava2CallAdapterFactory.create()
                )
                .build()
    }

    private fun initClient(): OkHttpClient {
        val clientBuilder = OkHttpClient.Builder()
                .connectionPool(
                        ConnectionPool(
                                MAX_IDLE_CONNECTION,
                                KEEP_ALIVE_DURATION,
                                TimeUnit.SECONDS
                        )
                )
                .connectTimeout(
                        DEFAULT_TIMEOUT,
                        TimeUnit.SECONDS
                )
                .readTimeout(
                        DEFAULT_TIMEOUT,
                        TimeUnit.SECONDS
                )
                .writeTimeout(
                        DEFAULT_TIMEOUT,
                        TimeUnit.SECONDS
                )
                .addInterceptor(interceptor)
                .authenticator(object : Authenticator {
                    // Returning null makes OkHttp stop and hand the 401 to the caller; this
                    // happens when the failed request had no Authorization header or was
                    // already resent once.
                    override fun authenticate(route: Route?, response: Response): Request? {
                        if (response.request.header(AUTH_HEADER) == null || response.priorResponse != null) {
                            return null
                        }
                        // Logs the rejected response and its auth challenges before the retry.
                        DebugLog.showDebugLogInDebugBuild(
                                TAG,
                                "Authenticating for response: $response \n" +
                                        "Challenges: ${response.challenges()}"
                        )
                        // Resends the identical request, headers included, once; a repeated
                        // rejection is handed to the caller.
                        return response
                                .request
                                .newBuilder()
                                .build()
                    }
                })
        // Applied before build, so whatever it sets on the builder ends up in the client.
        SSLTool.injectionFactory(clientBuilder)
        return clientBuilder.build()
    }

    companion object {
        const val DEFAULT_TIMEOUT = 30L
        /**
         * Ends in a slash, which Retrofit requires; the relative paths in IMarathonApiService are
         * resolved against it.
         */
        const val BASE_API_URL = "https://api.market.example/api/v1/API_KEY_PLACEHOLDER/10/"
        const val MAX_IDLE_CONNECTION = 5
        /**
         * Idle pooled connections are dropped after this many seconds, which is 30 with the
         * current timeout.
         */
        const val KEEP_ALIVE_DURATION = DEFAULT_TIMEOUT

        private const val TAG = "MarathonServiceGenerator"

        /**
         * The authenticator retries only requests that already carry this header.
         */
        private const val AUTH_HEADER = "Authorization"
    }
}
