package app.metro.digital.leto.metro_android.helpers

import app.metro.digital.leto.metro_android.managers.sharedpreference.SharedPreferencesManager
import app.metro.digital.leto.metro_android.models.corezoidmodels.data.Cardholder

class CardHolderFactory(val sharedPreferencesManager: SharedPreferencesManager) {
    fun createCardHolder(
        birthDate: String,
        cardholderId: String,
        emailAddress: String,
        authPersonFirstName: String,
        authPersonLastName: String
    ): Cardholder {
        // Phone comes from preferences, not the arguments, and is an empty string when none is
        // stored. cardholderId becomes idUser.
        return Cardholder(
            birthDate = birthDate,
            idUser = cardholderId,
            lastname = authPersonLastName,
            name = authPersonFirstName,
            phone = sharedPreferencesManager.getPhone() ?: "",
            email = emailAddress
        )
    }
}
