/*
 * Supplies OkHttp clients that all start from the same builder: 120-second connect, write and read
 * timeouts, plus whatever SSLTool sets. The plain client adds nothing more. The air agency client
 * adds an AirAgencyInterceptor for the given token and the service logger taken from Koin.
 */
package app.metro.digital.leto.metro_android.retrofit

import app.metro.digital.leto.metro_android.dadata.rest.tools.SSLTool
import app.metro.digital.leto.metro_android.retrofit.airagency.AirAgencyInterceptor
import app.metro.digital.leto.metro_android.servicelogger.data.remote.ServiceLoggerInterceptor

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import org.koin.core.qualifier.TypeQualifier
import org.koin.java.KoinJavaComponent

object OkHttpProvider {

    /**
     * Returns a new builder on every call, so interceptors added for one client never reach
     * another.
     */
    private fun getDefaultOkHttpBuilder(): OkHttpClient.Builder {
        val logger = HttpLoggingInterceptor()
        logger.level(HttpLoggingInterceptor.Level.HEADERS)
        logger.level(HttpLoggingInterceptor.Level.BODY)

        val builder = OkHttpClient.Builder()
            .connectTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)

        SSLTool.injectionFactory(clientBuilder = builder)
        return builder
    }

    fun provideDefaultOkHttp(): OkHttpClient = getDefaultOkHttpBuilder()
        .build()

    /**
     * AirAgencyInterceptor is added before the service logger, so the logger runs after it on each
     * request. Koin must already be started when this is called.
     */
    fun provideOkHttpAirAgency(apiToken: String): OkHttpClient = getDefaultOkHttpBuilder()
        .addInterceptor(AirAgencyInterceptor(apiToken))
        .addInterceptor(
            KoinJavaComponent.get<Interceptor>(
                Interceptor::class.java,
                TypeQualifier(ServiceLoggerInterceptor::class)
            )
        )
        .build()
}
