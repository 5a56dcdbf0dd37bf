/*
 * Backs the family user hash with shared preferences, so what the cookie jar writes is what the
 * interceptor later reads.
 */
package app.metro.digital.leto.metro_android.basket.data.remote

import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager

class FamilyBasketCredentialsProvider(
    private val sharedPreferencesManager: SharedPreferencesManager,
) {
	var userHash: String?
		get() = sharedPreferencesManager.familyUserHash
		set(value) {
			sharedPreferencesManager.familyUserHash = value
		}
}
