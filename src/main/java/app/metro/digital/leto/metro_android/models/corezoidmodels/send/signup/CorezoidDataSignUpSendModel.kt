/*
 * Carries the customer's last name, first name, birth date and email as the data payload of a
 * sign-up request.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.send.signup

import app.metro.digital.leto.metro_android.models.corezoidmodels.base.CorezoidDataBaseModel

class CorezoidDataSignUpSendModel(
    var custLastName: String? = null,
    var custFirstName: String? = null,
    var birthDate: String? = null,
    var email: String? = null
) : CorezoidDataBaseModel()
