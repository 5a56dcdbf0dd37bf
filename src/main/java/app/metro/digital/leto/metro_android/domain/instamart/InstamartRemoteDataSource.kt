package app.metro.digital.leto.metro_android.domain.instamart

import app.metro.digital.leto.metro_android.data.instamart.api.InstamartApi
import app.metro.digital.leto.metro_android.domain.instamart.dto.AppConfigurationData
import app.metro.digital.leto.metro_android.helpers.ApiVariant

import io.reactivex.Single

class InstamartRemoteDataSource(
    private val api: InstamartApi
) : InstamartRemoteDataSourceApi {

    /**
     * The forwarding headers follow the build's API variant. Returns the API's Single unchanged,
     * so its errors reach subscribers without any mapping.
     */
    override fun getAppConfiguration(): Single<AppConfigurationData> = when (ApiVariant.current) {
        ApiVariant.Dev -> api.getAppConfiguration("metro-dev", "metro")
        ApiVariant.Stage -> api.getAppConfiguration("metro", "metro")
        // Retrofit leaves out a header whose value is null.
        ApiVariant.Prod -> api.getAppConfiguration(null, null)
    }
}
