/*
 * Retrofit declaration of one GET to app_configuration that returns the parsed
 * AppConfigurationData as an RxJava Single.
 */
package app.metro.digital.leto.metro_android.data.instamart.api

import app.metro.digital.leto.metro_android.domain.instamart.dto.AppConfigurationData
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Header

interface InstamartApi {

    /**
     * Both headers are nullable; Retrofit omits a header from the request when its argument is
     * null.
     */
    @GET("app_configuration")
    fun getAppConfiguration(
        @Header("sbm-forward-feature-version-paas-content-storefront") featureVersion: String?,
        @Header("sbm-forward-tenant") tenant: String?,
    ): Single<AppConfigurationData>
}
