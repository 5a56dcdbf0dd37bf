/*
 * Declares ways to turn a service interface, a base URL, an OkHttp client and converter or
 * call-adapter factories into a ready Retrofit service of type T, taking either single factories
 * or ordered lists.
 */
package app.metro.digital.leto.metro_android.core.network.retrofit

import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter

interface RetrofitClientFactory {
    fun <T> createRetrofit(
        clazz: Class<T>,
        baseUrl: String,
        converterFactories: List<Converter.Factory>,
        callAdapterFactories: List<CallAdapter.Factory>,
        client: OkHttpClient
    ): T

    /**
     * Without a call-adapter factory, service methods get only Retrofit's built-in adapters.
     */
    fun <T> createRetrofit(
        clazz: Class<T>,
        baseUrl: String,
        converterFactory: Converter.Factory,
        client: OkHttpClient
    ): T

    fun <T> createRetrofit(
        clazz: Class<T>,
        baseUrl: String,
        converterFactory: Converter.Factory,
        callAdapterFactory: CallAdapter.Factory,
        client: OkHttpClient
    ): T
}
