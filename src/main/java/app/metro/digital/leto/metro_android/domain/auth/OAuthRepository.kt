/*
 * Wraps a UserMobileDevice in a DeviceInfoQuery and hands it to the injected gateway, returning
 * the gateway's Completable unchanged.
 */
package app.metro.digital.leto.metro_android.domain.auth

import app.metro.digital.leto.metro_android.modules.senddeviceinfo.DeviceInfoQuery
import app.metro.digital.leto.metro_android.modules.senddeviceinfo.UserMobileDevice

import io.reactivex.Completable

class OAuthRepository(
    private val authGateway: IHttpAuthGateway
) {

    fun sendDeviceInfo(userMobileDevice: UserMobileDevice): Completable {
        return authGateway.sendDeviceInfo(DeviceInfoQuery(userMobileDevise = userMobileDevice))
    }
}
