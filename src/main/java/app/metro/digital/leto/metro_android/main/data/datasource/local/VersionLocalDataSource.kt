/*
 * Keeps the device version token in shared preferences: setDeviceToken writes it and returns an
 * already-completed Completable, and getDeviceToken wraps the stored value in an Optional inside a
 * Single.
 */
package app.metro.digital.leto.metro_android.main.data.datasource.local

import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.toOptional
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager

import io.reactivex.Completable
import io.reactivex.Single

class VersionLocalDataSource(
    private val sharedPreferences: SharedPreferencesManager
) : VersionLocalDataSourceApi {
    override fun setDeviceToken(token: String): Completable {
        // The write happens when setDeviceToken is called, before anyone subscribes to the
        // returned Completable.
        sharedPreferences.deviceVersionToken = token
        return Completable.complete()
    }

    /**
     * The preference is read when getDeviceToken is called, so the Single replays that value.
     */
    override fun getDeviceToken(): Single<Optional<String>> {
        return Single.just(sharedPreferences.deviceVersionToken.toOptional())
    }
}
