/*
 * Exposes the analytics operations to callers as one entry point. Each write is passed unchanged
 * to the remote data source. The stored user id is read through the local data source.
 */
package app.metro.digital.leto.metro_android.yandex.metrica.data.repository

import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.yandex.metrica.data.datasource.YandexMetricaLocalDataSource
import app.metro.digital.leto.metro_android.yandex.metrica.data.datasource.YandexMetricaRemoteDataSourceApi

import com.yandex.metrica.Revenue
import com.yandex.metrica.profile.UserProfile

import io.reactivex.Single

class YandexMetricaRepository(
    private val remoteDataSource: YandexMetricaRemoteDataSourceApi,
    private val localDataSource: YandexMetricaLocalDataSource
) {

    fun setUserProfileID(userProfileId: String) {
        remoteDataSource.setUserProfileID(userProfileId)
    }

    fun reportUserProfile(profile: UserProfile) {
        remoteDataSource.reportUserProfile(profile)
    }

    fun reportEvent(nameEvent: String, jsonOrderDate: String) {
        remoteDataSource.reportEvent(nameEvent, jsonOrderDate)
    }

    fun reportEvent(nameEvent: String) {
        remoteDataSource.reportEvent(nameEvent)
    }

    fun reportRevenue(revenue: Revenue) {
        remoteDataSource.reportRevenue(revenue)
    }

    /**
     * Unlike the remote overload, endpoint is non-null here, so callers of this method always
     * choose the error identifier themselves instead of falling back to the request URL.
     */
    fun sendMetricaEvent(
        endpoint: String,
        throwable: Throwable,
        requestParams: Map<String, String>?
    ) {
        remoteDataSource.sendMetricaEvent(
            endpoint,
            throwable,
            requestParams
        )
    }

    /**
     * This property is assigned once, when the repository is built. The Single reads preferences
     * on every subscription, so each subscriber still sees the current id.
     */
    val yandexMetricaUserId: Single<Optional<String>> = localDataSource.yandexMetricaUserId

}
