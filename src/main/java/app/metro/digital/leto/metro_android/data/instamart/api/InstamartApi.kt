package app.metro.digital.leto.metro_android.data.instamart.api

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header
import unnamed.ResponseBody2

interface InstamartApi {

    /**
     * Feature version and tenant are sent as headers on each call, so callers choose them per
     * request.
     */
    @GET("app_configuration")
    fun getAppConfiguration(
        @Header("sbm-forward-feature-version-paas-content-storefront") featureVersion: String,
        @Header("sbm-forward-tenant") tenant: String,
    ): Single<ResponseBody2>
}
