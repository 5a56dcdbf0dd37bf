/*
 * Optional birth date payload for Corezoid data.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.send.newemail

import app.metro.digital.leto.metro_android.models.corezoidmodels.base.CorezoidDataBaseModel

/**
 * birthDate stays null until it is given or assigned.
 */
class CorezoidDataNewBirthDateSendModel(var birthDate: String? = null): CorezoidDataBaseModel()
