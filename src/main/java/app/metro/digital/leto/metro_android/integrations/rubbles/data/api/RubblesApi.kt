/*
 * Retrofit endpoint that POSTs notification permission info as the request body; the Completable
 * reports only success or failure.
 */
package app.metro.digital.leto.metro_android.integrations.rubbles.data.api

import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST
import unnamed.NotificationPermissionInfoQuery

interface RubblesApi {
    @POST("notification/push/device/info")
    fun sendNotificationPermissionInfo(@Body permissionInfo: NotificationPermissionInfoQuery): Completable
}
