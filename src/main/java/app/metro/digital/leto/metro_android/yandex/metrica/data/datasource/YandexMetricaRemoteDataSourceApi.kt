/*
 * Declares the fire-and-forget analytics calls, all returning Unit, so callers get no success
 * signal. The two sendMetricaEvent overloads differ only in an optional endpoint identifier that
 * may be null.
 */
package app.metro.digital.leto.metro_android.yandex.metrica.data.datasource

import com.yandex.metrica.Revenue
import com.yandex.metrica.profile.UserProfile

interface YandexMetricaRemoteDataSourceApi {

    fun setUserProfileID(userProfileId: String)

    fun reportUserProfile(profile: UserProfile)

    fun reportEvent(nameEvent: String, jsonOrderDate: String)

    fun reportEvent(nameEvent: String)

    fun reportRevenue(revenue: Revenue)

    fun sendMetricaEvent(
        throwable: Throwable,
        requestParams: Map<String, String>?
    )

    fun sendMetricaEvent(
        endpoint: String?,
        throwable: Throwable,
        requestParams: Map<String, String>?
    )

}
