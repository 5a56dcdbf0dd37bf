/*
 * Exposes a single InstamartApi client, created on first access from a fixed base URL through an
 * ApiFactory sharing one default Gson.
 */
package app.metro.digital.leto.metro_android.di

import app.metro.digital.leto.metro_android.data.instamart.api.ApiFactory
import app.metro.digital.leto.metro_android.data.instamart.api.InstamartApi

import com.google.gson.Gson
import com.google.gson.GsonBuilder

object InstamartDependencies {

    private val gson: Gson = GsonBuilder().create()

    internal val factory: ApiFactory = ApiFactory(gson)

    /**
     * Lazy, so the API object is built once, only when first requested.
     */
    val instamartApi: InstamartApi by lazy {
        factory.createApi(InstamartApi::class.java, "https://delivery.retailer.example/api/v2/")
    }
}
