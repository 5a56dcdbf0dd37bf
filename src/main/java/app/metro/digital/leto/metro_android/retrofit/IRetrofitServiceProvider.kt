/*
 * Builds a typed Retrofit service for a base URL on a given client.
 */
package app.metro.digital.leto.metro_android.retrofit

import okhttp3.OkHttpClient

interface IRetrofitServiceProvider {

    fun <T> getService(clazz: Class<T>, url: String, okHttpClient: OkHttpClient): T
}
