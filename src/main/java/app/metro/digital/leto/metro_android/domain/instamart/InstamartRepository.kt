/*
 * Sits between InstamartInteractor and the remote data source interface, passing each
 * getAppConfiguration call straight through with no local cache or fallback.
 */
package app.metro.digital.leto.metro_android.domain.instamart

import app.metro.digital.leto.metro_android.domain.instamart.dto.AppConfigurationData

import io.reactivex.Single

class InstamartRepository(
        private val remoteDataSource: InstamartRemoteDataSourceApi
) {

    fun getAppConfiguration(): Single<AppConfigurationData> = remoteDataSource.getAppConfiguration()
}
