/*
 * Builds a new Retrofit service on every call, caching nothing, with Gson and RxJava2 on the
 * caller's client.
 */
package app.metro.digital.leto.metro_android.retrofit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitServiceProvider : IRetrofitServiceProvider {

    /**
     * Retrofit rejects a base URL whose path does not end in "/", so url must end with one.
     */
    override fun <T> getService(clazz: Class<T>, url: String, okHttpClient: OkHttpClient): T {
        return Retrofit.Builder()
            .baseUrl(url)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .build()
            .create(clazz)
    }
}
