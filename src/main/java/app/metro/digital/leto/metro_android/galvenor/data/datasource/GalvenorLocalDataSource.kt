/*
 * Stores the SDK's identifiers and installed flag in shared preferences. Reads are wrapped in
 * Single, and nullable strings are wrapped in Optional, so an absent value arrives as an empty
 * Optional instead of null.
 */
package app.metro.digital.leto.metro_android.galvenor.data.datasource

import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.toOptional
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager

import io.reactivex.Single

class GalvenorLocalDataSource(
    private val sharedPreferencesManager: SharedPreferencesManager
) : GalvenorLocalDataSourceApi {

    /**
     * Single.just reads the preference when this method is called, not when the Single is
     * subscribed, so a Single that was already built does not see a later write.
     */
    override fun getGalvenorUuid(): Single<Optional<String>> =
        Single.just(sharedPreferencesManager.getGalveNorUUID().toOptional())

    override fun setGalvenorUuid(id: String) {
        sharedPreferencesManager.setGalveNorUUID(id)
    }

    override fun isInstalledApp(): Single<Boolean> = Single.just(sharedPreferencesManager.isInstalledAppGalveNor())

    override fun setInstalledApp(isInstall: Boolean) {
        sharedPreferencesManager.setInstalledAppGalveNor(isInstall)
    }

    override fun getInstallationId(): Single<Optional<String>> = Single.just(
        sharedPreferencesManager.getInstallationId().toOptional()
    )


    override fun saveDeviceIdGalveNorSDK(id: String) {
        sharedPreferencesManager.setDeviceIdGalveNorSDK(id)
    }
}
