/*
 * Contract for local storage of the SDK's uuid, installation id, device id and installed flag;
 * reads come back as Single, while writes return nothing.
 */
package app.metro.digital.leto.metro_android.galvenor.data.datasource

import app.metro.digital.leto.metro_android.core.optional.Optional

import io.reactivex.Single

interface GalvenorLocalDataSourceApi {

    fun getGalvenorUuid(): Single<Optional<String>>

    fun setGalvenorUuid(id: String)

    fun isInstalledApp(): Single<Boolean>

    fun setInstalledApp(isInstall: Boolean)

    fun getInstallationId(): Single<Optional<String>>

    fun saveDeviceIdGalveNorSDK(id: String)
}
