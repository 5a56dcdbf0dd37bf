/*
 * Retrofit GET for the active Android notification config, sending the app build number as the
 * build query parameter.
 */
package app.metro.digital.leto.metro_android.emergency_notification.data.api

import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Query
import unnamed.EmergencyNotificationInfoDto

interface EmergencyInfoApi {

    @GET("api/notification-config/active?platform=android")
    fun getNotificationInfo(
        @Query("build") buildNumber: Int
    ): Single<EmergencyNotificationInfoDto>
}
