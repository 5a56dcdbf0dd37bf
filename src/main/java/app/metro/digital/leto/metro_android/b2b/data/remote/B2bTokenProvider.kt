/*
 * Supplies the B2B access token by reading the preferences manager's stored value on every access,
 * giving an empty string when none is stored.
 */
package app.metro.digital.leto.metro_android.b2b.data.remote

import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager

class B2bTokenProvider(
    private val sharedPreferencesManager: SharedPreferencesManager,
) {
    val b2bToken: String
        get() = sharedPreferencesManager.saveOrTempAccessTokenCorezoid.orEmpty()
}
