/*
 * Creates typed Retrofit service implementations bound to a base URL and a prepared OkHttp client.
 * Each overload builds a new Retrofit instance, registers the given converter and call-adapter
 * factories, then creates the proxy for the requested interface, so nothing is cached between
 * calls.
 */
package app.metro.digital.leto.metro_android.core.network.retrofit

import okhttp3.OkHttpClient
import retrofit2.CallAdapter
import retrofit2.Converter
import retrofit2.Retrofit

class DefaultRetrofitClientFactory : RetrofitClientFactory {

    override fun <T> createRetrofit(
        clazz: Class<T>,
        baseUrl: String,
        converterFactory: Converter.Factory,
        client: OkHttpClient
    ): T {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(converterFactory)
            .build()
            .create(clazz)
    }

    override fun <T> createRetrofit(
        clazz: Class<T>,
        baseUrl: String,
        converterFactory: Converter.Factory,
        callAdapterFactory: CallAdapter.Factory,
        client: OkHttpClient
    ): T {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(converterFactory)
            .addCallAdapterFactory(callAdapterFactory)
            .build()
            .create(clazz)
    }

    override fun <T> createRetrofit(
        clazz: Class<T>,
        baseUrl: String,
        converterFactories: List<Converter.Factory>,
        callAdapterFactories: List<CallAdapter.Factory>,
        client: OkHttpClient
    ): T {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .apply { converterFactories.map { this.addConverterFactory(it) } }
            .apply { callAdapterFactories.map { this.addCallAdapterFactory(it) } }
            .build()
            .create(clazz)
    }
}
