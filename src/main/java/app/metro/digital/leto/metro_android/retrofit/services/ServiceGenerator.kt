/*
 * Builds the OkHttpClient and Retrofit instance for the services API, whose base URL is fixed
 * here, for subclasses to use through the protected retrofit. The client combines a connection
 * pool, equal timeouts, the caller's interceptor followed by a logging interceptor fetched from
 * Koin, the retry-once authenticator, and whatever SSLTool applies to the builder. Construction
 * runs initClient before initRetrofit, so Koin must be started before any instance is created.
 */
package app.metro.digital.leto.metro_android.retrofit.services

import app.metro.digital.leto.metro_android.core.loger.DebugLog
import app.metro.digital.leto.metro_android.dadata.rest.tools.SSLTool
import app.metro.digital.leto.metro_android.servicelogger.data.remote.ServiceLoggerInterceptor
import okhttp3.Authenticator
import okhttp3.ConnectionPool
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import org.koin.core.qualifier.TypeQualifier
import org.koin.java.KoinJavaComponent
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

open class ServiceGenerator(private val interceptor: Interceptor) {
    /**
     * Declared before retrofit because properties initialize in order and initRetrofit reads this
     * field.
     */
    private val client = initClient()

    /**
     * Contain generated Retrofit library, based on [client]
     * */
    protected val retrofit: Retrofit = initRetrofit()

    /**
     * OkClient with [ConnectionPool]
     * */
    private fun initClient(): OkHttpClient {
        val clientBuilder: OkHttpClient.Builder = OkHttpClient.Builder()
                .connectionPool(ConnectionPool(MAX_IDLE_CONNECTION, KEEP_ALIVE_DURATION, TimeUnit.SECONDS))
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .addInterceptor(interceptor)
                .addInterceptor(KoinJavaComponent.get<Interceptor>(Interceptor::class.java, TypeQualifier(ServiceLoggerInterceptor::class)))
                .authenticator(object : Authenticator {
                    // Retries only requests that had an Authorization header, resending them
                    // unchanged, once. Otherwise the 401 or 407 reaches the caller.
                    override fun authenticate(route: Route?, response: Response): Request? = when {
                        response.request.header(AUTH_HEADER) == null ->
                            null
                        // Set when this request is already a retry, which ends the loop after one
                        // resend.
                        response.priorResponse != null ->
                            null
                        else -> {
                            DebugLog.showDebugLogInDebugBuild(TAG, "Authenticating for response: $response \nChallenges: ${response.challenges()}")
                            response.request.newBuilder().build()
                        }
                    }
                })
        SSLTool.injectionFactory(clientBuilder)
        return clientBuilder.build()
    }

    /**
     * Retrofit requires this base URL to end with a slash, and interface paths such as
     * services/fasol are appended after v3/.
     */
    private fun initRetrofit(): Retrofit = Retrofit.Builder()
            .baseUrl("https://services-api.example/api/v3/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

    companion object {
        // Tag for Logger
        private const val TAG = "ServicesServiceGenerator"

        // Connection pool
        const val MAX_IDLE_CONNECTION = 5
        const val KEEP_ALIVE_DURATION: Long = 30
        const val DEFAULT_TIMEOUT: Long = 30

        private const val AUTH_HEADER = "Authorization"
    }
}
