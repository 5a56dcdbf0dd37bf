/*
 * Lets InstamartRepository fetch app configuration as an RxJava Single through an interface.
 */
package app.metro.digital.leto.metro_android.domain.instamart

import app.metro.digital.leto.metro_android.domain.instamart.dto.AppConfigurationData

import io.reactivex.Single

interface InstamartRemoteDataSourceApi {
    fun getAppConfiguration(): Single<AppConfigurationData>
}
