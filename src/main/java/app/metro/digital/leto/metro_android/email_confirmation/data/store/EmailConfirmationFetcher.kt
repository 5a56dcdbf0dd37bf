/*
 * Exposes the stored email-confirmed flag as a Single of Optional. Single.just reads the
 * preference when fetch is called, not on subscription, so a kept Single replays that earlier
 * value.
 */
package app.metro.digital.leto.metro_android.email_confirmation.data.store

import app.metro.digital.leto.metro_android.core.optional.Optional
import app.metro.digital.leto.metro_android.core.optional.toOptional
import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager

import io.reactivex.Single

class EmailConfirmationFetcher constructor(private val sharedPreferences: SharedPreferencesManager) {
    fun fetch(): Single<Optional<Boolean>> = Single.just(sharedPreferences.getEmailIsConfirmed().toOptional())
}
