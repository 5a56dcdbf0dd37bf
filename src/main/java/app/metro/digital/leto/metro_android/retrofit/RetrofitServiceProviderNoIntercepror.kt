/*
 * Hands out Retrofit services from one lazily built Retrofit instance. That instance runs on a
 * bare OkHttpClient with no interceptors and no timeouts set, so OkHttp's defaults apply.
 */
package app.metro.digital.leto.metro_android.retrofit

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitServiceProviderNoIntercepror {

    private const val CONNECT_TIMEOUT_MILLIS = 30_000L
    private const val READ_TIMEOUT_MILLIS = 30_000L

    private var retrofit: Retrofit? = null

    /**
     * Because the instance is cached, every later call returns a service on the first call's base
     * URL, whatever url it passes. Only clazz changes the result.
     */
    fun <T> getService(clazz: Class<T>, url: String): T {
        // The Retrofit instance is created once, with the url of the first call
        if (retrofit == null) {
            val builder = OkHttpClient.Builder()
            // This local val shadows the property, so the assignment below needs this.retrofit.
            val retrofit = Retrofit.Builder()
                .baseUrl(url)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(builder.build())
                .build()
            this.retrofit = retrofit
        }

        return retrofit!!.create(clazz)
    }

    private fun createClient(
        additionalInterceptors: List<Interceptor>? = null
    ): OkHttpClient =
        OkHttpClient.Builder()
            .connectTimeout(CONNECT_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
            .readTimeout(READ_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS).apply {
                additionalInterceptors?.forEach {
                    interceptors().add(it)
                }
            }.build()
}
