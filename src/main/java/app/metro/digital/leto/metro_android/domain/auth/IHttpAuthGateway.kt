/*
 * Abstraction OAuthRepository uses to send device info; the Completable only reports success or
 * error.
 */
package app.metro.digital.leto.metro_android.domain.auth

import app.metro.digital.leto.metro_android.modules.senddeviceinfo.DeviceInfoQuery

import io.reactivex.Completable

interface IHttpAuthGateway {

    fun sendDeviceInfo(deviceInfo: DeviceInfoQuery): Completable
}
