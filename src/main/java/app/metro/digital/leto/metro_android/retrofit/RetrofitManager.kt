/*
 * Holds a single Retrofit setup for the main API. It builds an OkHttp client with 120-second
 * timeouts, SSLTool applied to its builder, and the Koin-provided service logger as a network
 * interceptor. On that client it builds a Retrofit instance with RxJava2 and Gson support, which
 * generates RequestInterface. All of this happens in init when instance is first created, so Koin
 * must be started before the class is first used.
 */
package app.metro.digital.leto.metro_android.retrofit

import app.metro.digital.leto.metro_android.dadata.rest.tools.SSLTool
import app.metro.digital.leto.metro_android.servicelogger.data.remote.ServiceLoggerInterceptor

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import org.koin.core.component.KoinComponent
import org.koin.core.qualifier.TypeQualifier
import org.koin.java.KoinJavaComponent

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitManager : KoinComponent {

    companion object {
        /**
         * Fixed when the class is initialized; unlike AuthRetrofitManager's instance, it cannot be
         * reassigned.
         */
        val instance: RetrofitManager = RetrofitManager()
    }

    val okHttpClient: OkHttpClient
    val retrofit: Retrofit
    val requestInterface: RequestInterface

    init {
        val httpClientBuilder = OkHttpClient.Builder()
        val logger = HttpLoggingInterceptor()
        val serviceLogger: Interceptor = KoinJavaComponent.get(
            Interceptor::class.java,
            TypeQualifier(ServiceLoggerInterceptor::class)
        )

        logger.setLevel(HttpLoggingInterceptor.Level.BODY)

        httpClientBuilder.connectTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)

        SSLTool.injectionFactory(httpClientBuilder)

        // As a network interceptor, it runs once for each request actually sent over the network,
        // redirects included. It is skipped for responses served from cache.
        httpClientBuilder.addNetworkInterceptor(serviceLogger)

        // Kept as a public property, so the same configured client is reachable outside Retrofit.
        okHttpClient = httpClientBuilder.build()

        retrofit = Retrofit.Builder()
            .baseUrl("https://api.store.example/api/v1/YOUR_API_KEY/")
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .client(okHttpClient)
            .build()

        requestInterface = retrofit.create(RequestInterface::class.java)
    }
}
