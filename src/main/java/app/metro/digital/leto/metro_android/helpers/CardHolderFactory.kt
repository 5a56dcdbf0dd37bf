/*
 * Assembles a Cardholder by passing the five arguments straight through by name and adding one
 * value read from the injected SharedPreferencesManager at the moment of the call.
 */
package app.metro.digital.leto.metro_android.helpers

import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder

class CardHolderFactory(val sharedPreferencesManager: SharedPreferencesManager) {
    /**
     * The parameter order differs from the Cardholder field order, so the named arguments below
     * are what keep first and last names from being swapped.
     */
    fun createCardHolder(
        birthDate: String,
        cardholderId: String,
        emailAddress: String,
        authPersonFirstName: String,
        authPersonLastName: String
    ): Cardholder {
        // Phone comes from preferences, not the arguments, and is an empty string when none is
        // stored.
        return Cardholder(
            birthDate = birthDate,
            cardholderId = cardholderId,
            authPersonLastName = authPersonLastName,
            authPersonFirstName = authPersonFirstName,
            mobilePhoneNo = sharedPreferencesManager.getPhone() ?: "",
            emailAddress = emailAddress
        )
    }
}
