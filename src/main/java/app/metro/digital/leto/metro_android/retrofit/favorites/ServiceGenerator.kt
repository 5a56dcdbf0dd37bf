/*
 * Builds one OkHttpClient and one Retrofit instance per object, and subclasses create API services
 * from the protected retrofit field. The client gets a bounded connection pool and 30-second
 * timeouts. It adds the caller's interceptors in list order and an authenticator that repeats a
 * rejected request once. Retrofit uses Gson for bodies and RxJava2 call adapters, which lets
 * service methods return Single.
 */
package app.metro.digital.leto.metro_android.retrofit.favorites

import app.metro.digital.leto.metro_android.core.loger.DebugLog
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

open class ServiceGenerator(private val interceptors: List<Interceptor>) {
    protected val retrofit : Retrofit
    private val client: OkHttpClient
    /**
     * client must be assigned first because initRetrofit reads it; swapping these two lines would
     * hand Retrofit an uninitialized client.
     */
    init {
        client = initClient()
        retrofit = initRetrofit()
    }



    private fun initRetrofit() : Retrofit {
        return Retrofit.Builder()
                .baseUrl("https://api.retail.example/api/v1/YOUR_API_KEY/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
    }

    private fun initClient(): OkHttpClient {
        val okHttpClientBuilder = OkHttpClient.Builder()
                .connectionPool(ConnectionPool(MAX_IDLE_CONNECTION, KEEP_ALIVE_DURATION, TimeUnit.SECONDS))
                .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)

        // map is used only for its side effect, so the interceptors are added in list order.
        interceptors.map { okHttpClientBuilder.addInterceptor(it) }
        // Retries the same request once, only when it already carried an Authorization header
        okHttpClientBuilder.authenticator(object : Authenticator {
            override fun authenticate(route: Route?, response: Response): Request? {
                // OkHttp calls this for 401 responses, and returning null gives up. A non-null
                // priorResponse means this response already came from a retry, which stops a
                // second attempt.
                if (response.request.header(AUTH_HEADER) == null || response.priorResponse != null) return null
                DebugLog.showDebugLogInDebugBuild(TAG, "Authenticating for response: $response \nChallenges: ${response.challenges()}")
                // Rebuilds the same request with its headers unchanged, so the retry sends the
                // same credentials.
                return response.request.newBuilder().build()
            }
        })
        return okHttpClientBuilder.build()
    }

    companion object {
        /**
         * Up to 5 idle connections are kept, each for at most 30 seconds.
         */
        const val MAX_IDLE_CONNECTION = 5
        const val KEEP_ALIVE_DURATION = 30L
        const val DEFAULT_TIMEOUT = 30L
        private const val AUTH_HEADER = "Authorization"
        private const val TAG = "FavoritesServiceGenerator"
    }
}
