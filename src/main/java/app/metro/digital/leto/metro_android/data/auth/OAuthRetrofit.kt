/*
 * Builds the auth API client: provideOAuthRetrofit parses JSON with a lenient Gson and wraps calls
 * in RxJava 2 types, sending them over the OkHttp client from createOAuthClient. That client runs
 * the refresh interceptor, then the service logger, then the optional logging interceptor, in that
 * order, with equal timeouts.
 */
package app.metro.digital.leto.metro_android.data.auth

import app.metro.digital.leto.metro_android.core.network.okhttp.model.InterceptorWrapper
import app.metro.digital.leto.metro_android.domain.auth.IHttpAuthApi
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class OAuthRetrofit(
    private val refreshInterceptor: Interceptor,
    private val loggingInterceptorWrapper: InterceptorWrapper,
    private val serviceLoggerInterceptor: Interceptor
) {

    fun provideOAuthRetrofit(): IHttpAuthApi {
        val gson = GsonBuilder()
            .setLenient()
            .create()

        // Each call builds a fresh Retrofit and OkHttpClient, so separate calls to this method do
        // not share a client.
        val retrofit = Retrofit.Builder()
            .baseUrl("https://app.example/api/v3/")
            .client(createOAuthClient())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

        return retrofit.create(IHttpAuthApi::class.java)
    }

    private fun createOAuthClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
            .addInterceptor(refreshInterceptor)
            .addInterceptor(serviceLoggerInterceptor)
        // The logging interceptor is appended last, and only when its wrapper's flag allows it.
        if (loggingInterceptorWrapper.shouldBeAdded) {
            builder.addInterceptor(loggingInterceptorWrapper.interceptor)
        }
        return builder.build()
    }

    companion object {
        /**
         * Seconds, applied alike to the connect, write and read timeouts.
         */
        private const val DEFAULT_TIMEOUT = 60L
    }
}
