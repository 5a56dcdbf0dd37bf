/*
 * Wraps the silent token stored in SharedPreferencesManager as an Optional inside a Single. The
 * value is read when fetch is called, so each subscription to that Single sees the same snapshot.
 */
package app.metro.digital.leto.metro_android.silentpush

import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.toOptional
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager

import io.reactivex.Single

class SilentTokenFetcher constructor(
    private val sharedPreferences: SharedPreferencesManager
) {

    fun fetch(): Single<Optional<String>> {
        return Single.just(sharedPreferences.getSilentToken().toOptional())
    }
}
