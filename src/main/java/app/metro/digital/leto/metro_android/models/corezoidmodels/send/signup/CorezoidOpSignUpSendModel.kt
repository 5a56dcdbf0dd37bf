/*
 * Represents one sign-up operation. Type, object and conversation id go to the base operation, and
 * the sign-up data is attached here.
 */
package app.metro.digital.leto.metro_android.models.corezoidmodels.send.signup

import app.metro.digital.leto.metro_android.models.corezoidmodels.base.CorezoidDataBaseModel
import app.metro.digital.leto.metro_android.models.corezoidmodels.base.CorezoidOpBaseModel
import app.metro.digital.leto.metro_android.models.corezoidmodels.base.CorezoidOpSendInterface

class CorezoidOpSignUpSendModel(
    var data: CorezoidDataSignUpSendModel? = null,
    typeNew: String? = null, objNew: String? = null,
    convIdNew: Int? = null
) : CorezoidOpBaseModel(typeNew, objNew, convIdNew), CorezoidOpSendInterface {
    override fun addDataInModel(data: CorezoidDataBaseModel) {
        // Replaces any earlier data. Passing a data model other than the sign-up one throws
        // ClassCastException.
        this.data = (data as CorezoidDataSignUpSendModel)
    }
}
