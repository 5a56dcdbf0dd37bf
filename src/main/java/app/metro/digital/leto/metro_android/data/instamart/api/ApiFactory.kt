/*
 * Builds Retrofit service proxies that decode JSON with the injected Gson and return RxJava 2 call
 * types. Each createApi call makes a fresh OkHttpClient with 30-second connect and read timeouts,
 * passes its builder to SSLTool, then adds a new HeaderInterceptor. Nothing is cached between
 * calls.
 */
package app.metro.digital.leto.metro_android.data.instamart.api

import app.metro.digital.leto.metro_android.dadata.rest.tools.SSLTool
import com.google.gson.Gson
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.HeaderInterceptor

class ApiFactory(private val gson: Gson) {

    /**
     * Retrofit rejects a fullAddress that does not end in a slash, so callers must supply one that
     * does.
     */
    fun <T> createApi(clazz: Class<T>, fullAddress: String): T {
        val retrofit = Retrofit.Builder()
            .baseUrl(fullAddress)
            .client(createClient(listOf(HeaderInterceptor())))
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
        return retrofit.create(clazz)
    }

    private fun createClient(additionalInterceptors: List<Interceptor>? = null): OkHttpClient {
        val builder = OkHttpClient.Builder()
            .connectTimeout(CONNECT_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
            .readTimeout(READ_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)

        SSLTool.injectionFactory(builder)

        // These become application interceptors, added after the timeout and SSLTool setup; a null
        // list adds none.
        additionalInterceptors?.forEach {
            builder.interceptors().add(it)
        }

        return builder.build()
    }

    private companion object {
        const val CONNECT_TIMEOUT_MILLIS: Long = 30000L
        const val READ_TIMEOUT_MILLIS: Long = 30000L
    }
}
