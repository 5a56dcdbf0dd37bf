/*
 * Builds the HTTP stack for the geo endpoint: an OkHttpClient with fixed timeouts, an auth
 * interceptor, a logging interceptor taken from Koin and SSL setup, wrapped in a Retrofit instance
 * that parses with Gson and returns RxJava2 types.
 */
package app.metro.digital.leto.metro_android.di

import app.metro.digital.leto.metro_android.dadata.rest.tools.SSLTool
import app.metro.digital.leto.metro_android.retrofit.interceptors.AuthInterceptor
import app.metro.digital.leto.metro_android.servicelogger.data.remote.ServiceLoggerInterceptor

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient

import org.koin.core.qualifier.TypeQualifier
import org.koin.java.KoinJavaComponent

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

internal object InternalDependencies {

    private const val BASE_GEO_URL = "https://app.retailer.example/geo/"

    /**
     * Built eagerly when the object initializes, so Koin must already be able to supply the
     * logging interceptor at that moment.
     */
    val retrofitYandex = Retrofit.Builder()
            .client(getRetrofitBuilder())
            .baseUrl(BASE_GEO_URL)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()

    /**
     * Returns a new client on each call; interceptors run in the order added, auth before logging.
     */
    fun getRetrofitBuilder(): OkHttpClient {
        return OkHttpClient.Builder().apply {
            connectTimeout(60L, TimeUnit.SECONDS)
                    .writeTimeout(60L, TimeUnit.SECONDS)
                    .readTimeout(60L, TimeUnit.SECONDS)
                    .addInterceptor(AuthInterceptor())
                    .addInterceptor(KoinJavaComponent.get(Interceptor::class.java, TypeQualifier(ServiceLoggerInterceptor::class)))
            // Gets the builder before build(), so its settings apply to the returned client.
            SSLTool.injectionFactory(this)
        }.build()
    }
}
