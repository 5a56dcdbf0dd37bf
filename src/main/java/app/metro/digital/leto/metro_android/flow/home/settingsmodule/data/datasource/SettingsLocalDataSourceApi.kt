/*
 * Contract for reading the auth flag and language state locally.
 */
package app.metro.digital.leto.metro_android.flow.home.settingsmodule.data.datasource

import io.reactivex.Single

interface SettingsLocalDataSourceApi {

    fun isUserAuthenticated(): Single<Boolean>

    fun getLanguageState(): Single<String>
}
