/*
 * Adapts the auth API to the domain gateway, passing device info straight through, so the returned
 * Completable is the API call itself.
 */
package app.metro.digital.leto.metro_android.data.auth.gateway

import app.metro.digital.leto.metro_android.domain.auth.IHttpAuthApi
import app.metro.digital.leto.metro_android.domain.auth.IHttpAuthGateway
import app.metro.digital.leto.metro_android.modules.senddeviceinfo.DeviceInfoQuery
import io.reactivex.Completable

class RetrofitAuthGateway(private val authApi: IHttpAuthApi) : IHttpAuthGateway {

    override fun sendDeviceInfo(deviceInfo: DeviceInfoQuery): Completable {
        return authApi.sendDeviceInfo(deviceInfo)
    }
}
