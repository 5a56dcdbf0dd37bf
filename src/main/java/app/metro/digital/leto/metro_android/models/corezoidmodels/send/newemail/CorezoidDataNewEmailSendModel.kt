/*
 * Optional email payload, the data type held by CorezoidOpNewEmailSendModel.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.send.newemail

import app.metro.digital.leto.metro_android.models.corezoidmodels.base.CorezoidDataBaseModel

/**
 * email stays null until it is given or assigned.
 */
class CorezoidDataNewEmailSendModel(var email: String? = null): CorezoidDataBaseModel()
