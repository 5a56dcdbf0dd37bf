/*
 * Builds one shared Retrofit client for the auth API and exposes the AuthRequestInterface it
 * generates. All setup happens in init. First an OkHttp client is assembled with user-agent,
 * 401/403-buffering, auth and service-logging interceptors and 120-second timeouts. Retrofit is
 * then built on that client with RxJava2 and Gson support. Creating an instance needs Koin to be
 * started, because the service logger is fetched from it.
 */
package app.metro.digital.leto.metro_android.retrofit

import app.metro.digital.leto.metro_android.dadata.rest.tools.SSLTool
import app.metro.digital.leto.metro_android.retrofit.interceptors.AuthInterceptor
import app.metro.digital.leto.metro_android.retrofit.interceptors.UserAgentInterceptor
import app.metro.digital.leto.metro_android.servicelogger.data.remote.ServiceLoggerInterceptor

import java.util.concurrent.TimeUnit

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import org.koin.core.qualifier.TypeQualifier
import org.koin.java.KoinJavaComponent

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class AuthRetrofitManager {

    companion object {
        /**
         * Created when the class is first initialized and held as a var, so it can be replaced;
         * callers get whichever instance is current.
         */
        var instance = AuthRetrofitManager()
    }

    val retrofit: Retrofit
    val requestInterface: AuthRequestInterface

    init {
        val logging = HttpLoggingInterceptor()
        logging.level = HttpLoggingInterceptor.Level.HEADERS
        logging.level = HttpLoggingInterceptor.Level.BODY

        // Application interceptors run in the order they are added: user agent, the inline 401/403
        // handler, AuthInterceptor, then the service logger. Responses travel back in reverse
        // order, so the inline handler sees what AuthInterceptor and the logger return.
        val httpClient = OkHttpClient.Builder()
            .addInterceptor(UserAgentInterceptor())
            .addInterceptor { chain ->
                val request = chain.request()
                val requestBody = request.body

                val response = chain.proceed(request)

                // Unauthorized and forbidden responses are buffered and closed; a copy is passed on
                if (response.code == 403 || response.code == 401) {
                    // peekBody with Long.MAX_VALUE reads the whole body into memory with no size
                    // limit. The copy therefore stays readable after the original response is
                    // closed on the next line.
                    val bufferedBody = response.peekBody(Long.MAX_VALUE)
                    response.close()
                    return@addInterceptor response.newBuilder().body(bufferedBody).build()
                }

                response
            }
            .addInterceptor(AuthInterceptor())
            .connectTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .addInterceptor(
                KoinJavaComponent.get<Interceptor>(
                    Interceptor::class.java,
                    TypeQualifier(ServiceLoggerInterceptor::class)
                )
            )

        // Gets the builder before build() is called below, so anything it sets on the builder
        // becomes part of the client.
        SSLTool.injectionFactory(httpClient)

        retrofit =
            Retrofit.Builder()
                .baseUrl("https://app.store.example/api/v3/")
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient.build())
                .build()

        // Retrofit generates the AuthRequestInterface implementation here; its methods can return
        // RxJava2 types through the call adapter added above.
        requestInterface = retrofit.create(AuthRequestInterface::class.java)
    }
}
