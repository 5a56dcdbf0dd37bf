/*
 * Reads settings state from SharedPreferencesManager and wraps each value in a Single for the
 * settings flow.
 */
package app.metro.digital.leto.metro_android.flow.home.settingsmodule.data.datasource

import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import io.reactivex.Single

class SettingsLocalDataSource(
    private val sharedPreferences: SharedPreferencesManager
) : SettingsLocalDataSourceApi {

    override fun isUserAuthenticated(): Single<Boolean> {
        // Single.just reads the preference when this method is called, not on subscription, so
        // resubscribing replays that first value.
        return Single.just(sharedPreferences.userIsAuth())
    }

    override fun getLanguageState(): Single<String> {
        return Single.just(sharedPreferences.getLanguageState())
    }
}
