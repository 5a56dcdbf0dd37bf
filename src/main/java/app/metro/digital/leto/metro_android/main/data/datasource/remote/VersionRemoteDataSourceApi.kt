/*
 * Contract for fetching a device token remotely; the Maybe ends with one token, with none, or with
 * an error.
 */
package app.metro.digital.leto.metro_android.main.data.datasource.remote

import app.metro.digital.leto.metro_android.main.data.model.marketplace.devicetoken.VersionInfoRo
import app.metro.digital.leto.metro_android.main.data.model.marketplace.devicetoken.VersionToken

import io.reactivex.Maybe

interface VersionRemoteDataSourceApi {
    fun getDeviceToken(versionInfo: VersionInfoRo): Maybe<VersionToken>
}
