package app.metro.digital.leto.metro_android.domain.instamart

import app.metro.digital.leto.metro_android.data.instamart.api.InstamartApi
import app.metro.digital.leto.metro_android.domain.instamart.dto.AppConfigurationData

import io.reactivex.Single

class InstamartRemoteDataSource(
    private val api: InstamartApi
) : InstamartRemoteDataSourceApi {

    /**
     * Returns the API's Single unchanged, so its errors reach subscribers without any mapping.
     */
    override fun getAppConfiguration(): Single<AppConfigurationData> = api.getAppConfiguration()
}
